/*
 * Declares one operation that sends an approval message for an approval and reports the outcome as
 * an ApprovalSendResult.
 */
package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalSendResult;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

/**
 * The send method takes a message id, the sending parameters, the operator's username and a
 * content type. It is marked with transaction type NOT_SUPPORTED and may throw ApprovalException.
 */
@PublishedService
public interface ApprovalMessageService {

    /**
     * 发送审批消息
     */
    @Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
    ApprovalSendResult sendApprovalMsg(long msgId, Approval approval, SendApprovalParameter sendApprovalParameter,String operatorUsername, MessageConfiguration.ContentType contentType) throws ApprovalException;

}
