/*
 * Keeps a corporation's customer and sales managers in the cas_manager table through Spring JDBC.
 * Adding rejects a manager that fails its own validity check before any SQL runs, inserts it with
 * named parameters read from its bean properties, writes the generated id back onto the object and
 * returns that id as text; deleting returns the row count as text. Database failures surface as
 * OrganizationManagerException carrying CAS_MANAGER_SAVE_ERROR.
 */
package com.dradetro.btms.organization.manager.impl;

import com.dradetro.btms.organization.manager.CustAndSaleManagerManager;
import com.dradetro.btms.organization.manager.OrganizationManagerException;
import com.dradetro.btms.organization.model.CASManager;

import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 企业客户经理/销售经理 over the cas_manager table.
 */
public class CustAndSaleManagerManagerImpl implements CustAndSaleManagerManager {

    public enum CustAndSaleManagerError {

        @ErrorCode(comment = "customer or sales manager needs a manager type and a member code")
        CAS_MANAGER_ILLEGAL,

        @ErrorCode(comment = "customer or sales manager can't be saved or deleted")
        CAS_MANAGER_SAVE_ERROR;
    }

    private static final BeanPropertyRowMapper<CASManager> CAS_MANAGER_MAPPER =
            BeanPropertyRowMapper.newInstance(CASManager.class);

    private final NamedParameterJdbcTemplate jdbc;

    public CustAndSaleManagerManagerImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * The managers of the corporation with the given id.
     */
    public List<CASManager> queryCASMangerList(long id) {
        // Ordered by id; a corporation with no managers gets an empty list.
        return jdbc.getJdbcTemplate().query("SELECT * FROM cas_manager WHERE corporation_id = ? ORDER BY id",
                CAS_MANAGER_MAPPER, id);
    }

    /**
     * Stores the manager and returns its new id.
     */
    public String addCASManger(CASManager manger) throws OrganizationManagerException {
        // isValidity decides; per the error code's comment it needs a manager type and a member
        // code.
        if (!manger.isValidity()) {
            throw new OrganizationManagerException(CustAndSaleManagerError.CAS_MANAGER_ILLEGAL);
        }
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            // Each :name is read from the matching getter of the manager; naming the id column
            // asks the driver to return just that generated key.
            jdbc.update("INSERT INTO cas_manager (corporation_id, cas_type, mbr_cd, cas_name, create_by)"
                    + " VALUES (:corporationId, :casType, :mbrCd, :casName, :createBy)",
                    new BeanPropertySqlParameterSource(manger), keyHolder, new String[] {"id"});
            // Sets the id on the caller's object, so the caller holds the stored id after the
            // call.
            manger.setId(keyHolder.getKey().longValue());
        } catch (DataAccessException e) {
            throw new OrganizationManagerException(CustAndSaleManagerError.CAS_MANAGER_SAVE_ERROR, e,
                    manger.getMbrCd());
        }
        return String.valueOf(manger.getId());
    }

    /**
     * Deletes the manager and returns the number of managers deleted: "1", or "0" when there was none.
     */
    public String deleteCASMangerBYcasID(long casID) throws OrganizationManagerException {
        try {
            // An id with no row is not an error: the count is 0 and "0" comes back.
            return String.valueOf(jdbc.getJdbcTemplate().update("DELETE FROM cas_manager WHERE id = ?", casID));
        } catch (DataAccessException e) {
            throw new OrganizationManagerException(CustAndSaleManagerError.CAS_MANAGER_SAVE_ERROR, e, casID);
        }
    }
}
