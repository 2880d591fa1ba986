/*
 * Keeps report authorities and roles in report_authority and report_role, with three link tables:
 * report_authority_dept ties an authority to departments, report_role_authority a role to
 * authorities, and report_member_role a member code to roles. Add and update write the main row,
 * then rebuild its links through replaceLinks, which deletes the key's old link rows before
 * inserting the new set; delete clears link tables before the main row. getDepartmentsByMembercd
 * follows member, role, authority and department links in one query. Write failures surface as
 * ReportAuthorityRoleManagerException with the code for the kind of record written.
 */
package com.dradetro.btms.reportauthority.manager.impl;

import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManager;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManagerException;
import com.dradetro.btms.reportauthority.model.PageQueryEntity;
import com.dradetro.btms.reportauthority.model.ReportAuthority;
import com.dradetro.btms.reportauthority.model.ReportRole;

import java.util.ArrayList;
import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * Report authorities (with their departments), roles (with their authorities) and the roles of
 * members, over the report_* tables; a member's departments are read from the department table.
 */
public class ReportAuthorityRoleManagerImpl implements ReportAuthorityRoleManager {

    /**
     * One code per kind of record written: authority, role, and member-role links.
     */
    public enum ReportAuthorityRoleManagerError {

        @ErrorCode(comment = "report authority can't be saved or deleted")
        AUTHORITY_SAVE_ERROR,

        @ErrorCode(comment = "report role can't be saved or deleted")
        ROLE_SAVE_ERROR,

        @ErrorCode(comment = "member's report roles can't be saved or deleted")
        MEMBER_ROLE_SAVE_ERROR;
    }

    private static final BeanPropertyRowMapper<ReportAuthority> AUTHORITY_MAPPER =
            BeanPropertyRowMapper.newInstance(ReportAuthority.class);

    private static final BeanPropertyRowMapper<ReportRole> ROLE_MAPPER =
            BeanPropertyRowMapper.newInstance(ReportRole.class);

    /**
     * Department rows are read straight from the department table by getDepartmentsByMembercd.
     */
    private static final BeanPropertyRowMapper<Department> DEPARTMENT_MAPPER =
            BeanPropertyRowMapper.newInstance(Department.class);

    private final NamedParameterJdbcTemplate jdbc;

    public ReportAuthorityRoleManagerImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public PageQueryEntity<ReportAuthority> getPageQueryAuthoritys(long ownerId, String keyword,
            PageOption pageOption) {
        // Pages the owner's report_authority rows by authority_name, in authority_id order;
        // getPageQueryRoles does the same for report_role.
        return page("report_authority", "authority_name", "authority_id", AUTHORITY_MAPPER, ownerId, keyword,
                pageOption);
    }

    public PageQueryEntity<ReportRole> getPageQueryRoles(long ownerId, String keyword, PageOption pageOption) {
        return page("report_role", "role_name", "role_id", ROLE_MAPPER, ownerId, keyword, pageOption);
    }

    /**
     * The owner's rows whose name holds the keyword (all of them when it is empty), one page of
     * them; the page option gets the count found.
     */
    private <T> PageQueryEntity<T> page(String table, String nameColumn, String idColumn, RowMapper<T> mapper,
            long ownerId, String keyword, PageOption pageOption) {
        // keyword "fin" gives "%fin%"; null and empty give "%%", which matches every name.
        String like = "%" + (keyword == null ? "" : keyword) + "%";
        // COALESCE makes a null name '', so such rows still match an empty keyword; the same
        // clause serves the count and the page.
        String where = " FROM " + table + " WHERE owner_id = ? AND COALESCE(" + nameColumn + ", '') LIKE ?";
        // The total goes onto the caller's PageOption, which the returned entity carries along
        // with the rows.
        pageOption.setTotalCount(jdbc.getJdbcTemplate().queryForObject("SELECT COUNT(*)" + where, Integer.class,
                ownerId, like));
        // With page size 10 and offset 30, this returns rows 31 to 40 in id order.
        List<T> rows = jdbc.getJdbcTemplate().query("SELECT *" + where + " ORDER BY " + idColumn + " LIMIT ? OFFSET ?",
                mapper, ownerId, like, pageOption.getPageSize(), pageOption.getOffset());
        return new PageQueryEntity<T>(rows, pageOption);
    }

