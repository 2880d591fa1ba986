/*
 * Serializable query criteria for message configurations: a corporation id plus message type,
 * recipient type and channel, each null until set.
 */
package com.dradetro.btms.organization.configuration.model;

import java.io.Serializable;

/**
 * Desription: 消息配置查询条件
 */
public class MessageConfigQryCriteria implements Serializable{

	/**
	 * Fixed serialization id; changing it makes previously serialized criteria fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1789056770638855793L;
	
	/**
     * 企业id
     */
    private long corporationId;

    /**
     * 消息类型
     */
    private MessageType messageType;

    /**
     * 接收者类型
     */
    private RecipientType recipientType;

    /**
     * 消息渠道
     */
    private MessageChannel messageChannel;

    /**
     * A primitive long, so an unset corporation id reads as 0 rather than null.
     */
    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public RecipientType getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(RecipientType recipientType) {
        this.recipientType = recipientType;
    }

    /**
     * Null until set; otherwise WEB or CC, the two channels MessageChannel defines.
     */
    public MessageChannel getMessageChannel() {
        return messageChannel;
    }

    public void setMessageChannel(MessageChannel messageChannel) {
        this.messageChannel = messageChannel;
    }
}
