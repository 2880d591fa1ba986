/*
 * Contract for the records that link an approval to workflow instances: it creates a link, lists
 * an approval's links, and resolves a flow instance id back to its owning Approval.
 */
package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalFlowInstance;

import java.util.List;

public interface ApprovalFlowInstanceManage {

    public ApprovalFlowInstance createApprovalFlowInstance(
            ApprovalFlowInstance approvalFlowInstance);

    public Approval retrieveApprovalByFlowInstanceId(long flowInstanceId);

    public List<ApprovalFlowInstance> retrieveApprovalFlowInstanceListByApprovalId(long approvalId);
}
