/*
 * Data holder for a department or branch company belonging to a corporation, with its ids, codes,
 * names in two languages and legacy member and department identifiers. Accessors write and read
 * fields with no checks or conversions. The only rule is in isValidityName, which requires at
 * least one of the two names, and DeptType tells a department from a branch company.
 */
package com.dradetro.btms.organization.model;

import com.dradetro.btms.core.model.BaseModel;

import org.apache.commons.lang.StringUtils;

/**
 * 部门model
 */
public class Department extends BaseModel {
    /**
     * 部门和支公司区分定义
     */
    public enum DeptType {
        /**
         * DEPT marks a department and BRANCH a branch company. A new Department keeps deptType
         * null until setDeptType is called.
         */
        DEPT, BRANCH
    }

    /**
     * Same value as CASManager's serialVersionUID. Serialization versions are checked per class,
     * so the match links nothing.
     */
    private static final long serialVersionUID = -5352187955424483241L;

    /**部门id**/
	private long deptId;

    /**部门统一规范编号**/
	private String deptSn;
	
	/**部门代码**/
    private String deptCode;
	
	/**部门中文名**/
	private String zhName;
	
	/**部门英文名**/
	private String enName;
	
	/**部门总经理名(用于前端显示)**/
	private String deptChiefs;

    /**企业ID**/
    private long corporationId;


    /**部门描述**/
	private String description;

    /**大客旧会员CD**/
    private String mbrShipCd;

    /**旧部门ID**/
    private long oldDeptId;

    /**部门，支公司**/
    private DeptType deptType;

    /**
     * 部门id
     */
    public long getDeptId() {
        // Primitive long, so an unsaved or unset department reports 0 here rather than null.
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    /**
     * @return 部门统一规范编号
     */
    public String getDeptSn() {
        return deptSn;
    }

    /**
     * @param deptSn 部门统一规范编号
     */
    public void setDeptSn(String deptSn) {
        this.deptSn = deptSn;
    }

    /**
     * @return 部门中文名
     */
    public String getZhName() {
        return zhName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }


    /**
     * @param zhName 部门中文名
     */
    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * @return 部门英文名
     */
    public String getEnName() {
        return enName;
    }

    /**
     * @param enName 部门英文名
     */
    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * @return  部门总经理名(用于前端显示)
     */
    public String getDeptChiefs() {
        return deptChiefs;
    }

    /**
     * @param deptChiefs  部门总经理名(用于前端显示)
     */
    public void setDeptChiefs(String deptChiefs) {
        this.deptChiefs = deptChiefs;
    }

    /**
     * @return 部门描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description 部门描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    public String getMbrShipCd() {
        return mbrShipCd;
    }

    public void setMbrShipCd(String mbrShipCd) {
        this.mbrShipCd = mbrShipCd;
    }

    public long getOldDeptId() {
        // Defaults to 0 when no old department id was assigned, which is indistinguishable from a
        // real id of 0.
        return oldDeptId;
    }

    public void setOldDeptId(long oldDeptId) {
        this.oldDeptId = oldDeptId;
    }

    public DeptType getDeptType() {
        // Returns null if the type was never set, so a switch on the result would then throw
        // NullPointerException.
        return deptType;
    }

    public void setDeptType(DeptType deptType) {
        this.deptType = deptType;
    }

    /**
     * 判断数据有效性：部门中文名、英文名至少有一个不为空
     * @return boolean
     */
    public boolean isValidityName() {
        // Uses OR, so zhName "" with enName "Sales" is valid. Only both names null or "" gives
        // false, and a whitespace-only name still counts as present.
        return !StringUtils.isEmpty(zhName) || !StringUtils.isEmpty(enName);
    }

}
