package com.dradetro.btms.approval.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批消息发送结果: the messages sent, each as it was logged with its status.
 */
public class ApprovalSendResult implements Serializable {

    private static final long serialVersionUID = 6659307541262816930L;

    private List<ApprovalMessage> approvalMessages = new ArrayList<ApprovalMessage>();

    public List<ApprovalMessage> getApprovalMessages() {
        return approvalMessages;
    }

    public void setApprovalMessages(List<ApprovalMessage> approvalMessages) {
        this.approvalMessages = approvalMessages;
    }

    /** Whether there were messages to send and every one of them was sent. */
    public boolean isSuccess() {
        for (ApprovalMessage message : approvalMessages) {
            // Both FAILED and a null status count as not sent.
            if (message.getStatus() != ApprovalMessage.SendStatus.SUCCESS) {
                return false;
            }
        }
        // This is reached only when every message is SUCCESS. An empty list still gives false.
        return !approvalMessages.isEmpty();
    }
}
