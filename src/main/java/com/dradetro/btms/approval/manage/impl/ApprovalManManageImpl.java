/*
 * Stores and reads approver rows, and the rows recording which approvers were selected for an
 * approval, through one NamedParameterJdbcTemplate. Inserts bind parameters from the bean's
 * getters and write the generated id back onto the same object, which is then returned. Reads map
 * columns onto bean properties by name, and a single-row read gives null when nothing matches.
 * Selected-approver reads then look up each row's approver by id, so those lists come back with
 * the approver attached, or with null where that approver's row is gone.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 审批人 over the approval_man table, and the approvers selected for an approval over
 * selected_approval_man; a selected approver carries its approver.
 */
public class ApprovalManManageImpl implements ApprovalManManage {

    /**
     * Shared by every approver read; the mapper matches columns to bean properties by name, so a
     * column only reaches the bean if a property of that name exists.
     */
    private static final BeanPropertyRowMapper<ApprovalMan> MAN_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalMan.class);

    private static final BeanPropertyRowMapper<SelectedApprovalMan> SELECTED_MAPPER =
            BeanPropertyRowMapper.newInstance(SelectedApprovalMan.class);

    /**
     * Statements with bean-named parameters run on this template directly; positional '?'
     * statements go through its underlying JdbcTemplate.
     */
    private final NamedParameterJdbcTemplate jdbc;

    public ApprovalManManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public ApprovalMan createApprovalMan(ApprovalMan approvalMan) {
        // The key column is named so that only approval_man_id is fetched as the generated key,
        // which is then set on the passed bean; the caller's own object is returned.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO approval_man (binding_flow_id, node_id, reference_type, reference_id, status,"
                + " member_cd, member_name, create_by) VALUES (:bindingFlowId, :nodeId, :referenceTypeCode,"
                + " :referenceId, :statusCode, :memberCd, :memberName, :createBy)",
                new BeanPropertySqlParameterSource(approvalMan), keyHolder, new String[] {"approval_man_id"});
        approvalMan.setApprovalManId(keyHolder.getKey().longValue());
        return approvalMan;
    }

    public ApprovalMan retrieveApprovalManById(long approvalManId) {
        // A list query rather than a single-object read, so a missing row gives null through
        // firstElement instead of an exception.
        return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM approval_man"
                + " WHERE approval_man_id = ?", MAN_MAPPER, approvalManId));
    }

    public void deleteApprovalManById(long approvalManId) {
        jdbc.getJdbcTemplate().update("DELETE FROM approval_man WHERE approval_man_id = ?", approvalManId);
    }

    /** The node's ACTIVE approvers. */
    public List<ApprovalMan> retrieveApprovalManByBindingFlowIdAndNodeId(long bindingFlowId, long nodeId) {
        // The status is bound as the enum constant's name, so only rows holding exactly that text
        // match; rows come in id order.
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_man WHERE binding_flow_id = ? AND node_id = ?"
                + " AND status = ? ORDER BY approval_man_id", MAN_MAPPER, bindingFlowId, nodeId,
                ApprovalMan.Status.ACTIVE.name());
    }

    public List<ApprovalMan> retrieveApprovalManByBindingFlowId(long bindingFlowId) {
        // No status filter here, unlike the node query: every approver of the binding, grouped by
        // node and then by id.
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_man WHERE binding_flow_id = ?"
                + " ORDER BY node_id, approval_man_id", MAN_MAPPER, bindingFlowId);
    }

    /** The node's ACTIVE approvers of the reference. */
    public List<ApprovalMan> retrieveApprovalMan(long bindingApprovalFlowId, long flowNodeId,
            ReferenceType referenceType, String strRefId) {
        // A null type is bound as SQL NULL, which the equality test matches on no row, so the list
        // is empty then.
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_man WHERE binding_flow_id = ? AND node_id = ?"
                + " AND reference_type = ? AND reference_id = ? AND status = ? ORDER BY approval_man_id", MAN_MAPPER,
                bindingApprovalFlowId, flowNodeId, referenceType == null ? null : referenceType.name(), strRefId,
                ApprovalMan.Status.ACTIVE.name());
    }

    public void updateApprovalMan(ApprovalMan approvalMan) {
        // Every column but create_by is rewritten from the bean, so unset bean fields overwrite
        // stored values; the row is found by approvalManId.
        jdbc.update("UPDATE approval_man SET binding_flow_id = :bindingFlowId, node_id = :nodeId,"
                + " reference_type = :referenceTypeCode, reference_id = :referenceId, status = :statusCode,"
                + " member_cd = :memberCd, member_name = :memberName WHERE approval_man_id = :approvalManId",
                new BeanPropertySqlParameterSource(approvalMan));
    }

    /** Stored with its token: generated here unless the selection already has one. */
    public SelectedApprovalMan createSelectedApprovalMan(SelectedApprovalMan selectedApprovalMan) {
        if (selectedApprovalMan.getEncryptStr() == null) {
            selectedApprovalMan.generateEncryptStr();
        }
        // Runs after the token step, so encrypt_str is written with the token in place.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO selected_approval_man (approval_man_id, encrypt_str, approval_id, node_id,"
                + " binding_flow_id, email, mobile_phone, fax, member_ship_cd) VALUES (:approvalManId, :encryptStr,"
                + " :approvalId, :nodeId, :bindingFlowId, :email, :mobilePhone, :fax, :memberShipCd)",
                new BeanPropertySqlParameterSource(selectedApprovalMan), keyHolder,
                new String[] {"selected_approval_man_id"});
        selectedApprovalMan.setSelectedApprovalManId(keyHolder.getKey().longValue());
        return selectedApprovalMan;
    }

    public List<SelectedApprovalMan> retrieveSelectedApprovalManByApprovalId(long approvalId) {
        // One query for the selected rows, then one approver lookup per row in withApprovalMan.
        return withApprovalMan(jdbc.getJdbcTemplate().query("SELECT * FROM selected_approval_man WHERE approval_id = ?"
                + " ORDER BY selected_approval_man_id", SELECTED_MAPPER, approvalId));
    }

    public List<SelectedApprovalMan> retrieveSelectedApprovalManByApprovalIdAndNodeId(long approvalId, long nodeId,
                                                                                      long curBindingFlowId) {
        // All three keys must match, so a selection stored under another binding flow id for the
        // same node is left out.
        return withApprovalMan(jdbc.getJdbcTemplate().query("SELECT * FROM selected_approval_man WHERE approval_id = ?"
                + " AND node_id = ? AND binding_flow_id = ? ORDER BY selected_approval_man_id", SELECTED_MAPPER,
                approvalId, nodeId, curBindingFlowId));
    }

    private List<SelectedApprovalMan> withApprovalMan(List<SelectedApprovalMan> selected) {
        // Fills each selection in place from its approvalManId; a missing approver row leaves
        // null, since retrieveApprovalManById gives null then.
        for (SelectedApprovalMan man : selected) {
            man.setApprovalMan(retrieveApprovalManById(man.getApprovalManId()));
        }
        return selected;
    }
}
