/*
 * Carries the settings for submitting an approval document: the submitter, the submission mode,
 * the approval document type, the customer-service email, copy recipients, the company code and a
 * current time in milliseconds. Almost all members are plain accessors. The one conversion is
 * setApprovalTypeByValue, which maps a string to an ApprovalConfiguration.ApprovalType through
 * getInstance.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;

import java.io.Serializable;

/**
 * 提交请求（单据）参数实体
 *
 */
public class SendApprovalParameter
        implements Serializable
{
    private static final long serialVersionUID = 4422417066543805900L;

    private String operater; // 提交人

    private String sendType; // 提交类型：预约，直接提交（支持全部后台所有审批提交）

    /**
     * 审批单据类型
     */
    private ApprovalConfiguration.ApprovalType approvalType;

    private String serviceEmail; // 客服部人员 email

    /**
     * The array reference is passed through by setCc and getCc without copying. Changes the caller
     * makes to it afterwards are visible through this object.
     */
    private String[] cc;// 抄送对象

    private String companyNo;// 公司代码

    /**
     * Null until setCurrenttime is called; this class never reads the clock itself.
     */
    private Long currenttime; // 现在时间毫秒数

    public Long getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(Long currenttime) {
        this.currenttime = currenttime;
    }

    public SendApprovalParameter()
    {

    }

    public void setOperater(String operater)
    {
        this.operater = operater;
    }

    public String getOperater()
    {
        return operater;
    }

    public void setSendType(String sendType)
    {
        this.sendType = sendType;
    }

    public String getSendType()
    {
        return sendType;
    }

    public ApprovalConfiguration.ApprovalType getApprovalType()
    {
        return approvalType;
    }

    public void setApprovalType(ApprovalConfiguration.ApprovalType approvalType)
    {
        this.approvalType = approvalType;
    }

    /**
     * A null value returns early and leaves any existing approvalType in place. Any other value
     * replaces it with whatever getInstance returns for that string.
     */
    public void setApprovalTypeByValue(String value)
    {
        if (null == value)
        {
            return;
        }

        this.approvalType = ApprovalConfiguration.ApprovalType.getInstance(value);
    }

    public void setServiceEmail(String serviceEmail)
    {
        this.serviceEmail = serviceEmail;
    }

    public String getServiceEmail()
    {
        return serviceEmail;
    }

    public void setCompanyNo(String companyNo)
    {
        this.companyNo = companyNo;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public String[] getCc()
    {
        return cc;
    }

    public void setCc(String[] cc)
    {
        this.cc = cc;
    }

}
