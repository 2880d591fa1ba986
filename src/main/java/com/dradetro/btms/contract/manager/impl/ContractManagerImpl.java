/*
 * Saves, loads and restates contracts in the contract table, and hands each contract's expiry
 * notices to ContractExpiryNoticeManagerImpl. Create and update first run checkContract, then
 * write the contract row and replace its notices. A DataAccessException from either step becomes a
 * ContractManagerException with CONTRACT_SAVE_ERROR and the contract number. Every read maps rows
 * to Contract and then fills each returned contract's notice list with one more query per
 * contract. Statuses are set either from the dates against today for all non-terminated contracts,
 * or as a given status for one contract.
 */
package com.dradetro.btms.contract.manager.impl;

import com.dradetro.btms.contract.manager.ContractManager;
import com.dradetro.btms.contract.manager.ContractManagerException;
import com.dradetro.btms.contract.model.Contract;
import com.dradetro.btms.contract.model.ContractExpiryNotice;

import java.time.LocalDate;
import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 合同manager over the contract table; a contract carries its expiry notices.
 */
public class ContractManagerImpl implements ContractManager {

    /**
     * Error codes carried by ContractManagerException; each constant's annotation says when it is
     * raised.
     */
    public enum ContractManagerError {

        @ErrorCode(comment = "contract needs both dates, a corporation and its creator")
        CONTRACT_PARAMS_ILLEGAL,

        @ErrorCode(comment = "expiry notice needs a template and a notify date")
        EXPIRY_NOTICE_ILLEGAL,

        @ErrorCode(comment = "contract can't be saved")
        CONTRACT_SAVE_ERROR;
    }

    private static final BeanPropertyRowMapper<Contract> CONTRACT_MAPPER =
            BeanPropertyRowMapper.newInstance(Contract.class);

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Held as the implementation type because replaceContractExpiryNotices is package-private and
     * can only be reached from this package.
     */
    private final ContractExpiryNoticeManagerImpl contractExpiryNoticeManager;

    public ContractManagerImpl(NamedParameterJdbcTemplate jdbc,
            ContractExpiryNoticeManagerImpl contractExpiryNoticeManager) {
        this.jdbc = jdbc;
        this.contractExpiryNoticeManager = contractExpiryNoticeManager;
    }

    public Contract createContract(Contract contract) throws ContractManagerException {
        // Validation runs before any write, so an illegal contract or notice leaves the database
        // untouched.
        checkContract(contract);
        try {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbc.update("INSERT INTO contract (contract_sn, effective_date, expiry_date, remark, contract_status,"
                    + " corporation_id, create_by)"
                    + " VALUES (:contractSn, :effectiveDate, :expiryDate, :remark, :contractStatus4Str, :corporationId,"
                    + " :createBy)",
                    new BeanPropertySqlParameterSource(contract), keyHolder, new String[] {"contract_id"});
            // The generated contract_id is written back before the notices are stored, because
            // replaceContractExpiryNotices binds each notice to it.
            contract.setContractId(keyHolder.getKey().longValue());
            contractExpiryNoticeManager.replaceContractExpiryNotices(contract.getContractId(),
                    contract.getContractExpiryNoticeList());
        } catch (DataAccessException e) {
            // The DataAccessException is kept as the cause, and the contract number identifies
            // which contract failed.
            throw new ContractManagerException(ContractManagerError.CONTRACT_SAVE_ERROR, e, contract.getContractSn());
        }
        return contract;
    }

    public Contract updateContract(Contract contract) throws ContractManagerException {
        checkContract(contract);
        try {
            // Every listed column is overwritten from the bean, create_by included, and the row is
            // matched by contractId.
            jdbc.update("UPDATE contract SET contract_sn = :contractSn, effective_date = :effectiveDate,"
                    + " expiry_date = :expiryDate, remark = :remark, contract_status = :contractStatus4Str,"
                    + " corporation_id = :corporationId, create_by = :createBy"
                    + " WHERE contract_id = :contractId", new BeanPropertySqlParameterSource(contract));
            // Notices are replaced as a whole: any notice missing from the contract's list is
            // deleted, and every kept notice gets a new id.
            contractExpiryNoticeManager.replaceContractExpiryNotices(contract.getContractId(),
                    contract.getContractExpiryNoticeList());
        } catch (DataAccessException e) {
            throw new ContractManagerException(ContractManagerError.CONTRACT_SAVE_ERROR, e, contract.getContractSn());
        }
        return contract;
    }

