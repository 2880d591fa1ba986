/*
 * Tests department and customer/sales-manager maintenance on a named in-memory H2 database shared
 * by every test instance. Each test uses its own corporation ids, since rows from other tests stay
 * in the database. Departments are created and then looked up by id, serial number, corporation,
 * membership code and old id with type, and searched by name a page at a time. Manager entries are
 * added, listed and deleted, and both kinds of record are checked for refusal when their required
 * names or codes are empty.
 */
package com.dradetro.btms.organization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.organization.manager.CustAndSaleManagerManager;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.manager.OrganizationManagerException;
import com.dradetro.btms.organization.manager.impl.CustAndSaleManagerManagerImpl.CustAndSaleManagerError;
import com.dradetro.btms.organization.manager.impl.DepartmentManagerImpl.DepartmentManagerError;
import com.dradetro.btms.organization.model.CASManager;
import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.organization.model.Department.DeptType;
import com.dradetro.btms.organization.service.DepartmentService;

import org.junit.jupiter.api.Test;
import org.mangocube.corenut.pf.core.PageOption;

class OrganizationServiceTest {

    private final BtmsServices services = new BtmsServices("jdbc:h2:mem:organization;DB_CLOSE_DELAY=-1");

    private final DepartmentManager departmentManager = services.get(DepartmentManager.class);

    private final CustAndSaleManagerManager casManagerManager = services.get(CustAndSaleManagerManager.class);

    @Test
    void looksUpDepartments() throws Exception {
        DepartmentService departmentService = services.get(DepartmentService.class);
        Department sales = departmentManager.createDepartment(department(1101, "D-1101-S", "销售部", null,
                "MBR-1101", 77, DeptType.DEPT));
        Department branch = departmentManager.createDepartment(department(1101, "D-1101-B", "上海支公司", null,
                null, 77, DeptType.BRANCH));
        // Reuses the serial number D-1101-S under corporation 1102, so lookups by corporation and
        // serial number must tell the two apart.
        departmentManager.createDepartment(department(1102, "D-1101-S", "销售部", null, null, 78, DeptType.DEPT));

        assertEquals("销售部", departmentService.retrieveDepartmentById(sales.getDeptId()).getZhName());
        assertEquals(sales.getDeptId(),
                departmentService.retrieveDepartmentByCorpIdAndDeptSn(1101, "D-1101-S").getDeptId());
        assertEquals(branch.getDeptId(), departmentService.retrieveDepartmentBySn("D-1101-B").getDeptId());
        // Only the two departments of 1101 count.
        assertEquals(2, departmentService.retrieveDepartmentByCorporationId(1101).size());
        assertEquals(sales.getDeptId(), departmentService.retrieveDepartmentByMbrShipCd("MBR-1101").getDeptId());
        // Both departments of 1101 have old id 77, so the department type is what picks the
        // branch.
        Department byOldId = departmentService.retrieveDepartmentByOldDeptId(77, DeptType.BRANCH);
        assertEquals(branch.getDeptId(), byOldId.getDeptId());
        assertEquals(DeptType.BRANCH, byOldId.getDeptType());
        // Old id 78 exists only as a DEPT, so asking for a BRANCH gives null.
        assertNull(departmentService.retrieveDepartmentByOldDeptId(78, DeptType.BRANCH));
    }

    @Test
    void maintainsAndSearchesDepartmentsPageByPage() throws Exception {
        for (int i = 1; i <= 5; i++) {
            // Five departments share a Chinese name prefix, giving five matches for the name
            // search below.
            departmentManager.createDepartment(department(1201, "D-1201-" + i, "财务" + i, "Finance " + i, null, 0,
                    DeptType.DEPT));
        }
        // Has only an English name, which is enough to be accepted; compare the refusal test,
        // where neither name is set.
        Department it = departmentManager.createDepartment(department(1201, "D-1201-IT", null, "IT", "MBR-1201", 0,
                DeptType.DEPT));
        it.setEnName("IT services");
        departmentManager.updateDepartment(it);

        // Page 2 with page size 2 holds matches 3 and 4 of 5, so pages count from 1 and D-1201-3
        // comes first; IT is not counted since its Chinese name is null.
        PageQueryResult<Department> second = departmentManager.retrieveDepartmentsByName("财务", null, 1201,
                new PageOption(2, 2));
        assertEquals(5, second.getPageOption().getTotalCount());
        assertEquals("D-1201-3", second.getEntityList().get(0).getDeptSn());
        assertEquals(2, second.getEntityList().size());
        // Page 4 would start at match 7, beyond the 5 there are, so the list is empty while the
        // total still reports 5.
        PageQueryResult<Department> pastLast = departmentManager.retrieveDepartmentsByName("财务", null, 1201,
                new PageOption(4, 2));
        assertTrue(pastLast.getEntityList().isEmpty());
        assertEquals(5, pastLast.getPageOption().getTotalCount());
        // An empty Chinese name with "services" as the English name finds IT by the English name
        // written in the update.
        assertEquals("IT services", departmentManager
                .retrieveDepartmentsByName("", "services", 1201, new PageOption(1, 10))
                .getEntityList().get(0).getEnName());

        assertEquals(it.getDeptId(), departmentManager.retrieveDepartmentIdByMbrShipCd("MBR-1201"));
        departmentManager.removeDepartmentById(it.getDeptId());
        // A membership code with no department gives 0, not null or an exception.
        assertEquals(0, departmentManager.retrieveDepartmentIdByMbrShipCd("MBR-1201"));
        assertEquals(5, departmentManager.retrieveDepartmentByCorporationId(1201).size());
    }

