/*
 * Reads and rewrites the expiry notices stored for one contract in contract_expiry_notice. Reads
 * map each row to a ContractExpiryNotice by matching column names to property names. A rewrite
 * deletes every row of the contract, then inserts the given notices and writes the generated ids
 * back into them.
 */
package com.dradetro.btms.contract.manager.impl;

import com.dradetro.btms.contract.manager.ContractExpiryNoticeManager;
import com.dradetro.btms.contract.model.ContractExpiryNotice;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 合同过期通知manager over the contract_expiry_notice table.
 */
public class ContractExpiryNoticeManagerImpl implements ContractExpiryNoticeManager {

    /**
     * Built once and shared by every query; it matches columns such as notice_id to properties
     * such as noticeId.
     */
    private static final BeanPropertyRowMapper<ContractExpiryNotice> NOTICE_MAPPER =
            BeanPropertyRowMapper.newInstance(ContractExpiryNotice.class);

    private final NamedParameterJdbcTemplate jdbc;

    public ContractExpiryNoticeManagerImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public ArrayList<ContractExpiryNotice> retrieveContractExpiryNoticesByContractId(long contractId) {
        // Rows are ordered by notice_id. A contract with no rows gives an empty list, not null.
        return new ArrayList<ContractExpiryNotice>(jdbc.getJdbcTemplate().query(
                "SELECT * FROM contract_expiry_notice WHERE contract_id = ? ORDER BY notice_id",
                NOTICE_MAPPER, contractId));
    }

    /**
     * Stores the notices of a contract in place of those it had, each with its new id.
     */
    void replaceContractExpiryNotices(long contractId, List<ContractExpiryNotice> notices) {
        // Deleting first makes the call a full replacement: notices left out of the list are gone,
        // and an empty list clears the contract. The list itself must not be null, since the loop
        // below iterates it.
        jdbc.getJdbcTemplate().update("DELETE FROM contract_expiry_notice WHERE contract_id = ?", contractId);
        for (ContractExpiryNotice notice : notices) {
            // Each notice is bound to this contract before the insert, so its :contractId
            // parameter is right even if the notice came from another contract.
            notice.setContractId(contractId);
            KeyHolder keyHolder = new GeneratedKeyHolder();
            // The :agingType4Str and :messageType4Str parameters are read from bean getters of
            // those names. Naming notice_id asks the driver to return that generated column into
            // keyHolder.
            jdbc.update("INSERT INTO contract_expiry_notice (contract_id, template_id, aging_type, notify_date,"
                    + " message_type, create_by)"
                    + " VALUES (:contractId, :templateId, :agingType4Str, :notifyDate, :messageType4Str, :createBy)",
                    new BeanPropertySqlParameterSource(notice), keyHolder, new String[] {"notice_id"});
            // The notice is changed in place, so after the call the caller's list holds the new
            // ids.
            notice.setNoticeId(keyHolder.getKey().longValue());
        }
    }
}
