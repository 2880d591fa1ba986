/*
 * Serializable record of one approver's decision at one flow node of an approval. It holds the
 * result, the channel the decision came through, the time, a remark, a validity flag and the
 * owning system. Result and Channel are read from strings by getInstance. getResultCode and
 * getChannelCode return the constant names, not those strings, and both are null-safe. Status and
 * System map to ints, and setStatus rejects any int outside the two Status values.
 */
package com.dradetro.btms.approval.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 审批详情
 */

public class ApprovalDetail implements Serializable {
    private static final long serialVersionUID = 464804807294920831L;
    // 审批详情Id
    private long approvalDetailId;

    // 审批ID---对应Approval表的审批ID
    private long approvalId;

    // 节点ID--对应FlowNodeDefinition表的ID
    private long nodeId;

    //订单号
    private String orderCd;

    // 审批人
    private String approvalManName;


    // 审批人ID
    private long approvalManId;

    // 审批时间
    private Date approvalTime;

    // 结果描述
    private String remark;

    // 审批结果
    private Result result;

    // 邮件或短信
    private Channel channel;


    /**
     * 审批详情有效性
     *
     */
    public enum Status {
        /**
         * Only these two values are accepted by setStatus, which stores the raw int rather than
         * the enum.
         */
        VALID(1),
        INVALID(2);
        int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 所属系统
     *
     */
    public enum System {
        TICKET(1),
        HOTEL(2);
        int value;

        System(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants. An unknown code such as 3 returns null instead of
         * throwing.
         */
        public static System getSystem(int code) {
            for (System sys : System.values()) {
                if (code == sys.getValue()) {
                    return sys;
                }
            }
            return null;
        }

    }

    /**
     * The value strings are camel-case, e.g. "adminPass", while getResultCode returns the constant
     * name, e.g. "ADMIN_PASS".
     */
    public enum Result {
        PASS("pass"), REJECT("reject"), ADMIN_PASS("adminPass"), ADMIN_REJECT(
                "adminReject");
        String value;

        Result(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Result getInstance(String value) {
            if (value == null) {
                return null;
            }
            for (Result result : values()) {
                // Compares the input as given and lower-cased. "pass" and "PASS" both give PASS,
                // and "adminPass" gives ADMIN_PASS. "ADMINPASS" lower-cases to "adminpass", which
                // equals no value, so it returns null.
                if (result.value.equals(value) || result.value.equals(value.toLowerCase())) {
                    return result;
                }
            }
            return null;
        }
    }

    public enum Channel {
        SMS("SMS"), EMAIL("Email");
        String value;

        Channel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Channel getInstance(String value) {
            if (value == null) {
                return null;
            }
            for (Channel channel : values()) {
                // Neither value is all lower-case, so the lower-cased comparison never matches.
                // Only the exact strings "SMS" and "Email" resolve, and "email" or "sms" return
                // null.
                if (channel.value.equals(value) || channel.value.equals(value.toLowerCase())) {
                    return channel;
                }
            }
            return null;
        }
    }

    /**
     * Starts as VALID (1), and setStatus lets in only 1 or 2.
     */
    private int status = Status.VALID.getValue();
    /**
     * No default, so it stays null until one of the belongSystem setters runs.
     */
    private System belongSystem;

    /**
     * @return the approvalDetailId
     */
    public long getApprovalDetailId() {
        return approvalDetailId;
    }

    /**
     * @param approvalDetailId the approvalDetailId to set
     */
    public void setApprovalDetailId(long approvalDetailId) {
        this.approvalDetailId = approvalDetailId;
    }

    /**
     * @return the approvalId
     */
    public long getApprovalId() {
        return approvalId;
    }

    /**
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }


    /**
     * @return the nodeId
     */
    public long getNodeId() {
        return nodeId;
    }

    /**
     * @param nodeId the nodeId to set
     */
    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public String getApprovalManName() {
        return approvalManName;
    }

    public void setApprovalManName(String approvalManName) {
        this.approvalManName = approvalManName;
    }

    /**
     * @return the approvalTime
     */
    public Date getApprovalTime() {
        return approvalTime;
    }

    /**
     * @param approvalTime the approvalTime to set
     */
    public void setApprovalTime(Date approvalTime) {
        this.approvalTime = approvalTime;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Returns the constant name ("EMAIL"), not getValue() ("Email").
     */
    public String getChannelCode() {
        if (channel == null) {
            return null;
        }
        return channel.name();
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }


    public Result getResult() {
        return result;
    }

    /**
     * Returns the constant name, e.g. "ADMIN_REJECT", not "adminReject".
     */
    public String getResultCode() {
        if (result == null) {
            return null;
        }
        return result.name();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public long getApprovalManId() {
        return approvalManId;
    }

    public void setApprovalManId(long approvalManId) {
        this.approvalManId = approvalManId;
    }

    public String getOrderCd() {
        return orderCd;
    }

    public void setOrderCd(String orderCd) {
        this.orderCd = orderCd;
    }

    /**
     * 获取审批详情状态
     *
     * @return
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置审批详情状态
     *
     * @param status 只能是valid(1)或invalid(2)
     */
    public void setStatus(int status) {
        // Any other int, e.g. 3, throws IllegalArgumentException and leaves the previous status
        // unchanged.
        if (status == Status.VALID.getValue()
                || status == Status.INVALID.getValue()) {
            this.status = status;
        } else {
            throw new IllegalArgumentException("The parameter " + status
                    + " is not illegal!It must be one of valid(1) and invalid(2).");
        }
    }

    public System getBelongSystem() {
        return belongSystem;
    }

    /**
     * Dereferences belongSystem, so it throws NullPointerException while the field is unset or
     * after setBelongSystemCode received an unknown code.
     */
    public int getBelongSystemCode() {
        return belongSystem.getValue();
    }


    /**
     * setBelongSystemCode(2) stores HOTEL. Any code other than 1 or 2 stores null without failing.
     */
    public void setBelongSystemCode(int belongSystemCode) {
        this.belongSystem = System.getSystem(belongSystemCode);
    }

    public void setBelongSystem(System belongSystem) {
        this.belongSystem = belongSystem;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
