/*
 * Declares a published service interface for sending a train ticket order's approval message, with
 * a test method that takes and returns a String. Both methods carry the NOT_SUPPORTED transaction
 * type.
 */
package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalSendResult;
import com.dradetro.btms.approval.model.ApprovalTrainTicketOrder;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

/**
 *
 * 消息发送接口
 */
@PublishedService
public interface TrainTicketApprovalMessageService {

	/**
	 * Failures come back as ApprovalException rather than inside the ApprovalSendResult. ccMobiles
	 * is passed as one String, not a collection, next to ccType from
	 * MessageConfiguration.ContentType.
	 */
	@Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
	ApprovalSendResult sendApprovalMsg(long userId, Approval approval,
									   SendApprovalParameter sendParameter, String ccMobiles, MessageConfiguration.ContentType ccType,ApprovalTrainTicketOrder order) throws ApprovalException;

	/**
	 * 测试用
	 */
	@Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
	String sendTestStr(String str);

}
