/*
 * sendApprovalMsg first finds the current node of the approval's running flow. It collects the
 * codes of the orders still undecided there and loads the approvers selected for that node under
 * the current binding flow. For each order it builds the SMS, mail and fax contents once, then
 * hands every approver and channel to send, which calls the platform and logs the attempt. A
 * content failure aborts the run with ApprovalException, while a platform refusal only marks that
 * logged message FAILED.
 */
package com.dradetro.btms.approval.service.impl;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.adapter.common.EmailFaxFecthType;
import com.dradetro.btms.approval.adapter.common.SendTypes;
import com.dradetro.btms.approval.adapter.common.TemplateSelector;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.service.ApprovalMsgServiceException;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.adapter.service.impl.ApprovalMsgServiceImpl;
import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalSendResult;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalMessageService;
import com.dradetro.btms.approval.service.ApprovalService;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.easy.workflow.model.FlowNode;
import com.dradetro.message.MessagePlatform;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.util.CollectionUtils;

/**
 * 发送审批消息: notifies the approvers selected for the approval's current node of each of its
 * orders waiting there, through the message platform, by the approval's send type (SM_EMAIL and
 * SM_FAX send an SMS and a mail or fax). Mail and fax carry the order's content in the template
 * TemplateSelector names for the company; an SMS carries the text of the template of msgId, a
 * MessageTypes code such as 1001 (审批短信). Each message is logged under the approval's id.
 */
public class ApprovalMessageServiceImpl implements ApprovalMessageService {

    /**
     * The ApprovalException thrown by this service carries one of these codes, with the approval
     * id as its argument.
     */
    public enum ApprovalMessageError {

        @ErrorCode(comment = "approval has no node to notify")
        APPROVAL_NOT_RUNNING,

        @ErrorCode(comment = "approval message can't be made")
        MESSAGE_CONTENT_ERROR;
    }

    private final ApprovalService approvalService;

    private final ApprovalManManage approvalManManage;

    private final OrderAdapterService orderAdapterService;

    private final ApprovalMsgServiceImpl approvalMsgService;

    private final MessagePlatform messagePlatform;

    public ApprovalMessageServiceImpl(ApprovalService approvalService, ApprovalManManage approvalManManage,
            OrderAdapterService orderAdapterService, ApprovalMsgServiceImpl approvalMsgService,
            MessagePlatform messagePlatform) {
        this.approvalService = approvalService;
        this.approvalManManage = approvalManManage;
        this.orderAdapterService = orderAdapterService;
        this.approvalMsgService = approvalMsgService;
        this.messagePlatform = messagePlatform;
    }

