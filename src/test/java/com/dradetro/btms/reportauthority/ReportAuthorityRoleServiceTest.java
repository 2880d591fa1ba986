/*
 * Checks report authorities, report roles and member role assignments, all driven through
 * ReportAuthorityRoleService on an in-memory H2 database. Authorities own lists of department ids,
 * roles own lists of authorities, and members own lists of roles; each test traces one link of
 * that chain, and the last tests follow the whole chain from member to department. Every test uses
 * its own owner id or member code, so rows left in the shared database by another test don't enter
 * its counts. One test checks that a failed write reaches the caller as the manager exception with
 * a save error code.
 */
package com.dradetro.btms.reportauthority;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManagerException;
import com.dradetro.btms.reportauthority.manager.impl.ReportAuthorityRoleManagerImpl.ReportAuthorityRoleManagerError;
import com.dradetro.btms.reportauthority.model.PageQueryEntity;
import com.dradetro.btms.reportauthority.model.ReportAuthority;
import com.dradetro.btms.reportauthority.model.ReportRole;
import com.dradetro.btms.reportauthority.service.ReportAuthorityRoleService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mangocube.corenut.pf.core.PageOption;

class ReportAuthorityRoleServiceTest {

    /**
     * The database stays open for the whole JVM, so all tests in this class write into the same
     * store.
     */
    private final BtmsServices services = new BtmsServices("jdbc:h2:mem:reportauthority;DB_CLOSE_DELAY=-1");

    private final ReportAuthorityRoleService service = services.get(ReportAuthorityRoleService.class);

    @Test
    void maintainsAndSearchesAuthoritiesPageByPage() throws Exception {
        ReportAuthority north = service.addAuthority(authority(2101, "Sales north"), Arrays.asList(10L, 11L));
        ReportAuthority south = service.addAuthority(authority(2101, "Sales south"), Arrays.asList(12L));
        service.addAuthority(authority(2101, "Sales west"), Arrays.asList(13L));
        service.addAuthority(authority(2101, "Finance"), Arrays.asList(14L));

        // Three names contain "Sales"; with page size 2, page 2 holds only the third match, Sales
        // west. Finance is excluded from both the list and the total.
        PageQueryEntity<ReportAuthority> second = service.getPageQueryAuthoritys(2101, "Sales", new PageOption(2, 2));
        assertEquals(3, second.getPageOption().getTotalCount());
        assertEquals("Sales west", second.getEntityList().get(0).getAuthorityName());
        assertEquals(1, second.getEntityList().size());
        // Page 3 starts past the last of the three matches, so the list is empty while the total
        // stays 3.
        PageQueryEntity<ReportAuthority> pastLast = service.getPageQueryAuthoritys(2101, "Sales", new PageOption(3, 2));
        assertTrue(pastLast.getEntityList().isEmpty());
        assertEquals(3, pastLast.getPageOption().getTotalCount());

        north.setAuthorityName("Sales north-east");
        // Updating replaces the department list instead of adding to it: {10, 11} becomes {11,
        // 15}, and 10 is dropped.
        service.updateAuthority(north, Arrays.asList(11L, 15L));
        assertEquals("Sales north-east", service.getAuthorityByAuthorityId(north.getAuthorityId()).getAuthorityName());
        assertEquals(Arrays.asList(11L, 15L), service.getDepartmentIDsByAuthorityID(north.getAuthorityId()));
        // Deleting an authority also removes its department links, which the empty id list below
        // confirms.
        service.deleteAuthority(south.getAuthorityId());
        assertNull(service.getAuthorityByAuthorityId(south.getAuthorityId()));
        assertTrue(service.getDepartmentIDsByAuthorityID(south.getAuthorityId()).isEmpty());
    }

    @Test
    void maintainsAndSearchesRoles() throws Exception {
        ReportAuthority sales = service.addAuthority(authority(2201, "Sales"), Arrays.asList(20L));
        ReportAuthority finance = service.addAuthority(authority(2201, "Finance"), Arrays.asList(21L));
        ReportRole manager = service.addRole(role(2201, "Role manager"), Arrays.asList(sales, finance));
        ReportRole clerk = service.addRole(role(2201, "Role clerk"), Arrays.asList(finance));

        // The keyword "Role" matches both role names; page 1 of size 10 holds them all.
        assertEquals(2, service.getPageQueryRoles(2201, "Role", new PageOption(1, 10)).getEntityList().size());
        assertEquals(Arrays.asList(sales.getAuthorityId(), finance.getAuthorityId()),
                service.getAuthorityIDsByRoleID(manager.getRoleId()));
        manager.setRoleName("Role director");
        // As with authorities, the role's authority list is replaced: manager keeps only sales.
        service.updateRole(manager, Arrays.asList(sales));
        assertEquals("Role director", service.getRoleByRoleId(manager.getRoleId()).getRoleName());
        assertEquals(Arrays.asList(sales.getAuthorityId()), service.getAuthorityIDsByRoleID(manager.getRoleId()));
        service.deleteRole(clerk.getRoleId());
        assertNull(service.getRoleByRoleId(clerk.getRoleId()));
        // Deleting an authority also unlinks it from roles. Manager linked only sales after the
        // update, so its list becomes empty.
        service.deleteAuthority(sales.getAuthorityId());
        assertTrue(service.getAuthorityIDsByRoleID(manager.getRoleId()).isEmpty());
    }

