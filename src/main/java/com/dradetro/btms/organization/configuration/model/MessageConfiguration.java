/*
 * Models one message setting: message type, recipient type, channel, content/attachment choice,
 * template and service ids, and an email string. Each enum field has a *4Str getter that returns
 * the constant name, or null when unset, for callers needing plain strings. Only the message-type
 * and recipient-type setters reject null, so those fields stay null until set but cannot be
 * cleared afterwards.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.commons.exception.ErrorCode;

public class MessageConfiguration extends BaseModel implements Serializable{
	private static final long serialVersionUID = 817234380190019832L;

	/**
	 * Error codes passed to OrganizationConfigModelException; both null-checking setters below
	 * raise this single constant.
	 */
	public enum OrgConfigModelError {
		@ErrorCode(comment = "message type can't null")
		MSG_TYPE_IS_NULL_ERROR
	}

	/**
	 * Each constant carries a value string that differs from its name; getInstance parses by that
	 * value.
	 */
	public enum ContentType{
		CONTENT("content"),
		CONTENT_ATTACHMENT("contentAndAttachment"),
		ATTACHMENT("attachment");
		
		private final String value;
		
		public String value(){
			return this.value;
		}
		
		ContentType(String value){
			this.value=value;
		}
		
		/**
		 * Matches val against the value strings, case-sensitively, not the constant names:
		 * "contentAndAttachment" gives CONTENT_ATTACHMENT, while "CONTENT_ATTACHMENT", an unknown
		 * string, an empty string or null all give null.
		 */
		public static ContentType getInstance(String val){
			if(val == null ||StringUtils.isEmpty(val)){
				return null;
			}
			for(ContentType ct : ContentType.values()){
				if(ct.value.equals(val)){
					return ct;
				}
			}
			return null;
		}
		
	}

	private long configId;
	private String configName;
	private MessageType msgType;// 消息配置的类型
	private RecipientType recipientType;
	private MessageChannel messageChannel;
	private ContentType contentType;// 内容和附件的配置
	/**
	 * The primitive ids hold 0 until set, since a long cannot be null.
	 */
	private long templateId;// 模板id
	private long msgServiceId;

	private String emails;

	/**
	 * @return the msgType
	 */
	public MessageType getMsgType() {
		return msgType;
	}
	/**
	 * @return the msgType
	 */
	public String getMsgType4Str() {
		if(msgType == null){
			return null;
		}
		return msgType.name();
	}
	/**
	 * @param msgType
	 *            the msgType to set
	 */
	public void setMsgType(MessageType msgType) {
		// Once msgType is set it stays non-null, because null is refused with an unchecked
		// exception.
		if (msgType == null) {
			throw new OrganizationConfigModelException(
					OrgConfigModelError.MSG_TYPE_IS_NULL_ERROR);
		}
		this.msgType = msgType;
	}

	/**
	 * @return the recipientType
	 */
	public RecipientType getRecipientType() {
		return recipientType;
	}

	/**
	 * @return the recipientType
	 */
	public String getReceiverType4Str() {
		if(recipientType == null){
			return null;
		}
		return recipientType.name();
	}
	/**
	 * @param recipientType
	 *            the recipientType to set
	 */
	public void setRecipientType(RecipientType recipientType) {
		// Refuses null in the same way as setMsgType and raises the same error code.
		if (recipientType == null) {
			throw new OrganizationConfigModelException(
					OrgConfigModelError.MSG_TYPE_IS_NULL_ERROR);
		}
		this.recipientType = recipientType;
	}

	/**
	 * @return the messageChannel
	 */
	public MessageChannel getMessageChannel() {
		return messageChannel;
	}

	/**
	 * @return the messageChannel String
	 */
	public String getMessageChannel4Str() {
		if(messageChannel == null){
			return null;
		}
		return messageChannel.name();
	}
	
	/**
	 * @param messageChannel
	 *            the messageChannel to set
	 */
	public void setMessageChannel(MessageChannel messageChannel) {
		// Unlike the two type setters, this accepts null, after which getMessageChannel4Str
		// returns null.
		this.messageChannel = messageChannel;
	}

	/**
	 * @return the templateId
	 */
	public long getTemplateId() {
		return templateId;
	}

	/**
	 * @param templateId
	 *            the templateId to set
	 */
	public void setTemplateId(long templateId) {
		this.templateId = templateId;
	}

	/**
	 * @return the configId
	 */
	public long getConfigId() {
		return configId;
	}

	/**
	 * @param configId
	 *            the configId to set
	 */
	public void setConfigId(long configId) {
		this.configId = configId;
	}

	/**
	 * @return the configName
	 */
	public String getConfigName() {
		return configName;
	}

	/**
	 * @param configName
	 *            the configName to set
	 */
	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public long getMsgServiceId() {
		return msgServiceId;
	}

	public void setMsgServiceId(long msgServiceId) {
		this.msgServiceId = msgServiceId;
	}
	
	public ContentType getContentType() {
		return contentType;
	}

	public void setContentType(ContentType contentType) {
		this.contentType = contentType;
	}
	
	/**
	 * Parsing goes through ContentType.getInstance, so any unmatched string clears contentType to
	 * null instead of throwing.
	 */
	public void setContentTypeStr(String contentType) {
		this.contentType = ContentType.getInstance(contentType);
	}
	
	
	/**
	 * Returns the constant name, for example CONTENT_ATTACHMENT, not the value string, so passing
	 * the result back to setContentTypeStr yields null.
	 */
	public String getContentType4Str() {
		if(contentType == null){
			return null;
		}
		return contentType.name();
	}
	public String getEmails() {
		return emails;
	}

	public void setEmails(String emails) {
		this.emails = emails;
	}

}
