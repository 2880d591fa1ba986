/*
 * Declares the contract for deciding whether an order needs approval, listing the approvers for
 * each workflow node, and starting the approval workflow. The approval flow it is bound to is
 * supplied through a setter.
 */
package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.List;
import java.util.Map;

import org.mangocube.corenut.scm.PublishedService;

/**
 * Exposed through the PublishedService annotation. Of its methods, only startApproval declares
 * ApprovalException.
 */
@PublishedService
public interface ApprovalAction {

    /**
     * 是否满足审批条件，决定是否需要审批
     */
    boolean satisfyApprovalCondition(String refId, long orderType);

    /**
     * 检索审批流节点审批人
     */
    Map<FlowNode, List<ApprovalMan>> retrieveFlowNodeApprovalMan(String refId, long orderType);

    /**
     * 发起审批工作流
     */
    long startApproval(String orderCd,long orderType) throws ApprovalException;

    /**
     * 设置绑定的审批流
     */
    void setBindingApprovalFlow(BindingApprovalFlow bindingApprovalFlow);

}
