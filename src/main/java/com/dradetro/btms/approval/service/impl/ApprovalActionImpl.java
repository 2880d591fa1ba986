package com.dradetro.btms.approval.service.impl;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.service.ApprovalAction;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.List;
import java.util.Map;

/**
 * 审批工作流 for one order at a time, over the approval service: the need and the approvers as
 * ApprovalService finds them (refId is the order code, orderType its ApprovalDetail.System code).
 * It holds the binding set last, which startApproval starts; BtmsServices publishes one instance,
 * so its callers share that binding and set it right before they start.
 */
public class ApprovalActionImpl implements ApprovalAction {

    private final ApprovalServiceImpl approvalService;

    /**
     * This is null until setBindingApprovalFlow is called. The value is whatever was set last.
     */
    private BindingApprovalFlow bindingApprovalFlow;

    public ApprovalActionImpl(ApprovalServiceImpl approvalService) {
        this.approvalService = approvalService;
    }

    public boolean satisfyApprovalCondition(String refId, long orderType) {
        // orderType is passed on unchanged. It is the ApprovalDetail.System code.
        return approvalService.isNeedApproval(refId, orderType);
    }

    public Map<FlowNode, List<ApprovalMan>> retrieveFlowNodeApprovalMan(String refId, long orderType) {
        return approvalService.retrieveApprovalMan(refId, orderType);
    }

    /**
     * Starts an approval of the order in the flow of the binding set, with every approver of its
     * first node; returns the approval id. Refused when no binding with a flow is set.
     */
    public long startApproval(String orderCd, long orderType) throws ApprovalException {
        ApprovalDetail order = new ApprovalDetail();
        order.setOrderCd(orderCd);
        // The long is cast to int, so values outside int range wrap. Codes other than 1 and 2
        // leave belongSystem null. For example, 2 gives HOTEL and 3 gives null.
        order.setBelongSystemCode((int) orderType);
        Approval approval = new Approval();
        // The approval carries exactly one detail, this order.
        approval.getApprovalDetailList().add(order);
        // This uses the binding held at the moment of the call.
        return approvalService.start(approval, bindingApprovalFlow).getApproveId();
    }

    public void setBindingApprovalFlow(BindingApprovalFlow bindingApprovalFlow) {
        this.bindingApprovalFlow = bindingApprovalFlow;
    }
}
