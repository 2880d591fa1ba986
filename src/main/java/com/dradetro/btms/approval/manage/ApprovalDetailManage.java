/*
 * Contract for storing and querying the ApprovalDetail records of an approval, keyed by detail id,
 * approval id or order code. Results can be narrowed to passed or rejected details, and updates
 * come singly or as a batch.
 */
package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.ApprovalDetail;

import java.util.List;

public interface ApprovalDetailManage {

    public ApprovalDetail createApprovalDetail(ApprovalDetail approvalDetail);

    public ApprovalDetail retrieveApprovalDetailById(long approvalDetailId);

    public List<ApprovalDetail> retrieveApprovalDetailByApprovalId(long approvalId);

    public List<ApprovalDetail> retrieveRejectApprovalDetail(long approvalId);

    public List<ApprovalDetail> retrievePassApprovalDetail(long approvalId);

    public void updateApprovalDetail(ApprovalDetail approvalDetail);

    public void batchUpdateApprovalDetail(List<ApprovalDetail> approvalDetails);

    /**
     * Returns a primitive long, so the implementation must report "no unfinished approval" with
     * some numeric value, never null.
     */
    public long retrieveNotFinishApprovalIdByOrderCd(String orderCd);

}
