/*
 * Offers department reads by handing each call unchanged to a DepartmentManager, apart from the
 * old-department lookup, which converts its DeptType to the enum name before passing it on.
 */
package com.dradetro.btms.organization.service.impl;

import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.organization.service.DepartmentService;

import java.util.List;

/**
 * 部门模块的对外服务 over the department manager.
 */
public class DepartmentServiceImpl implements DepartmentService {

    /**
     * Set once in the constructor; this service holds no other state and writes nothing.
     */
    private final DepartmentManager departmentManager;

    public DepartmentServiceImpl(DepartmentManager departmentManager) {
        this.departmentManager = departmentManager;
    }

    public Department retrieveDepartmentById(long deptId) {
        return departmentManager.retrieveDepartmentById(deptId);
    }

    public Department retrieveDepartmentByCorpIdAndDeptSn(long corporationId, String deptSn) {
        return departmentManager.retrieveDepartmentByCorpIdAndDeptSn(corporationId, deptSn);
    }

    public Department retrieveDepartmentBySn(String deptSn) {
        return departmentManager.retrieveDepartmentBySn(deptSn);
    }

    public List<Department> retrieveDepartmentByCorporationId(long corporationId) {
        return departmentManager.retrieveDepartmentByCorporationId(corporationId);
    }

    public Department retrieveDepartmentByMbrShipCd(String mbrCd) {
        return departmentManager.retrieveDepartmentByMbrShipCd(mbrCd);
    }

    public Department retrieveDepartmentByOldDeptId(long oldDeptId, Department.DeptType deptType) {
        // name() gives the text form the manager's query compares dept_type against; a null
        // deptType throws NullPointerException here.
        return departmentManager.retrieveDepartmentByOldDeptId(oldDeptId, deptType.name());
    }
}
