/*
 * Reads and writes cost centre rows with Spring JDBC. Rows map onto CostCenter by matching column
 * names to bean properties, and the named parameters of the INSERT and UPDATE are filled from the
 * same bean's getters. Create and update wrap any DataAccessException in a
 * CostCenterManagerException that carries the centre's code, while lookups and removal let such
 * exceptions pass through. Create writes the generated key back onto the object passed in, so
 * callers see the new id on their own instance.
 */
package com.dradetro.btms.costcenter.manager.impl;

import com.dradetro.btms.costcenter.manager.CostCenterManager;
import com.dradetro.btms.costcenter.manager.CostCenterManagerException;
import com.dradetro.btms.costcenter.model.CostCenter;

import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 成本中心管理 over the cost_center table.
 */
public class CostCenterManagerImpl implements CostCenterManager {

    public enum CostCenterManagerError {

        @ErrorCode(comment = "cost center can't be saved")
        COST_CENTER_SAVE_ERROR;
    }

    /**
     * Built once and shared; it maps snake_case columns such as cost_center_code onto properties
     * such as costCenterCode.
     */
    private static final BeanPropertyRowMapper<CostCenter> COST_CENTER_MAPPER =
            BeanPropertyRowMapper.newInstance(CostCenter.class);

    private final NamedParameterJdbcTemplate jdbc;

    public CostCenterManagerImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Returns null when no row matches, because firstElement of an empty list is null; a null id
     * is bound as SQL NULL, which equals no row.
     */
    public CostCenter retrieveCostCenterById(Long id) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM cost_center WHERE cost_center_id = ?",
                COST_CENTER_MAPPER, id));
    }

    /**
     * Returns an empty list, not null, when the corporation has no cost centres, with rows ordered
     * by id.
     */
    public List<CostCenter> retrieveCostCentersByCorporationId(Long corporationId) {
        return jdbc.getJdbcTemplate().query(
                "SELECT * FROM cost_center WHERE corporation_id = ? ORDER BY cost_center_id",
                COST_CENTER_MAPPER, corporationId);
    }

    public CostCenter createCostCenter(CostCenter costCenter) throws CostCenterManagerException {
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            // cost_center_id is named as the key column so that getKey has exactly that one
            // generated value to return; create_by is read from the BaseModel getter.
            jdbc.update("INSERT INTO cost_center (cost_center_code, cost_center_name, corporation_id, create_by)"
                    + " VALUES (:costCenterCode, :costCenterName, :corporationId, :createBy)",
                    new BeanPropertySqlParameterSource(costCenter), keyHolder, new String[] {"cost_center_id"});
            costCenter.setCostCenterId(keyHolder.getKey().longValue());
        } catch (DataAccessException e) {
            // The code is passed as the message argument so the failure names the centre that was
            // being saved.
            throw new CostCenterManagerException(CostCenterManagerError.COST_CENTER_SAVE_ERROR, e,
                    costCenter.getCostCenterCode());
        }
        return costCenter;
    }

    public void updateCostCenter(CostCenter costCenter) throws CostCenterManagerException {
        try {
            // create_by is absent from SET, so the stored creator is kept; a costCenterId with no
            // row updates nothing and raises no error.
            jdbc.update("UPDATE cost_center SET cost_center_code = :costCenterCode, cost_center_name = :costCenterName,"
                    + " corporation_id = :corporationId WHERE cost_center_id = :costCenterId",
                    new BeanPropertySqlParameterSource(costCenter));
        } catch (DataAccessException e) {
            throw new CostCenterManagerException(CostCenterManagerError.COST_CENTER_SAVE_ERROR, e,
                    costCenter.getCostCenterCode());
        }
    }

    public boolean removeCostCenter(Long id) {
        // True only when a row was deleted; an unknown id gives false rather than an exception.
        return jdbc.getJdbcTemplate().update("DELETE FROM cost_center WHERE cost_center_id = ?", id) > 0;
    }
}
