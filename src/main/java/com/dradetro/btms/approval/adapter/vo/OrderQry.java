package com.dradetro.btms.approval.adapter.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单查询条件
 */
public class OrderQry implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6062337442938154016L;

	/*
	 * A null condition is not applied. The orders found are those created on or after startDate
	 * and before endDate.
	 */
	private String orderCd; // 订单编号
	private String memberCd; // 会员编号
	private String status; // 订单状态
	private Date startDate; // 下单时间起
	private Date endDate; // 下单时间止

	public String getOrderCd() {
		return orderCd;
	}

	public void setOrderCd(String orderCd) {
		this.orderCd = orderCd;
	}

	public String getMemberCd() {
		return memberCd;
	}

	public void setMemberCd(String memberCd) {
		this.memberCd = memberCd;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
