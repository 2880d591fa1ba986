/*
 * Declares the operations on report authorities, report roles and member role assignments. Paged
 * lookups take an owner id, a keyword and a PageOption. There are also id-based lookups, and add,
 * update and delete calls. Authorities are tied to department ids and roles to authorities.
 * Members, keyed by a membercd string, hold lists of role ids. Every write, plus the department
 * lookup by member code, declares the checked ReportAuthorityRoleManagerException.
 */
package com.dradetro.btms.reportauthority.manager;

import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.reportauthority.model.PageQueryEntity;
import com.dradetro.btms.reportauthority.model.ReportAuthority;
import com.dradetro.btms.reportauthority.model.ReportRole;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

public interface ReportAuthorityRoleManager {
    
    /**
     * Wraps one page of matching authorities with a PageOption in a PageQueryEntity;
     * getPageQueryRoles below does the same for roles.
     */
    PageQueryEntity<ReportAuthority> getPageQueryAuthoritys(long ownerId, String keyword, PageOption pageOption);
    
    PageQueryEntity<ReportRole> getPageQueryRoles(long ownerId, String keyword, PageOption pageOption);
    
    List<Long> getDepartmentIDsByAuthorityID(long authorityId);
    
    List<Long> getAuthorityIDsByRoleID(long roleId);
    
    ReportAuthority getAuthorityByAuthorityId(long authorityId);
    
    ReportRole getRoleByRoleId(long roleId);
    
    /**
     * Returns a ReportAuthority, while updateAuthority, which takes the same arguments, returns
     * nothing.
     */
    ReportAuthority addAuthority(ReportAuthority authority, List<Long> departmentIds) throws ReportAuthorityRoleManagerException;
    
    void updateAuthority(ReportAuthority authority, List<Long> departmentIds) throws ReportAuthorityRoleManagerException;
    
    void deleteAuthority(long authorityId) throws ReportAuthorityRoleManagerException;
    
    /**
     * Roles are written with full ReportAuthority objects, whereas authorities are written with
     * bare department ids.
     */
    ReportRole addRole(ReportRole role, List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException;
    
    void updateRole(ReportRole role, List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException;
    
    void deleteRole(long roleId) throws ReportAuthorityRoleManagerException;
    
    List<ReportRole> getMemberRoles(String membercd);
    
    void saveMemberRoles(String membercd, List<Long> roleIds) throws ReportAuthorityRoleManagerException;
    
    /**
     * Takes a single role id, whereas saveMemberRoles takes a whole list.
     */
    void deleteMemberRoles(String membercd, long roleId) throws ReportAuthorityRoleManagerException;
    
    List<Department> getDepartmentsByMembercd(String membercd) throws ReportAuthorityRoleManagerException;
    
}
