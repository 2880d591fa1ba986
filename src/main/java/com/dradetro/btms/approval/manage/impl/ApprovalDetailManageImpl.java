/*
 * Stores and reads approval detail rows with Spring JDBC. Creation fills in the generated id,
 * UPDATE rewrites only the decision columns and status of one row or a batch, and the readers
 * return rows by approval, by id, or filtered to VALID rows with a pass or reject result. PASSES
 * and REJECTS hold the result names counted as pass and reject, and ApprovalLogManageImpl reuses
 * them so both tables are filtered by the same names. retrieveNotFinishApprovalIdByOrderCd joins
 * to the approval table to find an order's open approval.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalDetailManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalDetail.Result;

import java.util.Arrays;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 审批详情 over the approval_detail table: one row per order and flow node of an approval. Result
 * and channel are stored by name (getResultCode, getChannelCode) and read back by name.
 */
public class ApprovalDetailManageImpl implements ApprovalDetailManage {

    /**
     * Package-private so ApprovalLogManageImpl binds the same lists; the values are enum names
     * because results are stored by name.
     */
    static final List<String> PASSES = Arrays.asList(Result.PASS.name(), Result.ADMIN_PASS.name());

    static final List<String> REJECTS = Arrays.asList(Result.REJECT.name(), Result.ADMIN_REJECT.name());

    private static final BeanPropertyRowMapper<ApprovalDetail> DETAIL_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalDetail.class);

    /**
     * Shared by single and batch updates and bound by bean properties, so resultCode and
     * channelCode supply the names stored in result and channel.
     */
    private static final String UPDATE = "UPDATE approval_detail SET approval_man_name = :approvalManName,"
            + " approval_man_id = :approvalManId, approval_time = :approvalTime, remark = :remark,"
            + " result = :resultCode, channel = :channelCode, status = :status"
            + " WHERE approval_detail_id = :approvalDetailId";

    private final NamedParameterJdbcTemplate jdbc;

    public ApprovalDetailManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public ApprovalDetail createApprovalDetail(ApprovalDetail approvalDetail) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // belongSystemCode is written here but left out of UPDATE, so later updates don't change
        // it.
        jdbc.update("INSERT INTO approval_detail (approval_id, node_id, order_cd, approval_man_name, approval_man_id,"
                + " approval_time, remark, result, channel, status, belong_system_code) VALUES (:approvalId, :nodeId,"
                + " :orderCd, :approvalManName, :approvalManId, :approvalTime, :remark, :resultCode, :channelCode,"
                + " :status, :belongSystemCode)", new BeanPropertySqlParameterSource(approvalDetail), keyHolder,
                new String[] {"approval_detail_id"});
        // The database-generated approval_detail_id is set on the same object, which is then
        // returned.
        approvalDetail.setApprovalDetailId(keyHolder.getKey().longValue());
        return approvalDetail;
    }

    public ApprovalDetail retrieveApprovalDetailById(long approvalDetailId) {
        // Null when no row has the id.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM approval_detail"
                + " WHERE approval_detail_id = ?", DETAIL_MAPPER, approvalDetailId));
    }

    /** In the order they were created: node by node, each node's orders in turn. */
    public List<ApprovalDetail> retrieveApprovalDetailByApprovalId(long approvalId) {
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_detail WHERE approval_id = ?"
                + " ORDER BY approval_detail_id", DETAIL_MAPPER, approvalId);
    }

    /** The approval's VALID details rejected, by an approver or an admin. */
    public List<ApprovalDetail> retrieveRejectApprovalDetail(long approvalId) {
        return withResult(approvalId, REJECTS);
    }

    /** The approval's VALID details passed, by an approver or an admin. */
    public List<ApprovalDetail> retrievePassApprovalDetail(long approvalId) {
        return withResult(approvalId, PASSES);
    }

    /** Writes the decision and the status; the approval, node, order and system stay. */
    public void updateApprovalDetail(ApprovalDetail approvalDetail) {
        jdbc.update(UPDATE, new BeanPropertySqlParameterSource(approvalDetail));
    }

    public void batchUpdateApprovalDetail(List<ApprovalDetail> approvalDetails) {
        // createBatch wraps each detail as bean parameters, so one UPDATE runs per list entry
        // within a single batch.
        jdbc.batchUpdate(UPDATE, SqlParameterSourceUtils.createBatch(approvalDetails));
    }

    /** The latest approval of the order that hasn't FINISHed; 0 when there is none. */
    public long retrieveNotFinishApprovalIdByOrderCd(String orderCd) {
        // Latest means the highest approve_id among approvals that have a detail for the order and
        // a status other than FINISH; COALESCE turns an empty MAX into 0, so queryForObject always
        // gets a row.
        return jdbc.getJdbcTemplate().queryForObject("SELECT COALESCE(MAX(a.approve_id), 0) FROM approval a"
                + " JOIN approval_detail d ON d.approval_id = a.approve_id WHERE d.order_cd = ? AND a.status_code <> ?",
                Long.class, orderCd, Approval.Status.FINISH.getValue());
    }

    private List<ApprovalDetail> withResult(long approvalId, List<String> results) {
        // NamedParameterJdbcTemplate expands :results into one placeholder per list entry, two for
        // both PASSES and REJECTS.
        return jdbc.query("SELECT * FROM approval_detail WHERE approval_id = :approvalId AND status = :valid"
                + " AND result IN (:results)"
                + " ORDER BY approval_detail_id", new MapSqlParameterSource("approvalId", approvalId)
                .addValue("valid", ApprovalDetail.Status.VALID.getValue()).addValue("results", results), DETAIL_MAPPER);
    }
}