    public List<Long> getDepartmentIDsByAuthorityID(long authorityId) {
        // Empty when the authority has no departments or does not exist.
        return jdbc.getJdbcTemplate().queryForList("SELECT dept_id FROM report_authority_dept WHERE authority_id = ?"
                + " ORDER BY dept_id", Long.class, authorityId);
    }

    public List<Long> getAuthorityIDsByRoleID(long roleId) {
        return jdbc.getJdbcTemplate().queryForList("SELECT authority_id FROM report_role_authority WHERE role_id = ?"
                + " ORDER BY authority_id", Long.class, roleId);
    }

    public ReportAuthority getAuthorityByAuthorityId(long authorityId) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM report_authority"
                + " WHERE authority_id = ?", AUTHORITY_MAPPER, authorityId));
    }

    public ReportRole getRoleByRoleId(long roleId) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM report_role WHERE role_id = ?",
                ROLE_MAPPER, roleId));
    }

    /**
     * Inserts the authority, then its department links; the object comes back holding its new id.
     */
    public ReportAuthority addAuthority(ReportAuthority authority,
            List<Long> departmentIds) throws ReportAuthorityRoleManagerException {
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbc.update("INSERT INTO report_authority (owner_id, authority_name, create_by)"
                    + " VALUES (:ownerId, :authorityName, :createBy)",
                    new BeanPropertySqlParameterSource(authority), keyHolder, new String[] {"authority_id"});
            // The generated id is needed before the links, since replaceLinks keys the new
            // report_authority_dept rows by it.
            authority.setAuthorityId(keyHolder.getKey().longValue());
            replaceLinks("report_authority_dept", "authority_id", authority.getAuthorityId(), "dept_id", departmentIds);
        } catch (DataAccessException e) {
            // A failure in either step is reported as AUTHORITY_SAVE_ERROR with the authority's
            // name.
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.AUTHORITY_SAVE_ERROR, e,
                    authority.getAuthorityName());
        }
        return authority;
    }

    /**
     * Stores the authority with the given departments in place of those it had.
     */
    public void updateAuthority(ReportAuthority authority,
            List<Long> departmentIds) throws ReportAuthorityRoleManagerException {
        try {
            // Rewrites owner and name only; create_by stays as stored.
            jdbc.update("UPDATE report_authority SET owner_id = :ownerId, authority_name = :authorityName"
                    + " WHERE authority_id = :authorityId",
                    new BeanPropertySqlParameterSource(authority));
            // The given list becomes the whole department set: ids left out are unlinked and an
            // empty list leaves none.
            replaceLinks("report_authority_dept", "authority_id", authority.getAuthorityId(), "dept_id", departmentIds);
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.AUTHORITY_SAVE_ERROR, e,
                    authority.getAuthorityName());
        }
    }

    /**
     * Deletes the authority with its departments, and takes it out of the roles that held it.
     */
    public void deleteAuthority(long authorityId) throws ReportAuthorityRoleManagerException {
        try {
            // Order is role links, department links, then the authority row, so no link row is
            // left pointing at a removed authority.
            delete("authority_id", authorityId, "report_role_authority", "report_authority_dept", "report_authority");
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.AUTHORITY_SAVE_ERROR, e,
                    authorityId);
        }
    }

    /**
     * Stores the role with the ids of the given authorities.
     */
    public ReportRole addRole(ReportRole role,
            List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException {
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbc.update("INSERT INTO report_role (owner_id, role_name, create_by)"
                    + " VALUES (:ownerId, :roleName, :createBy)",
                    new BeanPropertySqlParameterSource(role), keyHolder, new String[] {"role_id"});
            role.setRoleId(keyHolder.getKey().longValue());
            // Only the ids of the given authorities are used; authorityIds keeps the list's order.
            replaceLinks("report_role_authority", "role_id", role.getRoleId(), "authority_id",
                    authorityIds(authorities));
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.ROLE_SAVE_ERROR, e,
                    role.getRoleName());
        }
        return role;
    }

    /**
     * Stores the role with the given authorities in place of those it had.
     */
    public void updateRole(ReportRole role,
            List<ReportAuthority> authorities) throws ReportAuthorityRoleManagerException {
        try {
            jdbc.update("UPDATE report_role SET owner_id = :ownerId, role_name = :roleName WHERE role_id = :roleId",
                    new BeanPropertySqlParameterSource(role));
            // Replaces the whole authority set of the role, as updateAuthority does for
            // departments.
            replaceLinks("report_role_authority", "role_id", role.getRoleId(), "authority_id",
                    authorityIds(authorities));
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.ROLE_SAVE_ERROR, e,
                    role.getRoleName());
        }
    }

    /**
     * Deletes the role with its authorities, and takes it from the members that held it.
     */
    public void deleteRole(long roleId) throws ReportAuthorityRoleManagerException {
        try {
            // Member links go first, then authority links, then the role row itself.
            delete("role_id", roleId, "report_member_role", "report_role_authority", "report_role");
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.ROLE_SAVE_ERROR, e, roleId);
        }
    }

    public List<ReportRole> getMemberRoles(String membercd) {
        // Only roles with a report_member_role row for the member code come back, in role_id
        // order; empty when the member has none.
        return jdbc.getJdbcTemplate().query("SELECT r.* FROM report_role r JOIN report_member_role m"
                + " ON m.role_id = r.role_id"
                + " WHERE m.membercd = ? ORDER BY r.role_id", ROLE_MAPPER, membercd);
    }

    /**
     * Stores the given roles as the member's roles, in place of those the member had.
     */
    public void saveMemberRoles(String membercd, List<Long> roleIds) throws ReportAuthorityRoleManagerException {
        try {
            // membercd is the key here, a String, which replaceLinks accepts because its key is
            // typed Object.
            replaceLinks("report_member_role", "membercd", membercd, "role_id", roleIds);
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.MEMBER_ROLE_SAVE_ERROR, e,
                    membercd);
        }
    }

    public void deleteMemberRoles(String membercd, long roleId) throws ReportAuthorityRoleManagerException {
        try {
            // Removes one member-role link only; deleting a link that does not exist is no error.
            jdbc.getJdbcTemplate().update("DELETE FROM report_member_role WHERE membercd = ? AND role_id = ?",
                    membercd, roleId);
        } catch (DataAccessException e) {
            throw new ReportAuthorityRoleManagerException(ReportAuthorityRoleManagerError.MEMBER_ROLE_SAVE_ERROR, e,
                    membercd);
        }
    }

    /**
     * The departments of the authorities of the member's roles, each once.
     */
    public List<Department> getDepartmentsByMembercd(String membercd) throws ReportAuthorityRoleManagerException {
        // The IN subquery yields each dept_id once, so a department reached through two roles or
        // two authorities still appears once; a member without roles gets an empty list.
        return jdbc.getJdbcTemplate().query("SELECT * FROM department WHERE dept_id IN (SELECT ad.dept_id"
                + " FROM report_member_role m JOIN report_role_authority ra ON ra.role_id = m.role_id"
                + " JOIN report_authority_dept ad ON ad.authority_id = ra.authority_id"
                + " WHERE m.membercd = ?) ORDER BY dept_id", DEPARTMENT_MAPPER, membercd);
    }

    /**
     * Replaces the link rows of one key in a link table by rows to the given ids.
     */
    private void replaceLinks(String table, String keyColumn, Object key, String linkColumn, List<Long> linkIds) {
        // Old links go first, so an id kept across the change is written once, by the insert
        // below.
        jdbc.getJdbcTemplate().update("DELETE FROM " + table + " WHERE " + keyColumn + " = ?", key);
        List<Object[]> rows = new ArrayList<Object[]>();
        // Each row pairs the shared key with one linked id, in the list's order.
        for (Long linkId : linkIds) {
            rows.add(new Object[] {key, linkId});
        }
        // One batched INSERT for all rows; an empty list adds none, leaving the key without links.
        jdbc.getJdbcTemplate().batchUpdate("INSERT INTO " + table + " (" + keyColumn + ", " + linkColumn
                + ") VALUES (?, ?)", rows);
    }

    /**
     * Runs one DELETE per table, in the order given; every table must name the id column the same
     * way.
     */
    private void delete(String idColumn, long id, String... tables) {
        for (String table : tables) {
            jdbc.getJdbcTemplate().update("DELETE FROM " + table + " WHERE " + idColumn + " = ?", id);
        }
    }

    private static List<Long> authorityIds(List<ReportAuthority> authorities) {
        List<Long> ids = new ArrayList<Long>();
        for (ReportAuthority authority : authorities) {
            ids.add(authority.getAuthorityId());
        }
        return ids;
    }
}
