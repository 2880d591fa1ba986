package com.dradetro.btms.approval.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 审批发送消息 Model
 * 
 */
public class ApprovalMessage implements Serializable {

	/**
	 * @see java.io.Serializable
	 */
	private static final long serialVersionUID = 221210810132043524L;

	/**
	 * Codes map 1 to SUCCESS and 0 to FAILED; any other code has no constant.
	 */
	public enum SendStatus {
		SUCCESS(1), FAILED(0);

		private int value;

		private SendStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Linear lookup by numeric code; returns null for an unknown code rather than throwing.
		 */
		public static SendStatus getInstance(int value) {
			for (SendStatus status : SendStatus.values()) {
				if (status.value == value) {
					return status;
				}
			}

			return null;
		}
	}

	private long msgId;

	private String msgContent;

	private String sendTime;

	private Date createTime;

	private long orderId;

	private String memberCd;

	/**
	 * Null means no status set; getStatusCode reports that as 0, the same code as FAILED.
	 */
	private SendStatus status;

	private String sender;

	private String sendChanel;

	private String messageType;

	private String sendObject;

	private String sendNumber;

	private String url;

	private String sendType;

	private Date sendDate;

	private long channel;

	/**
	 * @return the msgId
	 */
	public long getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId
	 *            the msgId to set
	 */
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	/**
	 * @return the msgContent
	 */
	public String getMsgContent() {
		return msgContent;
	}

	/**
	 * @param msgContent
	 *            the msgContent to set
	 */
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @return the sendTime
	 */
	public String getSendTime() {
		return sendTime;
	}

	/**
	 * @param sendTime
	 *            the sendTime to set
	 */
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return the orderId
	 */
	public long getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId
	 *            the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the memberCd
	 */
	public String getMemberCd() {
		return memberCd;
	}

	/**
	 * @param memberCd
	 *            the memberCd to set
	 */
	public void setMemberCd(String memberCd) {
		this.memberCd = memberCd;
	}

	/**
	 * @return the status
	 */
	public SendStatus getStatus() {
		return status;
	}

	/**
	 * @return the status code, 0 if no status is set
	 */
	public int getStatusCode() {
		// A null status and FAILED both give 0, so a set-then-read round trip cannot tell them
		// apart.
		return (status == null) ? 0 : status.getValue();
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(SendStatus status) {
		this.status = status;
	}

	/**
	 * @param status
	 *            the status code to set
	 */
	public void setStatusCode(int status) {
		// An unknown code such as 5 leaves status null, which getStatusCode then reads back as 0.
		this.status = SendStatus.getInstance(status);
	}

	/**
	 * @return the sender
	 */
	public String getSender() {
		return sender;
	}

	/**
	 * @param sender
	 *            the sender to set
	 */
	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * @return the sendChanel
	 */
	public String getSendChanel() {
		return sendChanel;
	}

	/**
	 * @param sendChanel
	 *            the sendChanel to set
	 */
	public void setSendChanel(String sendChanel) {
		this.sendChanel = sendChanel;
	}

	/**
	 * @return the messageType
	 */
	public String getMessageType() {
		return messageType;
	}

	/**
	 * @param messageType
	 *            the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	/**
	 * @return the sendObject
	 */
	public String getSendObject() {
		return sendObject;
	}

	/**
	 * @param sendObject
	 *            the sendObject to set
	 */
	public void setSendObject(String sendObject) {
		this.sendObject = sendObject;
	}

	/**
	 * @return the sendNumber
	 */
	public String getSendNumber() {
		return sendNumber;
	}

	/**
	 * @param sendNumber
	 *            the sendNumber to set
	 */
	public void setSendNumber(String sendNumber) {
		this.sendNumber = sendNumber;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Derived from messageType; the stored sendType field is not read here. A code starting with
	 * "1", "2" or "3", or the exact words "sm", "email" or "fax", maps to a label. For example
	 * "2x" gives the mail label and "email" gives it too.
	 */
	public String getSendType() {
		String type = "";
		String messageType = this.getMessageType();
		// Null or unmatched messageType yields an empty string, never null.
		if (messageType != null) {
			// Prefix checks run before the exact-word checks, so their order decides the label for
			// any value that matches both.
			if (messageType.startsWith("1")) {
				type = "短消息";
			} else if (messageType.startsWith("2")) {
				type = "邮件";
			} else if (messageType.startsWith("3")) {
				type = "传真";
			} else if (messageType.startsWith("1")) {
				type = "短消息";
			} else if ("email".equals(messageType)) {
				type = "邮件";
			} else if ("sm".equals(messageType)) {
				type = "短消息";
			} else if ("fax".equals(messageType)) {
				type = "传真";
			}
		}
		return type;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * @return the channel
	 */
	public long getChannel() {
		return channel;
	}

	/**
	 * @param channel
	 *            the channel to set
	 */
	public void setChannel(long channel) {
		this.channel = channel;
	}

}
