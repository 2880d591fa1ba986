/*
 * Contract for the Approval header. It creates one, loads it by id with a code, by running flow
 * instance id, or as the latest for an order code, and updates it whole or only its running flow
 * instance. It also lists the selected approvers by approval id or order code.
 */
package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.SelectedApprovalMan;

import java.util.List;

public interface ApprovalManage {

    /**
     * 创建审批流程：单个订单情况下
     *
     * @param approval
     * @return
     */
    public Approval createApproval(Approval approval, long approveId);

    /**
     * 通过id获取Approval对象
     *
     * @param approvalId
     * @return
     */
    public Approval retrieveApprovalById(long approvalId, String code);

    /**
     * The key is the value Approval keeps in its runningFlowInstanceId field.
     */
    public Approval retrieveApprovalByRunningFlowInstanceId(long runningFlowInstanceId);

    public void updateApprovalRunningFlowInstance(Approval approval, long approvalId, long approvalDefinitionId);

    public void updateApproval(Approval approval);


    /**
     * 审批流程查询： 根据订单号获得相应的审批流程
     */
    public Approval retrieveLatestApprovalByOrderCd(String orderCd);

    /**
     * 根据approvalId或orderCd获取审批人
     *
     * @param approvalId
     */
    public List<SelectedApprovalMan> getApprovalMan(long approvalId, String orderCd);
}