    @Test
    void listsAddsAndDeletesCustomerAndSalesManagers() throws Exception {
        // The new manager's id comes back as a String.
        String customerManagerId = casManagerManager.addCASManger(casManager(1301, "CUSTOMER", "M-1301-C"));
        casManagerManager.addCASManger(casManager(1301, "SALES", "M-1301-S"));
        casManagerManager.addCASManger(casManager(1302, "SALES", "M-1302-S"));

        assertEquals(2, casManagerManager.queryCASMangerList(1301).size());
        // The customer manager, added first, is first in the list.
        assertEquals(customerManagerId, String.valueOf(casManagerManager.queryCASMangerList(1301).get(0).getId()));
        // Deletion reports the number of deleted rows as a string: "1", then "0" once the id is
        // gone.
        assertEquals("1", casManagerManager.deleteCASMangerBYcasID(Long.parseLong(customerManagerId)));
        assertEquals("0", casManagerManager.deleteCASMangerBYcasID(Long.parseLong(customerManagerId)));
        assertEquals("M-1301-S", casManagerManager.queryCASMangerList(1301).get(0).getMbrCd());
    }

    @Test
    void refusesDepartmentsWithoutNameAndInvalidManagers() throws Exception {
        // Neither name is set (empty Chinese, null English), so creation is refused.
        OrganizationManagerException e = assertThrows(OrganizationManagerException.class,
                () -> departmentManager.createDepartment(department(1401, "D-1401-X", "", null, null, 0,
                DeptType.DEPT)));
        assertEquals(DepartmentManagerError.DEPT_NAME_EMPTY, e.getErrorCode());
        Department named = departmentManager.createDepartment(department(1401, "D-1401-A", null, "Audit", null, 0,
                DeptType.DEPT));
        named.setEnName(null);
        // Clearing the only name on update is refused too, and the stored English name stays as it
        // was.
        e = assertThrows(OrganizationManagerException.class, () -> departmentManager.updateDepartment(named));
        assertEquals(DepartmentManagerError.DEPT_NAME_EMPTY, e.getErrorCode());
        assertEquals("Audit", departmentManager.retrieveDepartmentBySn("D-1401-A").getEnName());
        assertEquals(1, departmentManager.retrieveDepartmentByCorporationId(1401).size());

        e = assertThrows(OrganizationManagerException.class,
                () -> casManagerManager.addCASManger(casManager(1401, "SALES", "")));
        assertEquals(CustAndSaleManagerError.CAS_MANAGER_ILLEGAL, e.getErrorCode());
        assertTrue(casManagerManager.queryCASMangerList(1401).isEmpty());
    }

    private static Department department(long corporationId, String deptSn, String zhName, String enName,
            String mbrShipCd, long oldDeptId, DeptType deptType) {
        Department department = new Department();
        department.setCorporationId(corporationId);
        department.setDeptSn(deptSn);
        department.setZhName(zhName);
        department.setEnName(enName);
        department.setMbrShipCd(mbrShipCd);
        department.setOldDeptId(oldDeptId);
        department.setDeptType(deptType);
        return department;
    }

    private static CASManager casManager(long corporationId, String casType, String mbrCd) {
        CASManager manager = new CASManager();
        manager.setCorporationId(corporationId);
        manager.setCasType(casType);
        manager.setMbrCd(mbrCd);
        return manager;
    }
}