    @Test
    void savesReplacesAndDeletesMemberRoles() throws Exception {
        long viewer = service.addRole(role(2301, "Viewer"), Arrays.<ReportAuthority>asList()).getRoleId();
        long auditor = service.addRole(role(2301, "Auditor"), Arrays.<ReportAuthority>asList()).getRoleId();
        long owner = service.addRole(role(2301, "Owner"), Arrays.<ReportAuthority>asList()).getRoleId();

        // Saving member roles replaces the member's set. After the second save the member has
        // auditor and owner, and viewer is gone. Removing auditor then leaves one role. If the
        // save added to the set instead, two roles would be left.
        service.saveMemberRoles("M-2301", Arrays.asList(viewer, auditor));
        assertEquals(2, service.getMemberRoles("M-2301").size());
        service.saveMemberRoles("M-2301", Arrays.asList(auditor, owner));
        service.deleteMemberRoles("M-2301", auditor);
        List<ReportRole> roles = service.getMemberRoles("M-2301");
        assertEquals(1, roles.size());
        assertEquals("Owner", roles.get(0).getRoleName());
        // Deleting a role also drops the member's assignment to it.
        service.deleteRole(owner);
        assertTrue(service.getMemberRoles("M-2301").isEmpty());
    }

    @Test
    void givesEachDepartmentAMemberMayReportOnOnce() throws Exception {
        DepartmentManager departmentManager = services.get(DepartmentManager.class);
        long[] depts = new long[3];
        for (int i = 0; i < depts.length; i++) {
            Department dept = new Department();
            dept.setCorporationId(2401);
            dept.setZhName("部门" + i);
            depts[i] = departmentManager.createDepartment(dept).getDeptId();
        }
        ReportAuthority first = service.addAuthority(authority(2401, "First"), Arrays.asList(depts[0], depts[1]));
        ReportAuthority second = service.addAuthority(authority(2401, "Second"), Arrays.asList(depts[1], depts[2]));
        long both = service.addRole(role(2401, "Both"), Arrays.asList(first, second)).getRoleId();
        long firstOnly = service.addRole(role(2401, "First only"), Arrays.asList(first)).getRoleId();
        service.saveMemberRoles("M-2401", Arrays.asList(both, firstOnly));

        List<Department> departments = service.getDepartmentsByMembercd("M-2401");
        assertEquals(3, departments.size());
        // The third department in the result is the last one created.
        assertEquals("部门2", departments.get(2).getZhName());
        // A member code with no saved roles gives an empty list.
        assertTrue(service.getDepartmentsByMembercd("M-2402").isEmpty());
    }

    @Test
    void returnsAFailedWriteAsTheManagerException() {
        // A name of more than 200 characters is expected to make the save fail.
        ReportAuthority tooLong = authority(2501, "Sales " + "x".repeat(200));
        ReportAuthorityRoleManagerException e = assertThrows(ReportAuthorityRoleManagerException.class,
                () -> service.addAuthority(tooLong, Arrays.asList(25L)));
        assertEquals(ReportAuthorityRoleManagerError.AUTHORITY_SAVE_ERROR, e.getErrorCode());
        // A total of 0 for owner 2501 shows that the failed add left no authority row behind.
        assertEquals(0, service.getPageQueryAuthoritys(2501, null, new PageOption()).getPageOption().getTotalCount());
    }

    /**
     * The owner id is the value the page queries filter on.
     */
    private static ReportAuthority authority(long ownerId, String name) {
        ReportAuthority authority = new ReportAuthority();
        authority.setOwnerId(ownerId);
        authority.setAuthorityName(name);
        return authority;
    }

    private static ReportRole role(long ownerId, String name) {
        ReportRole role = new ReportRole();
        role.setOwnerId(ownerId);
        role.setRoleName(name);
        return role;
    }
}
