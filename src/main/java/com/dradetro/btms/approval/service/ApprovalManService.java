/*
 * Declares the storage contract for approvers: creating, updating and removing them one at a time
 * or in batches, looking them up, and recording the approver that was selected.
 */
package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

@PublishedService
public interface ApprovalManService {

    /**
     * 批量插入审批人
     */
    List<ApprovalMan> batchCreateApprovalMan(List<ApprovalMan> approvalMan);

    /**
     * 批量删除审批人
     */
    void batchRemoveApprovalMan(List<ApprovalMan> approvalMan);

    /**
     * 根据业务订单编号和类型检索审批人
     */
    @Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
    List<ApprovalMan> retrieveApprovalManList(long approvalId, long bizId, ReferenceType refType, String orderCd);

    /**
     * Single-record form of batchCreateApprovalMan. It returns the created ApprovalMan, while
     * updateApprovalMan returns nothing.
     */
    ApprovalMan createApprovalMan(ApprovalMan approvalMan);

    void updateApprovalMan(ApprovalMan approvalMan);

    /**
     * Looks up one approver by its numeric id. The list query instead takes an approval id,
     * business id, reference type and order code.
     */
    ApprovalMan retrieveApprovalManById(long approvalManId);

    SelectedApprovalMan createSelectedApprovalMan(SelectedApprovalMan selectedApprovalMan);

}
