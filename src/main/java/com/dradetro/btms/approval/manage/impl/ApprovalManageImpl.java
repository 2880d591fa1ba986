package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.SelectedApprovalMan;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 审批 over the approval table. An approval is stored with all its approvers' codes (memberCds)
 * and read back without its lists: its details, flow instances and selected approvers are read by
 * approval id through their managers. An approval's orders are those of its details.
 */
public class ApprovalManageImpl implements ApprovalManage {

    private static final BeanPropertyRowMapper<Approval> APPROVAL_MAPPER =
            BeanPropertyRowMapper.newInstance(Approval.class);

    private static final BeanPropertyRowMapper<SelectedApprovalMan> SELECTED_MAPPER =
            BeanPropertyRowMapper.newInstance(SelectedApprovalMan.class);

    /** approveCD maps to a column "approvecd" only, so the column is read under that name too. */
    private static final String APPROVAL_SELECT = "SELECT a.*, a.approve_cd AS approvecd FROM approval a";

    private final NamedParameterJdbcTemplate jdbc;

    public ApprovalManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** The id is generated and set on the approval; approveId (the same field) isn't read. */
    public Approval createApproval(Approval approval, long approveId) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO approval (approve_name, approve_cd, cur_binding_flow_id, running_flow_instance_id,"
                + " send_type_code, status_code, member_cd, project_id, corporation_id, create_by)"
                + " VALUES (:approveName, :approveCD, :curBindingFlowId, :runningFlowInstanceId, :sendTypeCode,"
                + " :statusCode, :memberCds, :projectId, :corporationId, :createBy)",
                new BeanPropertySqlParameterSource(approval), keyHolder, new String[] {"approve_id"});
        // getKey() is null when the driver returns no key, after the row is already inserted.
        approval.setApproveId(keyHolder.getKey().longValue());
        return approval;
    }

    /** By id; with id 0, the latest approval of the order whose code is given. */
    public Approval retrieveApprovalById(long approvalId, String code) {
        // 0 stands for "no id" and switches to the order lookup. A null code matches no detail, so
        // the result is null.
        if (approvalId == 0) {
            return retrieveLatestApprovalByOrderCd(code);
        }
        // Null when no approval has the id.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(APPROVAL_SELECT + " WHERE a.approve_id = ?",
                APPROVAL_MAPPER, approvalId));
    }

    public Approval retrieveApprovalByRunningFlowInstanceId(long runningFlowInstanceId) {
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(APPROVAL_SELECT
                + " WHERE a.running_flow_instance_id = ?", APPROVAL_MAPPER, runningFlowInstanceId));
    }

    /**
     * Sets the approval's running flow instance (and status) as the approval holds them, under the
     * binding approvalDefinitionId, on the approval and its row.
     */
    public void updateApprovalRunningFlowInstance(Approval approval, long approvalId, long approvalDefinitionId) {
        approval.setCurBindingFlowId(approvalDefinitionId);
        // The row is chosen by approvalId, not by the approval's own id, so the two must name the
        // same approval.
        jdbc.getJdbcTemplate().update("UPDATE approval SET running_flow_instance_id = ?, cur_binding_flow_id = ?,"
                + " status_code = ? WHERE approve_id = ?", approval.getRunningFlowInstanceId(), approvalDefinitionId,
                approval.getStatusCode(), approvalId);
    }

    public void updateApproval(Approval approval) {
        // Overwrites every stored column but create_by. memberCds goes into member_cd.
        jdbc.update("UPDATE approval SET approve_name = :approveName, approve_cd = :approveCD,"
                + " cur_binding_flow_id = :curBindingFlowId, running_flow_instance_id = :runningFlowInstanceId,"
                + " send_type_code = :sendTypeCode, status_code = :statusCode, member_cd = :memberCds,"
                + " project_id = :projectId, corporation_id = :corporationId WHERE approve_id = :approveId",
                new BeanPropertySqlParameterSource(approval));
    }

    public Approval retrieveLatestApprovalByOrderCd(String orderCd) {
        // An order reaches its approvals only through their details and may have several.
        // Descending approve_id puts the newest first. The result is null when the order has no
        // detail.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(APPROVAL_SELECT + " WHERE a.approve_id IN"
                + " (SELECT d.approval_id FROM approval_detail d WHERE d.order_cd = ?) ORDER BY a.approve_id DESC",
                APPROVAL_MAPPER, orderCd));
    }

    /**
     * The approvers selected for the approval; with id 0, for any approval of the order; in the
     * order they were selected.
     */
    public List<SelectedApprovalMan> getApprovalMan(long approvalId, String orderCd) {
        if (approvalId == 0) {
            // Covers every approval the order has had, older ones included.
            return jdbc.getJdbcTemplate().query("SELECT * FROM selected_approval_man WHERE approval_id IN"
                    + " (SELECT d.approval_id FROM approval_detail d WHERE d.order_cd = ?)"
                    + " ORDER BY selected_approval_man_id",
                    SELECTED_MAPPER, orderCd);
        }
        return jdbc.getJdbcTemplate().query("SELECT * FROM selected_approval_man WHERE approval_id = ?"
                + " ORDER BY selected_approval_man_id", SELECTED_MAPPER, approvalId);
    }
}
