/*
 * Records which flow instance an approval ran and with which binding definition, one row per
 * instance, and reads them back. retrieveApprovalByFlowInstanceId goes from an instance id to its
 * approval id, then asks ApprovalManage for the approval itself, so approval data comes from that
 * collaborator rather than from this table.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalFlowInstanceManage;
import com.dradetro.btms.approval.manage.ApprovalManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalFlowInstance;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 审批单与流程实例绑定关系 over the approval_flow_instance table: every flow instance an approval has
 * run, the chained ones too.
 */
public class ApprovalFlowInstanceManageImpl implements ApprovalFlowInstanceManage {

    private static final BeanPropertyRowMapper<ApprovalFlowInstance> INSTANCE_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalFlowInstance.class);

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Used only to turn an approval id found here into an Approval.
     */
    private final ApprovalManage approvalManage;

    public ApprovalFlowInstanceManageImpl(NamedParameterJdbcTemplate jdbc, ApprovalManage approvalManage) {
        this.jdbc = jdbc;
        this.approvalManage = approvalManage;
    }

    public ApprovalFlowInstance createApprovalFlowInstance(ApprovalFlowInstance approvalFlowInstance) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO approval_flow_instance (approval_id, flow_instance_id, binding_definition_id)"
                + " VALUES (:approvalId, :flowInstanceId, :bindingDefinitionId)",
                new BeanPropertySqlParameterSource(approvalFlowInstance), keyHolder,
                new String[] {"approval_ins_relation_id"});
        // The generated approval_ins_relation_id is copied onto the object passed in, which is
        // returned.
        approvalFlowInstance.setApprovalInsRelationId(keyHolder.getKey().longValue());
        return approvalFlowInstance;
    }

    /** The approval that ran the instance, whether it still runs it or has gone on to a chained flow. */
    public Approval retrieveApprovalByFlowInstanceId(long flowInstanceId) {
        // queryForList copes with zero rows where queryForObject would throw; firstElement then
        // gives null, and no approval lookup runs.
        Long approvalId = CollectionUtils.firstElement(jdbc.getJdbcTemplate().queryForList(
                "SELECT approval_id FROM approval_flow_instance WHERE flow_instance_id = ?",
                Long.class, flowInstanceId));
        return approvalId == null ? null : approvalManage.retrieveApprovalById(approvalId, null);
    }

    public List<ApprovalFlowInstance> retrieveApprovalFlowInstanceListByApprovalId(long approvalId) {
        // Oldest binding first, by relation id.
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_flow_instance WHERE approval_id = ?"
                + " ORDER BY approval_ins_relation_id", INSTANCE_MAPPER, approvalId);
    }
}
