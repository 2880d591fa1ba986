/*
 * Reads and writes the department table through Spring JDBC, mapping rows to Department beans by
 * column name. Create and update first check that the department has a usable name, then bind its
 * properties as named parameters through params, which sends the type as text; create writes the
 * generated dept_id back onto the object. Single-row lookups return the first row in dept_id order
 * or null, and the name search fills the caller's PageOption with the total before reading one
 * page of rows. Save failures surface as OrganizationManagerException with DEPT_SAVE_ERROR, naming
 * the department's serial number.
 */
package com.dradetro.btms.organization.manager.impl;

import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.manager.OrganizationManagerException;
import com.dradetro.btms.organization.model.Department;

import java.sql.Types;
import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 部门模块服务 over the department table.
 */
public class DepartmentManagerImpl implements DepartmentManager {

    public enum DepartmentManagerError {

        @ErrorCode(comment = "department needs a Chinese or an English name")
        DEPT_NAME_EMPTY,

        @ErrorCode(comment = "department can't be saved")
        DEPT_SAVE_ERROR;
    }

    private static final BeanPropertyRowMapper<Department> DEPARTMENT_MAPPER =
            BeanPropertyRowMapper.newInstance(Department.class);

    private final NamedParameterJdbcTemplate jdbc;

    public DepartmentManagerImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Returns the same object it was given, now holding the new dept_id.
     */
    public Department createDepartment(Department dept) throws OrganizationManagerException {
        checkName(dept);
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbc.update("INSERT INTO department (dept_sn, dept_code, zh_name, en_name, dept_chiefs, corporation_id,"
                    + " description, mbr_ship_cd, old_dept_id, dept_type, create_by)"
                    + " VALUES (:deptSn, :deptCode, :zhName, :enName, :deptChiefs,"
                    + " :corporationId, :description, :mbrShipCd, :oldDeptId, :deptType, :createBy)",
                    params(dept), keyHolder, new String[] {"dept_id"});
            dept.setDeptId(keyHolder.getKey().longValue());
        } catch (DataAccessException e) {
            throw new OrganizationManagerException(DepartmentManagerError.DEPT_SAVE_ERROR, e, dept.getDeptSn());
        }
        return dept;
    }

    /**
     * Every listed column is overwritten from the object, so a null property clears the stored
     * value; create_by is left as stored, and an unknown deptId changes no row without any error.
     */
    public void updateDepartment(Department dept) throws OrganizationManagerException {
        checkName(dept);
        try {
            jdbc.update("UPDATE department SET dept_sn = :deptSn, dept_code = :deptCode, zh_name = :zhName,"
                    + " en_name = :enName,"
                    + " dept_chiefs = :deptChiefs, corporation_id = :corporationId, description = :description,"
                    + " mbr_ship_cd = :mbrShipCd, old_dept_id = :oldDeptId, dept_type = :deptType"
                    + " WHERE dept_id = :deptId",
                    params(dept));
        } catch (DataAccessException e) {
            throw new OrganizationManagerException(DepartmentManagerError.DEPT_SAVE_ERROR, e, dept.getDeptSn());
        }
    }

    /**
     * Shared by create and update so both refuse a department before any SQL runs; the rule itself
     * lives in isValidityName.
     */
    private static void checkName(Department dept) throws OrganizationManagerException {
        if (!dept.isValidityName()) {
            throw new OrganizationManagerException(DepartmentManagerError.DEPT_NAME_EMPTY);
        }
    }

    /**
     * The department's properties as named parameters, its type by name.
     */
    private static BeanPropertySqlParameterSource params(Department dept) {
        BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(dept);
        // Binding deptType as VARCHAR stores the enum as text, the form
        // retrieveDepartmentByOldDeptId compares dept_type against.
        params.registerSqlType("deptType", Types.VARCHAR);
        return params;
    }

    public Department retrieveDepartmentById(long deptId) {
        // Null when no department has that id.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM department WHERE dept_id = ?",
                DEPARTMENT_MAPPER, deptId));
    }

    public Department retrieveDepartmentBySn(String deptSn) {
        // Several departments may share a serial number; the one with the lowest dept_id wins.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM department WHERE dept_sn = ? ORDER BY dept_id",
                DEPARTMENT_MAPPER, deptSn));
    }

    public List<Department> retrieveDepartmentByCorporationId(long corporationId) {
        return jdbc.getJdbcTemplate().query("SELECT * FROM department WHERE corporation_id = ? ORDER BY dept_id",
                DEPARTMENT_MAPPER, corporationId);
    }

    public void removeDepartmentById(long deptId) {
        // Deleting an absent id is silent.
        jdbc.getJdbcTemplate().update("DELETE FROM department WHERE dept_id = ?", deptId);
    }

    /**
     * The departments of a corporation whose Chinese name holds zhName and whose English name holds
     * enName (a name left empty doesn't filter), one page of them; the page option gets the count found.
     */
    public PageQueryResult<Department> retrieveDepartmentsByName(String zhName, String enName, long corporationId,
            PageOption pageOption) {
        // A null name becomes "%%" just as an empty one does, so that side matches every value;
        // zhName "sales" gives "%sales%".
        String zhLike = "%" + (zhName == null ? "" : zhName) + "%";
        String enLike = "%" + (enName == null ? "" : enName) + "%";
        // COALESCE turns a null name into '', which still matches "%%", so departments lacking one
        // name are not dropped by an empty filter; the same clause feeds both queries, keeping the
        // count and the page consistent.
        String where = " FROM department WHERE corporation_id = ? AND COALESCE(zh_name, '') LIKE ?"
                + " AND COALESCE(en_name, '') LIKE ?";
        // The total is stored on the caller's PageOption, which the result then carries.
        pageOption.setTotalCount(jdbc.getJdbcTemplate().queryForObject("SELECT COUNT(*)" + where, Integer.class,
                corporationId, zhLike, enLike));
        // With page size 20 and offset 40 this reads the 41st to 60th matching rows in dept_id
        // order.
        List<Department> departments = jdbc.getJdbcTemplate().query(
                "SELECT *" + where + " ORDER BY dept_id LIMIT ? OFFSET ?",
                DEPARTMENT_MAPPER, corporationId, zhLike, enLike, pageOption.getPageSize(), pageOption.getOffset());
        return new PageQueryResult<Department>(departments, pageOption);
    }

    public Department retrieveDepartmentByMbrShipCd(String mbrShipCd) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM department WHERE mbr_ship_cd = ? ORDER BY dept_id", DEPARTMENT_MAPPER, mbrShipCd));
    }

    /**
     * The id of the department with the member code, 0 when there is none.
     */
    public long retrieveDepartmentIdByMbrShipCd(String mbrShipCd) {
        Department dept = retrieveDepartmentByMbrShipCd(mbrShipCd);
        // 0 stands for no department, so callers test for 0 rather than null.
        return dept == null ? 0 : dept.getDeptId();
    }

    public Department retrieveDepartmentByOldDeptId(long oldDeptId, String deptType) {
        // deptType is the stored text of the type, which DepartmentServiceImpl passes by name().
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM department WHERE old_dept_id = ? AND dept_type = ? ORDER BY dept_id",
                DEPARTMENT_MAPPER, oldDeptId, deptType));
    }

    public Department retrieveDepartmentByCorpIdAndDeptSn(long corporationId, String deptSn) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM department WHERE corporation_id = ? AND dept_sn = ? ORDER BY dept_id",
                DEPARTMENT_MAPPER, corporationId, deptSn));
    }
}
