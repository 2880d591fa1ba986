/*
 * Contract for logging the SMS or email messages sent during approval and reading them back.
 * Lookups use a numeric order id, unlike the string order codes used by the other approval
 * contracts.
 */
package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.ApprovalMessage;

import java.util.List;

public interface ApprovalMessageLogManage {

    /**
     * 创建审批短信或邮件日志信息
     *
     * @param approvalMessage
     * @return
     */
    public ApprovalMessage createApprovalMessageLog(ApprovalMessage approvalMessage);

    /**
     * 按订单编号来获取对应审批短信或邮件日志
     *
     * @param orderId
     * @return
     */
    public List<ApprovalMessage> retrieveApprovalMessageByOrderId(long orderId);
}
