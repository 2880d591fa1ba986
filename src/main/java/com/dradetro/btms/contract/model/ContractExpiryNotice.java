package com.dradetro.btms.contract.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * 合同到期提醒
 * 
 */
public class ContractExpiryNotice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 5326383052364750419L;

    /**
     * 老化类型（具体时间，计算）
     * 
     * 
     */
    public enum AgingType {

        CONCRETE,  // 具体时间
        CALCULATE; // 计算
    }

    /**
     * 提醒方式
     * 
     * 
     */
    public enum MessageType {

        EMAIL, // 邮箱
        SMS;   // 短信
    }

    private long       noticeId;
    private long       contractId;         // 关联合同id
    private String     templateId;         // 语言模板

    /**
     * Defaults to CONCRETE and EMAIL, so a new notice fails validate only on a missing templateId
     * or notifyDate.
     */
    private AgingType  agingType      = AgingType.CONCRETE; // 老化类型（具体时间，计算）
    /**
     * Kept as a string and never parsed here, so its format is not checked; it is only required to
     * be non-empty.
     */
    private String     notifyDate;         // 提醒时间
    private MessageType messageType    = MessageType.EMAIL;  // 提醒方式

    /**
     * 获取 noticeId
     * 
     * @return noticeId noticeId.
     */
    public long getNoticeId() {
        return noticeId;
    }

    /**
     * 设置 noticeId
     * 
     * @param noticeId noticeId
     */
    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * 获取关联合同id
     * 
     * @return contractId contractId.
     */
    public long getContractId() {
        return contractId;
    }

    /**
     * 设置关联合同id
     * 
     * @param contractId contractId
     */
    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    /**
     * 获取语言模板
     * 
     * @return templateId templateId.
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * 设置语言模板
     * 
     * @param templateId templateId
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * 获取通知时间
     * 
     * @return notifyDate notifyDate.
     */
    public String getNotifyDate() {
        return notifyDate;
    }

    /**
     * 设置通知时间
     * 
     * @param notifyDate notifyDate
     */
    public void setNotifyDate(String notifyDate) {
        this.notifyDate = notifyDate;
    }

    /**
     * 获取老化类型
     * 
     * @return agingType agingType.
     */
    public AgingType getAgingType() {
        return agingType;
    }

    public String getAgingType4Str() {
        // Throws NullPointerException if setAgingType was given null; getMessageType4Str behaves
        // the same way.
        return agingType.name();
    }

    /**
     * 设置老化类型
     * 
     * @param agingType agingType
     */
    public void setAgingType(AgingType agingType) {
        this.agingType = agingType;
    }

    /**
     * 获取提醒方式
     * 
     * @return messageType messageType.
     */
    public MessageType getMessageType() {
        return messageType;
    }

    public String getMessageType4Str() {
        return messageType.name();
    }

    /**
     * 设置提醒方式
     * 
     * @param messageType messageType
     */
    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
    
    /**
     * 检查必填项，有缺失时返回true
     * 
     * @return
     */
    public boolean validate() {
        // The result is inverted: true means a required field is missing, so callers should treat
        // true as invalid. An empty templateId or notifyDate counts the same as null.
        if (StringUtils.isEmpty(templateId) || agingType == null || messageType == null || StringUtils.isEmpty(notifyDate)) {
            return true;
        }
        return false;
    }
}
