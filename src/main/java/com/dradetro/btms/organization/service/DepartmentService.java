package com.dradetro.btms.organization.service;

import com.dradetro.btms.organization.model.Department;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * 部门模块的对外服务接口.
 */
@PublishedService
public interface DepartmentService {

    /**
     * <p>功能描述:根据部门ID查询部门.</p>
     * @param deptId 部门ID
     * @return 部门
     * Department.
     */
    Department retrieveDepartmentById(long deptId);

    /**
     * 根据企业ID、部门编码查询部门信息
     * @param corporationId 公司ID
     * @param deptSn 部门编码
     * @return Department
     * @see Department
     */
    Department retrieveDepartmentByCorpIdAndDeptSn(long corporationId, String deptSn);

    /**
     * <p>
     * 功能描述:根据部门SN查询部门.
     * </p>
     * @param deptSn 部门SN
     * @return 部门 Department.
     */
    Department retrieveDepartmentBySn(String deptSn);

    /**
     * 根据corporationId查询部门信息
     * @param corporationId 公司ID
     * @return List
     */
    List<Department> retrieveDepartmentByCorporationId(long corporationId);

    /**
     * 获取大客旧会员CD查询部门
     * @param mbrCd 大客旧会员CD
     * @return 部门
     */
    Department retrieveDepartmentByMbrShipCd(String mbrCd);

    /**
     * 获取支公司信息
     * @param oldDeptId oldDeptId
     * @param deptType DeptType 部门，支公司
     * @return Department
     */
    Department retrieveDepartmentByOldDeptId(long oldDeptId, Department.DeptType deptType);

}
