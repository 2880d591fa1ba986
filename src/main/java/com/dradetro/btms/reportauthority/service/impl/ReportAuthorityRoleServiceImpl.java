/*
 * Exposes report authority, report role and member-role operations by forwarding each call, with
 * its arguments unchanged, to the one manager handed in at construction. It keeps no state besides
 * that manager and adds no checks of its own. Results come back exactly as the manager returns
 * them, and its checked exceptions pass straight through to the caller. Authorities are saved
 * together with their department ids and roles together with their authority objects. Member roles
 * are keyed by a member code string rather than a numeric id.
 */
package com.dradetro.btms.reportauthority.service.impl;

import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManager;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManagerException;
import com.dradetro.btms.reportauthority.model.PageQueryEntity;
import com.dradetro.btms.reportauthority.model.ReportAuthority;
import com.dradetro.btms.reportauthority.model.ReportRole;
import com.dradetro.btms.reportauthority.service.ReportAuthorityRoleService;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * Report authorities, roles and member roles over the report authority manager.
 */
public class ReportAuthorityRoleServiceImpl implements ReportAuthorityRoleService {

    /**
     * Set once in the constructor and never replaced; every method reads it, so a null manager
     * surfaces as a NullPointerException on the first call rather than at construction.
     */
    private final ReportAuthorityRoleManager reportAuthorityRoleManager;

    public ReportAuthorityRoleServiceImpl(ReportAuthorityRoleManager reportAuthorityRoleManager) {
        this.reportAuthorityRoleManager = reportAuthorityRoleManager;
    }

    public PageQueryEntity<ReportAuthority> getPageQueryAuthoritys(long ownerId, String keyword,
            PageOption pageOption) {
        return reportAuthorityRoleManager.getPageQueryAuthoritys(ownerId, keyword, pageOption);
    }

    /**
     * The authority and its department ids go to the manager in one call; callers should keep the
     * returned authority rather than assume the argument was filled in.
     */
    public ReportAuthority addAuthority(ReportAuthority authority,
            List<Long> departmentIds) throws ReportAuthorityRoleManagerException {
        return reportAuthorityRoleManager.addAuthority(authority, departmentIds);
    }

    public void updateAuthority(ReportAuthority authority,
            List<Long> departmentIds) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.updateAuthority(authority, departmentIds);
    }

    public void deleteAuthority(long authorityId) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.deleteAuthority(authorityId);
    }

    public PageQueryEntity<ReportRole> getPageQueryRoles(long ownerId, String keyword, PageOption pageOption) {
        return reportAuthorityRoleManager.getPageQueryRoles(ownerId, keyword, pageOption);
    }

    /**
     * Unlike authorities, which take bare department ids, roles are saved with full authority
     * objects, yet getAuthorityIDsByRoleID reads the links back as ids only.
     */
    public ReportRole addRole(ReportRole role,
            List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException {
        return reportAuthorityRoleManager.addRole(role, authorities);
    }

    public void updateRole(ReportRole role,
            List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.updateRole(role, authorities);
    }

    public void deleteRole(long roleId) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.deleteRole(roleId);
    }

    /**
     * Only the linked department ids come back; pair this with getAuthorityByAuthorityId to show
     * an authority together with its departments.
     */
    public List<Long> getDepartmentIDsByAuthorityID(long authorityId) {
        return reportAuthorityRoleManager.getDepartmentIDsByAuthorityID(authorityId);
    }

    public List<Long> getAuthorityIDsByRoleID(long roleId) {
        return reportAuthorityRoleManager.getAuthorityIDsByRoleID(roleId);
    }

    public ReportAuthority getAuthorityByAuthorityId(long authorityId) {
        return reportAuthorityRoleManager.getAuthorityByAuthorityId(authorityId);
    }

    public ReportRole getRoleByRoleId(long roleId) {
        return reportAuthorityRoleManager.getRoleByRoleId(roleId);
    }

    /**
     * Takes a whole list of role ids for the member, while deleteMemberRoles below removes a
     * single role id for the same member code.
     */
    public void saveMemberRoles(String membercd, List<Long> roleIds) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.saveMemberRoles(membercd, roleIds);
    }

    public void deleteMemberRoles(String membercd, long roleId) throws ReportAuthorityRoleManagerException {
        reportAuthorityRoleManager.deleteMemberRoles(membercd, roleId);
    }

    public List<ReportRole> getMemberRoles(String membercd) {
        return reportAuthorityRoleManager.getMemberRoles(membercd);
    }

    /**
     * The only lookup here that declares the manager's checked exception, so callers must handle
     * it where the other reads need nothing.
     */
    public List<Department> getDepartmentsByMembercd(String membercd) throws ReportAuthorityRoleManagerException {
        return reportAuthorityRoleManager.getDepartmentsByMembercd(membercd);
    }
}
