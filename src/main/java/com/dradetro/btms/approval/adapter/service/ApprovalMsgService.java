package com.dradetro.btms.approval.adapter.service;

import com.dradetro.btms.approval.adapter.common.SendTypes;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.adapter.model.TicketOrder;

/**
 * @purpose:消息发送
 */
public interface ApprovalMsgService {
	/**
	 * 补全邮件、传真的xml
	 * 
	 * @param orderCd
	 *            订单号
	 * @param sendType
	 *            发送类型(传真/邮件)
	 * @param approvalParam
	 *            审批参数
	 * @param mailAddress
	 *            邮箱地址
	 * @param faxNo
	 *            传真号码
	 * @param remark
	 *            备注
	 * @return xml字符串
	 * @throws ApprovalMsgServiceException
	 */
	public String getEmailFaxXmlString(String orderCd, SendTypes sendType, SendApprovalParameter approvalParam, String mailAddress, String faxNo, String remark)
			throws ApprovalMsgServiceException;

	/**
	 * 获取邮件、传真的xml
	 * 
	 * @param orderCd
	 *            订单号
	 * @param ticketOrderId
	 *            订单ID
	 * @param approvalParam
	 *            审批参数
	 * @param sendType
	 *            发送类型
	 * @return xml字符串
	 * @throws ApprovalMsgServiceException
	 */
	public String getEmailFaxXmlString(String orderCd, long ticketOrderId, SendApprovalParameter approvalParam, String sendType) throws ApprovalMsgServiceException;
	
	/**
	 * 获取正确的邮件标题名字
	 * 
	 * @param ticketOrder
	 */
	public String getMailTitle(TicketOrder ticketOrder);

	/**
	 * 获取邮件、传真内容
	 * 
	 * @throws ApprovalMsgServiceException
	 */
	public String fecthEmailFax(String orderCd, long ticketOrderId, SendApprovalParameter approvalParameter, String sendType) throws ApprovalMsgServiceException;

	/**
	 * 传真时调用，返回数据库中符合的传真回执格式的byte数组
	 * 
	 * @param modelCode
	 * @param ticketOrderId
	 * @param extSysCd
	 * @param docType
	 */
	public byte[] getDocByModel(String modelCode, long ticketOrderId, String extSysCd, String docType) throws ApprovalMsgServiceException;

	/**
	 * 从主站短信数据库表获取短信数据
	 * @param extSysCd
	 * @param ticketOrderId
	 */
	public String fetchSMS(String extSysCd, long ticketOrderId) throws ApprovalMsgServiceException;
}