    /**
     * The content type says whether a mail carries the content in its body, as an attachment, or
     * both; a mail goes to the parameter's cc addresses too. A message the platform refuses is logged
     * FAILED; a content that can't be made is refused with ApprovalException.
     */
    public ApprovalSendResult sendApprovalMsg(long msgId, Approval approval,
            SendApprovalParameter sendApprovalParameter,
            String operatorUsername, MessageConfiguration.ContentType contentType) throws ApprovalException {
        FlowNode node = approvalService.retrieveCurrentNodeId(approval.getRunningFlowInstanceId());
        // A FINISH approval is refused even if its flow instance still reports a current node,
        // which is why both conditions are checked.
        if (node == null || approval.getStatus() == Approval.Status.FINISH) {
            throw new ApprovalException(ApprovalMessageError.APPROVAL_NOT_RUNNING, approval.getApproveId());
        }
        // The LinkedHashSet keeps orders in detail order and drops a repeated order code, so each
        // order is messaged once per approver and channel.
        Set<String> orderCds = new LinkedHashSet<String>();
        for (ApprovalDetail detail : ApprovalServiceImpl.atNode(
                approvalService.retrieveApprovalDetail(approval.getApproveId()), node)) {
            // Only details with no result yet are pending. An order already decided at this node
            // gets no message while the other orders still wait.
            if (detail.getResult() == null) {
                orderCds.add(detail.getOrderCd());
            }
        }
        // If no approvers are selected, contents are still built but nothing is sent. The result
        // is then empty, so its isSuccess is false.
        List<SelectedApprovalMan> approvalMen = approvalManManage.retrieveSelectedApprovalManByApprovalIdAndNodeId(
                approval.getApproveId(), node.getId(), approval.getCurBindingFlowId());
        Approval.SendType sendType = approval.getSendType();
        // The send type becomes three channel flags: SM_EMAIL sets sms and mail, and SM_FAX sets
        // sms and fax. A null type, or any type not named here, sets none and sends nothing.
        boolean sms = sendType == Approval.SendType.SMS || sendType == Approval.SendType.SM_EMAIL
                || sendType == Approval.SendType.SM_FAX;
        boolean mail = sendType == Approval.SendType.EMAIL || sendType == Approval.SendType.SM_EMAIL;
        boolean fax = sendType == Approval.SendType.FAX || sendType == Approval.SendType.SM_FAX;
        ApprovalSendResult result = new ApprovalSendResult();
        try {
            for (String orderCd : orderCds) {
                // An order that can't be found is still messaged. The content fetches get
                // ticketOrderId 0, and getMailTitle gets a null order.
                TicketOrder order = CollectionUtils.firstElement(orderAdapterService.getOrderByOrderCd(orderCd));
                long ticketOrderId = order == null ? 0 : order.getId();
                // Contents are built once per order, before the approver loop, so all approvers of
                // an order get the same text. msgId picks the SMS template and is also logged as
                // the SMS message type.
                String text = sms ? approvalMsgService.fetchSMSContent(orderCd, ticketOrderId, String.valueOf(msgId))
                        : null;
                String mailContent = mail ? approvalMsgService.fecthEmailFax(orderCd, ticketOrderId,
                        sendApprovalParameter, EmailFaxFecthType.OTHER) : null;
                String faxContent = fax ? approvalMsgService.fecthEmailFax(orderCd, ticketOrderId,
                        sendApprovalParameter, EmailFaxFecthType.SEND_FAX) : null;
                // For each approver the channels go SMS, then mail, then fax, and each one is a
                // separate send call and log. For example, SM_EMAIL with 2 orders and 3 approvers
                // gives 2×3×2 = 12 logged messages.
                for (SelectedApprovalMan man : approvalMen) {
                    if (sms) {
                        send(result, approval, operatorUsername, man, MessagePlatform.Channel.SMS, man.getMobilePhone(),
                                null, String.valueOf(msgId), null, text, null);
                    }
                    if (mail) {
                        // contentType decides where mailContent goes. ATTACHMENT leaves the body
                        // null, CONTENT leaves the attachment null, and any other value, including
                        // null, puts it in both. The template name is logged as the message type.
                        send(result, approval, operatorUsername, man, MessagePlatform.Channel.MAIL, man.getEmail(),
                                sendApprovalParameter.getCc(),
                                TemplateSelector.getTemplate(SendTypes.EMAIL, sendApprovalParameter.getCompanyNo()),
                                approvalMsgService.getMailTitle(order),
                                contentType == MessageConfiguration.ContentType.ATTACHMENT ? null : mailContent,
                                contentType == MessageConfiguration.ContentType.CONTENT ? null : mailContent);
                    }
                    if (fax) {
                        // A fax carries its content in the body only, copies nobody, and takes its
                        // title from the same mail title method.
                        send(result, approval, operatorUsername, man, MessagePlatform.Channel.FAX, man.getFax(), null,
                                TemplateSelector.getTemplate(SendTypes.FAX, sendApprovalParameter.getCompanyNo()),
                                approvalMsgService.getMailTitle(order), faxContent, null);
                    }
                }
            }
        } catch (ApprovalMsgServiceException e) {
            // Messages already sent for earlier orders or approvers stay sent and logged. Their
            // partial result is discarded in favour of this exception.
            throw new ApprovalException(ApprovalMessageError.MESSAGE_CONTENT_ERROR, e, approval.getApproveId());
        }
        return result;
    }

    /**
     * Sends one message, with its copies where there are any, and logs it, under the approval's id, with its
     * message type code and status.
     */
    private void send(ApprovalSendResult result, Approval approval, String operatorUsername, SelectedApprovalMan man,
            MessagePlatform.Channel channel, String recipient, String[] cc, String messageType, String title,
            String content, String attachment) {
        // The platform is called before the log is built, so the logged status reflects this
        // call's outcome.
        MessagePlatform.SendResult sent = messagePlatform.send(channel, recipient, cc, title, content, attachment);
        ApprovalMessage message = new ApprovalMessage();
        // orderId holds the approval id, not an order id.
        // ApprovalServiceImpl.retrieveApprovalMessageByOrderId reads these logs back by that id.
        message.setOrderId(approval.getApproveId());
        message.setMemberCd(man.getMemberShipCd());
        message.setSender(operatorUsername);
        message.setSendChanel(channel.name());
        message.setMessageType(messageType);
        // The recipient is named by member name when the selection comes with its ApprovalMan,
        // otherwise by membership code.
        message.setSendObject(man.getApprovalMan() == null ? man.getMemberShipCd()
                : man.getApprovalMan().getMemberName());
        message.setSendNumber(recipient);
        // For an attachment-only mail the body is null, so the attachment text is logged instead
        // and the content is not lost from the log.
        message.setMsgContent(content == null ? attachment : content);
        message.setStatus(sent.isSuccess() ? ApprovalMessage.SendStatus.SUCCESS : ApprovalMessage.SendStatus.FAILED);
        message.setCreateTime(new Date());
        // createTime and sendDate are the same instant.
        message.setSendDate(message.getCreateTime());
        // The result keeps the log object returned by the manager, not the local one built above.
        result.getApprovalMessages().add(approvalService.createApprovalMessageLog(message));
    }
}
