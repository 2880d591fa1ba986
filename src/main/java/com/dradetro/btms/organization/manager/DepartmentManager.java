package com.dradetro.btms.organization.manager;

import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.organization.model.Department;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

/**
 * 部门模块服务
 */
@PublishedService
public interface DepartmentManager {

    /**
     * 创建部门
     * @param dept 部门
     * @return 已创建部门
     * @throws OrganizationManagerException CheckedException 带有部门错误码
     */
    Department createDepartment(Department dept) throws OrganizationManagerException;

    /**
     * 更新部门
     * @param dept 部门
     * @throws OrganizationManagerException CheckedException 带有部门错误码
     */
    void updateDepartment(Department dept) throws OrganizationManagerException;

    /**
     * 根据部门ID查询部门
     * @param deptId 部门ID
     * @return 部门
     */
    Department retrieveDepartmentById(long deptId);

    /**
     * 根据部门唯一的标识号查询部门
     * @param deptSn 部门唯一标识
     * @return 部门
     */
    Department retrieveDepartmentBySn(String deptSn);

    /**
     * 根据企业ID查询所有部门
     * @param corporationId 企业ID
     * @return 所有部门
     */
    List<Department> retrieveDepartmentByCorporationId(long corporationId);

    /**
     * 根据部门ID删除部门
     * @param deptId 部门ID
     */
    void removeDepartmentById(long deptId);

    /**
     * 根据中英文名条件搜索部门
     * @param zhName 中文名
     * @param enName 英文名
     * @param corporationId 公司ID
     * @param pageOption 分页信息
     * @return 多条符合条件的记录
     */
    PageQueryResult<Department> retrieveDepartmentsByName(
            String zhName, String enName, long corporationId, PageOption pageOption);

    /**
     * 根据大客旧会员CD查询部门
     * @param mbrShipCd 会员CD
     * @return 部门
     */
    Department retrieveDepartmentByMbrShipCd(String mbrShipCd);

    /**
     * 根据大客旧会员CD查询部门ID
     * @param mbrShipCd 会员CD
     * @return 部门ID
     */
    long retrieveDepartmentIdByMbrShipCd(String mbrShipCd);

    /**
     * 根据oldDeptId、deptType(部门，支公司)查询部门信息
     * @param oldDeptId oldDeptId
     * @param deptType DeptType 部门，支公司
     * @return 部门
     */
    Department retrieveDepartmentByOldDeptId(long oldDeptId, String deptType);

    /**
     * 获取支、部门信息
     * @param corporationId 企业ID
     * @param deptSn 部门SN
     * @return 部门
     */
    Department retrieveDepartmentByCorpIdAndDeptSn(long corporationId, String deptSn);

}
