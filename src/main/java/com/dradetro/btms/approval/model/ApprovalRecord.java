/*
 * Holds one approval record as a serializable bean: which approval detail and flow node it belongs
 * to, who decided and when, the result and remark, plus order, member, channel, amount and type
 * details kept alongside. Every member is a plain getter or setter with no checks, so the long ids
 * default to 0 and the object fields to null until set.
 */
package com.dradetro.btms.approval.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 审批记录 
 * 
 */
public class ApprovalRecord implements Serializable {

	/**
	 * 
	 * @see java.io.Serializable
	 */
	private static final long serialVersionUID = 3583836940368473701L;

	/**
	 * Numeric id of this record; as a primitive long it reads 0 until a setter fills it, so 0
	 * cannot be told apart from an id that was never set.
	 */
	private long approvalRecordId;
	
	private long approvalDetailId;
	
	private long nodeId;
	
	/**
	 * Outcome of the decision kept as free text; nothing here limits it to a fixed set of values.
	 */
	private String result;
	
	private Date approvalTime;
	
	private long approvalManId;
	
	private String approvalManName;
	
	private String remark;
	
	/**
	 * Channel is a String here, while ApprovalMessage stores its channel as a long.
	 */
	private String channel;
	
	private String orderCd;
	
	private String memberCd;
	
	/**
	 * Amount receivable held as a double, so its values carry binary floating-point rounding.
	 */
	private double sumreceivable;
	
	private String approvalType;

	public long getApprovalDetailId() {
		return approvalDetailId;
	}

	public void setApprovalDetailId(long approvalDetailId) {
		this.approvalDetailId = approvalDetailId;
	}

	public long getApprovalManId() {
		return approvalManId;
	}

	public void setApprovalManId(long approvalManId) {
		this.approvalManId = approvalManId;
	}

	public String getApprovalManName() {
		return approvalManName;
	}

	public void setApprovalManName(String approvalManName) {
		this.approvalManName = approvalManName;
	}

	public long getApprovalRecordId() {
		return approvalRecordId;
	}

	public void setApprovalRecordId(long approvalRecordId) {
		this.approvalRecordId = approvalRecordId;
	}

	public long getNodeId() {
		return nodeId;
	}

	public void setNodeId(long nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	public Date getApprovalTime() {
		return approvalTime;
	}

	public void setApprovalTime(Date approvalTime) {
		this.approvalTime = approvalTime;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getOrderCd() {
		return orderCd;
	}

	public void setOrderCd(String orderCd) {
		this.orderCd = orderCd;
	}

	public double getSumreceivable() {
		return sumreceivable;
	}

	public void setSumreceivable(double sumreceivable) {
		this.sumreceivable = sumreceivable;
	}

	public String getMemberCd() {
		return memberCd;
	}

	public void setMemberCd(String memberCd) {
		this.memberCd = memberCd;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}
	
}
