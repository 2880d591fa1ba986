/*
 * Header of an approval: its ids and name, the binding flow and workflow instance it currently
 * runs on, the channel used to send messages, its status, and the approver codes held as one
 * comma-separated string. It also carries lists of its detail records, selected approvers and
 * flow-instance links, all of which start empty. The nested SendType and Status enums map to
 * numeric codes through getInstance. The paired Code accessors convert between the enum fields and
 * those integers.
 */
package com.dradetro.btms.approval.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Approval extends BaseModel {
    private static final long serialVersionUID = 1126941898736839448L;

    // 审批ID
    private long approveId;

    // 审批名称
    private String approveName;

    // 审批单号
    private String approveCD;

    /**
     * Id of the binding flow the approval is on now. ApprovalManManage's selected-approver lookup
     * takes a value of the same kind.
     */
    private long curBindingFlowId;

    /**
     * Id of the active workflow instance, which ApprovalManage can use to find this approval.
     * approvalFlowInstanceList holds the full set of instance links.
     */
    private long runningFlowInstanceId;

    /**
     * The numeric codes 1 to 5 are what getSendTypeCode returns and what setSendTypeCode accepts.
     */
    public enum SendType {
        EMAIL(1), SMS(2), FAX(3), SM_EMAIL(4), SM_FAX(5);
        int value;

        SendType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for 0 and for any code not listed, e.g. getInstance(6). The loop alone
         * would also give null for 0, so the early check only short-cuts that case.
         */
        public static SendType getInstance(int value) {
            if (value == 0)
                return null;
            for (SendType sendType : values()) {
                if (sendType.value == value) {
                    return sendType;
                }
            }
            return null;
        }
    }

    /**
     * Codes 1 to 3, converted the same way as SendType through getStatusCode and setStatusCode.
     */
    public enum Status {
        RUNNING(1), FINISH(2), NEXT_FLOW(3);
        int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for 0 or an unlisted code, e.g. getInstance(4).
         */
        public static Status getInstance(int value) {
            if (value == 0)
                return null;
            for (Status status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * Defaults to EMAIL, so getSendTypeCode on a new object returns 1. After setSendTypeCode
     * receives 0 or an unknown code the field is null, and getSendTypeCode then throws
     * NullPointerException.
     */
    private SendType sendType = SendType.EMAIL;
    /**
     * Has no default and stays null until set, and getStatusCode dereferences it directly.
     */
    private Status status;

    /**
     * 获取全部审批人代码,多个审批人用','隔开
     */
    public String getMemberCds() {
        return memberCd;
    }

    /**
     * Raw comma-separated approver codes. getMemberCds returns the whole string, while getMemberCd
     * returns only the first entry.
     */
    private String memberCd;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    private long projectId;

    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    private long corporationId;
    /**
     * 审批详情表
     */

    private List<ApprovalDetail> approvalDetailList = new ArrayList<ApprovalDetail>();

    /**
     * These lists start as empty ArrayLists, so a new object's getters return lists rather than
     * null. The setters store whatever list they are given, including null.
     */
    private List<SelectedApprovalMan> selectedApprovalMan = new ArrayList<SelectedApprovalMan>();

    private List<ApprovalFlowInstance> approvalFlowInstanceList = new ArrayList<ApprovalFlowInstance>();

    public long getApproveId() {
        return approveId;
    }

    public void setApproveId(long approveId) {
        this.approveId = approveId;
    }

    public String getApproveName() {
        return approveName;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }

    public String getApproveCD() {
        return approveCD;
    }

    public void setApproveCD(String approveCD) {
        this.approveCD = approveCD;
    }

    public SendType getSendType() {
        return sendType;
    }

    /**
     * Throws NullPointerException when sendType is null.
     */
    public int getSendTypeCode() {
        return sendType.getValue();
    }

    public void setSendType(SendType sendType) {
        this.sendType = sendType;
    }

    /**
     * Maps a stored code back to the enum: setSendTypeCode(2) gives SMS and setSendTypeCode(0)
     * gives null.
     */
    public void setSendTypeCode(int sendType) {
        this.sendType = SendType.getInstance(sendType);
    }

    public List<ApprovalDetail> getApprovalDetailList() {
        return approvalDetailList;
    }

    public void setApprovalDetailList(List<ApprovalDetail> approvalDetailList) {
        this.approvalDetailList = approvalDetailList;
    }

    public List<SelectedApprovalMan> getSelectedApprovalMan() {
        return selectedApprovalMan;
    }

    public void setSelectedApprovalMan(
            List<SelectedApprovalMan> selectedApprovalMan) {
        this.selectedApprovalMan = selectedApprovalMan;
    }

    public long getRunningFlowInstanceId() {
        return runningFlowInstanceId;
    }

    public void setRunningFlowInstanceId(long runningFlowInstanceId) {
        this.runningFlowInstanceId = runningFlowInstanceId;
    }

    public List<ApprovalFlowInstance> getApprovalFlowInstanceList() {
        return approvalFlowInstanceList;
    }

    public void setApprovalFlowInstanceList(
            List<ApprovalFlowInstance> approvalFlowInstanceList) {
        this.approvalFlowInstanceList = approvalFlowInstanceList;
    }

    public long getCurBindingFlowId() {
        return curBindingFlowId;
    }

    public void setCurBindingFlowId(long curBindingFlowId) {
        this.curBindingFlowId = curBindingFlowId;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Throws NullPointerException while status is unset, or after setStatusCode received an
     * unknown code.
     */
    public int getStatusCode() {
        return status.getValue();
    }

    public void setStatusCode(int status) {
        this.status = Status.getInstance(status);
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 获取当前审批节点第一个审批人代码
     *
     * @return memberCd中用','隔开的第一个审批人代码,为空时返回null
     */
    public String getMemberCd() {
        if (StringUtils.isEmpty(memberCd)) {
            return null;
        }
        // "A01,B02" yields "A01". A value with no comma is returned whole, and ",B02" yields the
        // empty string because the first element of the split is empty.
        return memberCd.split(",")[0];
    }

    public void setMemberCd(String memberCd) {
        this.memberCd = memberCd;
    }
}
