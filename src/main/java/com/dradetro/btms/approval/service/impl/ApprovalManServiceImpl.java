/*
 * Passes every approver operation straight to ApprovalManManage and adds no checks of its own. The
 * two batch methods call the single-item manager methods once per element, in list order.
 */
package com.dradetro.btms.approval.service.impl;

import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalManService;

import java.util.List;

/**
 * 审批人服务 over the approval man manager.
 */
public class ApprovalManServiceImpl implements ApprovalManService {

    private final ApprovalManManage approvalManManage;

    public ApprovalManServiceImpl(ApprovalManManage approvalManManage) {
        this.approvalManManage = approvalManManage;
    }

    /**
     * Each approver is created by its own manager call, so a failure part way through leaves the
     * earlier ones already created. The method returns the list it was given, not the objects
     * createApprovalMan returns.
     */
    public List<ApprovalMan> batchCreateApprovalMan(List<ApprovalMan> approvalMan) {
        for (ApprovalMan man : approvalMan) {
            approvalManManage.createApprovalMan(man);
        }
        return approvalMan;
    }

    /**
     * Only each element's approvalManId is used to delete it, so the other fields can be left
     * empty. An empty list makes no calls.
     */
    public void batchRemoveApprovalMan(List<ApprovalMan> approvalMan) {
        for (ApprovalMan man : approvalMan) {
            approvalManManage.deleteApprovalManById(man.getApprovalManId());
        }
    }

    /** approvalId is the binding flow id, bizId the flow node id, orderCd the reference id. */
    public List<ApprovalMan> retrieveApprovalManList(long approvalId, long bizId, ReferenceType refType,
            String orderCd) {
        return approvalManManage.retrieveApprovalMan(approvalId, bizId, refType, orderCd);
    }

    public ApprovalMan createApprovalMan(ApprovalMan approvalMan) {
        return approvalManManage.createApprovalMan(approvalMan);
    }

    public void updateApprovalMan(ApprovalMan approvalMan) {
        approvalManManage.updateApprovalMan(approvalMan);
    }

    public ApprovalMan retrieveApprovalManById(long approvalManId) {
        return approvalManManage.retrieveApprovalManById(approvalManId);
    }

    /**
     * This records one approver chosen for a node. ApprovalServiceImpl calls the same manager
     * method for each approver it selects when an approval reaches a node.
     */
    public SelectedApprovalMan createSelectedApprovalMan(SelectedApprovalMan selectedApprovalMan) {
        return approvalManManage.createSelectedApprovalMan(selectedApprovalMan);
    }
}
