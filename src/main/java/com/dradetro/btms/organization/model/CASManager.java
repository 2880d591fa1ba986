/*
 * Holds one customer or sales manager record tied to a corporation, with a manager type, a member
 * code and a display name. Accessors set and read fields without checks, and isValidity is the
 * single place that tests whether the record has the two fields it needs.
 */
package com.dradetro.btms.organization.model;

import com.dradetro.btms.core.model.BaseModel;

import org.apache.commons.lang.StringUtils;

/**
 * 企业客户经理/销售经理model
 */
public class CASManager extends BaseModel {

    private static final long serialVersionUID = -5352187955424483241L;

    /**
     * Primitive long, so a record whose id was never set reads 0, not null.
     */
    private long id;

    /**企业ID**/
    private long corporationId;

    /**经理类型**/
    private String casType;

    /**会员编号**/
    private String mbrCd;

    /**经理名(用于前端显示)**/
    private String casName;


    /**
     * 记录id
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMbrCd() {
        return mbrCd;
    }

    public String getCasType() {
        return casType;
    }

    public void setCasType(String casType) {
        this.casType = casType;
    }

    public void setMbrCd(String mbrCd) {
        this.mbrCd = mbrCd;
    }

    /**经理名(用于前端显示)**/
    public String getCasName() {
        return casName;
    }

    public void setCasName(String casName) {
        this.casName = casName;
    }



    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    /**
     * 判断数据有效性：经理类型和会员编号都不为空
     * @return boolean
     */
    public boolean isValidity() {
        // StringUtils.isEmpty counts only null and "" as empty, so a whitespace-only value passes.
        // For example, casType "A" with mbrCd null gives false, and both "A" and "1" give true.
        return !StringUtils.isEmpty(casType) && !StringUtils.isEmpty(mbrCd);
    }

}
