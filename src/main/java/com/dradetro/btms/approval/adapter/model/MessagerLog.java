package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信日志
 */
public class MessagerLog extends Entity implements Serializable{

	private Long id;// ID
	/**
	 * Primitive, so a log with no order set reads as order 0 rather than null. The same holds for
	 * channel.
	 */
	private long orderId;
	private String memberCd;// 短信发送人
	private String creator; // 创建人
	private String sender; // 发送方
	private Date createDate;// 创建日期
	private long		channel;// 渠道Id
	private String sendChanel;
	private String messageType; // 短信类型 sm短信/email电子邮件/fax传真
	private String sendObject;// 收信人名称
	private String sendNumber;// 手机号码或者电子邮件
	private String isSuc;// 是否成功
	private String guestReturn;// 客人回复
	private Date sendDate;// 发送时间
	private String url;//查看回复连接

	

	/**
	 * The label is computed from messageType on every call and does not depend on setSendType.
	 * Digit prefixes are tested first: "1..." gives 短消息, "2..." gives 邮件 and "3..." gives 传真, so
	 * "21" maps to email. After that only the exact lowercase codes sm, email and fax match. "SM",
	 * a null messageType or any other value gives an empty string, never null.
	 */
	public String getSendType() {
		String type ="";
		String messageType= this.getMessageType();
		if(messageType != null ){
			if(messageType.startsWith("1")){
				type = "短消息";
			}else if(messageType.startsWith("2")){
				type = "邮件";
			}else if(messageType.startsWith("3")){
				type = "传真";
			}else if(messageType.startsWith("1")){
				type = "短消息";
			}else if("email".equals(messageType)){
				type = "邮件";
			}else if("sm".equals(messageType)){
				type = "短消息";
			}else if("fax".equals(messageType)){
				type = "传真";
			}
		}
		return type;
	}
	
	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	private String sendType;
	
	/**
	 * @return Returns the createDate.
	 */
	@Override
	public Date getCreateDate() {
		// createDate, creator and id override Entity accessors, so calls made through an Entity
		// reference read this class's own fields.
		return createDate;
	}

	/**
	 * @param createDate The createDate to set.
	 */
	@Override
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return Returns the creator.
	 */
	@Override
	public String getCreator() {
		return creator;
	}

	/**
	 * @param creator The creator to set.
	 */
	@Override
	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * @return Returns the guestReturn.
	 */
	public String getGuestReturn() {
		return guestReturn;
	}

	/**
	 * @param guestReturn The guestReturn to set.
	 */
	public void setGuestReturn(String guestReturn) {
		this.guestReturn = guestReturn;
	}

	/**
	 * @return Returns the id.
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @param id The id to set.
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return Returns the isSuc.
	 */
	public String getIsSuc() {
		return isSuc;
	}

	/**
	 * @param isSuc The isSuc to set.
	 */
	public void setIsSuc(String isSuc) {
		this.isSuc = isSuc;
	}

	/**
	 * @return Returns the memberCd.
	 */
	public String getMemberCd() {
		return memberCd;
	}

	/**
	 * @param memberCd The memberCd to set.
	 */
	public void setMemberCd(String memberCd) {
		this.memberCd = memberCd;
	}

	/**
	 * @return Returns the messageType.
	 */
	public String getMessageType() {
		return messageType;
	}

	/**
	 * @param messageType The messageType to set.
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	/**
	 * @return Returns the sendChanel.
	 */
	public String getSendChanel() {
		return sendChanel;
	}

	/**
	 * @param sendChanel The sendChanel to set.
	 */
	public void setSendChanel(String sendChanel) {
		this.sendChanel = sendChanel;
	}

	/**
	 * @return Returns the sendDate.
	 */
	public Date getSendDate() {
		return sendDate;
	}

	/**
	 * @param sendDate The sendDate to set.
	 */
	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * @return Returns the sender.
	 */
	public String getSender() {
		return sender;
	}

	/**
	 * @param sender The sender to set.
	 */
	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * @return Returns the sendNumber.
	 */
	public String getSendNumber() {
		return sendNumber;
	}

	/**
	 * @param sendNumber The sendNumber to set.
	 */
	public void setSendNumber(String sendNumber) {
		this.sendNumber = sendNumber;
	}

	/**
	 * @return Returns the sendObject.
	 */
	public String getSendObject() {
		return sendObject;
	}

	/**
	 * @param sendObject The sendObject to set.
	 */
	public void setSendObject(String sendObject) {
		this.sendObject = sendObject;
	}

	/**
	 * @return Returns the url.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url The url to set.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public long getChannel() {
		return channel;
	}

	public void setChannel(long channel) {
		this.channel = channel;
	}

}
