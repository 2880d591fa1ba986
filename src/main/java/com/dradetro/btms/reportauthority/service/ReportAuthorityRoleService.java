/*
 * Declares, under @PublishedService, the same sixteen methods as ReportAuthorityRoleManager with
 * identical parameter types, return types and throws clauses. They are grouped here by authority,
 * role, reverse lookup and member. Failures cross this interface as the manager package's checked
 * ReportAuthorityRoleManagerException.
 */
package com.dradetro.btms.reportauthority.service;

import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManagerException;
import com.dradetro.btms.reportauthority.model.PageQueryEntity;
import com.dradetro.btms.reportauthority.model.ReportAuthority;
import com.dradetro.btms.reportauthority.model.ReportRole;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

@PublishedService
public interface ReportAuthorityRoleService {
    
    /**
     * Authority query and writes come first; the role block further down follows the same query,
     * add, update, delete pattern.
     */
    PageQueryEntity<ReportAuthority> getPageQueryAuthoritys(long ownerId, String keyword, PageOption pageOption);
    
    ReportAuthority addAuthority(ReportAuthority authority, List<Long> departmentIds) throws ReportAuthorityRoleManagerException;
    
    void updateAuthority(ReportAuthority authority, List<Long> departmentIds) throws ReportAuthorityRoleManagerException;
    
    void deleteAuthority(long authorityId) throws ReportAuthorityRoleManagerException;
    
    PageQueryEntity<ReportRole> getPageQueryRoles(long ownerId, String keyword, PageOption pageOption);
    
    /**
     * Takes ReportAuthority objects, not ids, unlike addAuthority, which takes department ids.
     */
    ReportRole addRole(ReportRole role, List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException;
    
    void updateRole(ReportRole role, List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException;
    
    void deleteRole(long roleId) throws ReportAuthorityRoleManagerException;
    
    /**
     * These reverse lookups return only ids; getAuthorityByAuthorityId and getRoleByRoleId fetch
     * full objects by id.
     */
    List<Long> getDepartmentIDsByAuthorityID(long authorityId);
    
    List<Long> getAuthorityIDsByRoleID(long roleId);
    
    ReportAuthority getAuthorityByAuthorityId(long authorityId);
    
    ReportRole getRoleByRoleId(long roleId);
    
    /**
     * Member calls are keyed by the membercd string rather than a long id.
     */
    void saveMemberRoles(String membercd, List<Long> roleIds) throws ReportAuthorityRoleManagerException;
    
    void deleteMemberRoles(String membercd, long roleId) throws ReportAuthorityRoleManagerException;
    
    List<ReportRole> getMemberRoles(String membercd);
    
    /**
     * The only read here that declares the checked exception, so callers must handle it even
     * though it writes nothing.
     */
    List<Department> getDepartmentsByMembercd(String membercd) throws ReportAuthorityRoleManagerException;
    
}
