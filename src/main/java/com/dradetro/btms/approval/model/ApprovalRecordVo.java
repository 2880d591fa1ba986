/*
 * Carries one approval log record together with its approval's id, name, code, status and
 * corporation. ApprovalServiceImpl returns it from the paged record queries and from the lookup by
 * order code.
 */
package com.dradetro.btms.approval.model;

/**
 * 审批记录查询结果: a record's fields with its approval's.
 */
public class ApprovalRecordVo extends ApprovalRecord {

    private static final long serialVersionUID = 2117385440683172396L;

    private long approvalId;

    private String approveName;

    private String approveCd;

    private Approval.Status status;

    private long corporationId;

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    public String getApproveName() {
        return approveName;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }

    public String getApproveCd() {
        return approveCd;
    }

    public void setApproveCd(String approveCd) {
        this.approveCd = approveCd;
    }

    public Approval.Status getStatus() {
        return status;
    }

    /**
     * This is the only setter for status. It takes the stored integer code and keeps the
     * Approval.Status that getInstance gives for it, so the setter and getStatus differ in both
     * name and type.
     */
    public void setStatusCode(int status) {
        this.status = Approval.Status.getInstance(status);
    }

    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }
}
