/*
 * Contract for two kinds of approver record. ApprovalMan rows hang off a binding flow and a flow
 * node, and can be narrowed further by reference type and id. SelectedApprovalMan rows are the
 * approvers chosen on a particular approval and are looked up by approval, node and binding flow.
 */
package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;

import java.util.List;

public interface ApprovalManManage {
    /**
     * 增
     *
     * @param approvalMan
     * @return
     */
    public ApprovalMan createApprovalMan(ApprovalMan approvalMan);

    public ApprovalMan retrieveApprovalManById(long approvalManId);

    /**
     * 根据ID删除审批人
     *
     * @param approvalManId 审批人ID
     */
    public void deleteApprovalManById(long approvalManId);

    /**
     * 根据工作流与节点Id查询审批人
     *
     * @param bindingFlowId
     * @param nodeId
     * @return
     */
    public List<ApprovalMan> retrieveApprovalManByBindingFlowIdAndNodeId(long bindingFlowId, long nodeId);

    /**
     * 根据工作流id查询审批人
     *
     * @param bindingFlowId
     */
    public List<ApprovalMan> retrieveApprovalManByBindingFlowId(long bindingFlowId);

    /**
     * Narrowest lookup: it adds a ReferenceType and a reference id to the flow and node filters.
     * The id is passed as a String, the same type as ApprovalMan.referenceId.
     */
    public List<ApprovalMan> retrieveApprovalMan(long bindingApprovalFlowId, long flowNodeId, ReferenceType referenceType,
                                                 String strRefId);

    /**
     * 更新审批人
     *
     * @param approvalMan
     */
    public void updateApprovalMan(ApprovalMan approvalMan);

    public SelectedApprovalMan createSelectedApprovalMan(
            SelectedApprovalMan selectedApprovalMan);

    public List<SelectedApprovalMan> retrieveSelectedApprovalManByApprovalId(long approvalId);

    /**
     * Besides the approval and the node, it takes a binding flow id. Approval carries a field of
     * the same kind, curBindingFlowId.
     */
    public List<SelectedApprovalMan> retrieveSelectedApprovalManByApprovalIdAndNodeId(long approvalId, long nodeId,
                                                                                      long curBindingFlowId);
}