    /**
     * Refuses what Contract.validateParamsLegality() refuses, and a notice that
     * ContractExpiryNotice.validate() flags.
     */
    private static void checkContract(Contract contract) throws ContractManagerException {
        if (!contract.validateParamsLegality()) {
            throw new ContractManagerException(ContractManagerError.CONTRACT_PARAMS_ILLEGAL);
        }
        // The notice list is iterated directly, so it must not be null. The first notice whose
        // validate() returns true ends the check with EXPIRY_NOTICE_ILLEGAL.
        for (ContractExpiryNotice notice : contract.getContractExpiryNoticeList()) {
            if (notice.validate()) {
                throw new ContractManagerException(ContractManagerError.EXPIRY_NOTICE_ILLEGAL);
            }
        }
    }

    public Contract retrieveContractById(long contractId) {
        // Returns null when no row has this id; otherwise returns the contract with its notices
        // loaded.
        return firstWithNotices(jdbc.getJdbcTemplate().query("SELECT * FROM contract WHERE contract_id = ?",
                CONTRACT_MAPPER, contractId));
    }

    public Contract retrieveContractBySn(String contractSn) {
        // Several rows may share a number. Ordering by contract_id makes the lowest id win, and
        // only that contract gets its notices loaded.
        return firstWithNotices(jdbc.getJdbcTemplate().query(
                "SELECT * FROM contract WHERE contract_sn = ? ORDER BY contract_id",
                CONTRACT_MAPPER, contractSn));
    }

    public List<Contract> retrieveContractsByCorporationId(long corporationId) {
        return withNotices(jdbc.getJdbcTemplate().query(
                "SELECT * FROM contract WHERE corporation_id = ? ORDER BY contract_id",
                CONTRACT_MAPPER, corporationId));
    }

    public List<Contract> retrieveContractsByCorporationId(long corporationId, Contract.ContractStatus contractStatus) {
        // The status is matched by its enum name, the same text the status update methods store.
        return withNotices(jdbc.getJdbcTemplate().query(
                "SELECT * FROM contract WHERE corporation_id = ? AND contract_status = ? ORDER BY contract_id",
                CONTRACT_MAPPER, corporationId, contractStatus.name()));
    }

    /**
     * Sets every contract that is not TERMINATED from its dates and today: INACTIVE before its
     * effective date, OVERDUE after its expiry date, ACTIVE from the one to the other.
     */
    public void updateContractStatus() {
        // One date is bound to both placeholders, so every row in a run is judged against the same
        // day.
        java.sql.Date today = java.sql.Date.valueOf(LocalDate.now());
        // The CASE takes the first true branch, so a contract that starts later is INACTIVE even
        // if its expiry date has also passed. Casting to DATE drops the time of day, so an
        // effective date of today at 00:00 is not later than today and counts. Example: effective
        // 30 days ago and expiring in 335 days gives ACTIVE; effective in 30 days gives INACTIVE.
        jdbc.getJdbcTemplate().update("UPDATE contract SET contract_status = CASE"
                + " WHEN CAST(effective_date AS DATE) > ? THEN 'INACTIVE'"
                + " WHEN CAST(expiry_date AS DATE) < ? THEN 'OVERDUE' ELSE 'ACTIVE' END"
                + " WHERE contract_status <> 'TERMINATED'", today, today);
    }

    public void updateContractStatus(long contractId, Contract.ContractStatus status) {
        // Sets any status, TERMINATED included, without checking the dates. Any status other than
        // TERMINATED set here is recomputed by the next date-based run.
        jdbc.getJdbcTemplate().update("UPDATE contract SET contract_status = ? WHERE contract_id = ?", status.name(),
                contractId);
    }

    private Contract firstWithNotices(List<Contract> contracts) {
        // subList is a view over the same objects, so the notices set through it land on the
        // contract that get(0) returns. The other rows are dropped without querying their notices.
        return contracts.isEmpty() ? null : withNotices(contracts.subList(0, 1)).get(0);
    }

    private List<Contract> withNotices(List<Contract> contracts) {
        // Runs one notice query per contract, changes the list in place and returns it.
        for (Contract contract : contracts) {
            contract.setContractExpiryNoticeList(
                    contractExpiryNoticeManager.retrieveContractExpiryNoticesByContractId(contract.getContractId()));
        }
        return contracts;
    }
}
