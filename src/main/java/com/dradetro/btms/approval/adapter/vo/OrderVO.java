/*
 * Carries one ticket order: its id and code, route text and departure date, trip list, status code
 * plus readable status name, order time, booking channel, and three summed money amounts. Every
 * member is a plain field with a getter and setter, and nothing here keeps the fields consistent
 * with one another.
 */
package com.dradetro.btms.approval.adapter.vo;

import com.dradetro.btms.approval.adapter.model.Trip;

import java.io.Serializable;
import java.util.List;

/**
 * 订单vo类
 */
public class OrderVO implements Serializable {
	/**
	 * Primitive long, so an order whose id was never set reads as 0 rather than null.
	 */
	private long ticketOrderId;
	private String orderCd;
	private String trip; // 航班行程信息
	private String depDate; // 航班日期
	/**
	 * Held separately from the trip summary string; setting one never updates the other.
	 */
	private List<Trip> trips;
	private String status; // 订单状态编码
	private String orderTime; // 订单日期
	private String statusCn; // 订单状态中文名称
	private String orderSource; // 预订渠道
	// 客票票面价
	private Long sumticketprice;
	// 燃油费
	private Long sumoiltax;
	// 机场建设费
	private Long sumbuildfee;

	public String getOrderCd() {
		return orderCd;
	}

	public void setOrderCd(String orderCd) {
		this.orderCd = orderCd;
	}

	public List<Trip> getTrips() {
		return trips;
	}

	/**
	 * Keeps the given list reference, so later changes made to that list show through this object.
	 */
	public void setTrips(List<Trip> trips) {
		this.trips = trips;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public long getTicketOrderId() {
		return ticketOrderId;
	}

	public void setTicketOrderId(long ticketOrderId) {
		this.ticketOrderId = ticketOrderId;
	}

	public String getTrip() {
		return trip;
	}

	public void setTrip(String trip) {
		this.trip = trip;
	}

	public String getDepDate() {
		return depDate;
	}

	public void setDepDate(String depDate) {
		this.depDate = depDate;
	}

	public String getStatusCn() {
		return statusCn;
	}

	public void setStatusCn(String statusCn) {
		this.statusCn = statusCn;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	/**
	 * The three sums are boxed Long and may be null; unboxing a null one into a long throws
	 * NullPointerException.
	 */
	public Long getSumticketprice() {
		return sumticketprice;
	}

	public void setSumticketprice(Long sumticketprice) {
		this.sumticketprice = sumticketprice;
	}

	public Long getSumoiltax() {
		return sumoiltax;
	}

	public void setSumoiltax(Long sumoiltax) {
		this.sumoiltax = sumoiltax;
	}

	public Long getSumbuildfee() {
		return sumbuildfee;
	}

	public void setSumbuildfee(Long sumbuildfee) {
		this.sumbuildfee = sumbuildfee;
	}
}
