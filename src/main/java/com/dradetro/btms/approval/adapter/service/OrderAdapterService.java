/*
 * Declares the order lookups the approval adapter relies on: ticket orders, order IDs and OrderVO
 * records found by order code or by query, payment info by ticket order ID, tickets by order ID,
 * and passengers and trips by ticket ID, plus one write that saves a message log. The interface
 * carries the @PublishedService annotation.
 */
package com.dradetro.btms.approval.adapter.service;

import com.dradetro.btms.approval.adapter.model.MessagerLog;
import com.dradetro.btms.approval.adapter.model.Passenger;
import com.dradetro.btms.approval.adapter.model.PaymentInfo;
import com.dradetro.btms.approval.adapter.model.Ticket;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.model.Trip;
import com.dradetro.btms.approval.adapter.vo.OrderQry;
import com.dradetro.btms.approval.adapter.vo.OrderVO;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * @purpose:订单相关接口
 */
@PublishedService
public interface OrderAdapterService{
	 
	/**
	 * 根据订单号返回订单实体基本信息集合
	 * @param orderCd
	 */
	List<TicketOrder> getOrderByOrderCd(String orderCd);
	
	/**
	 * 根据ticketOrderId获取付款方式的编号
	 * @param ticketOrderId
	 */
	PaymentInfo getPaymentInfoByTicketOrderId(long ticketOrderId);
	
	/**
	 * 根据订单号返回订单ID
	 * @param orderCd
	 */

	long getTicketOrderIdByOrderCd(String orderCd);
	
	List<OrderVO> retrieveTicketOrderByQry(OrderQry orderQry);

	OrderVO retrieveTicketOrderByOrderCd(String orderCd);
	
	void saveMessageLog(MessagerLog messagerLog);
	
	/**
	 * The ticket-level lookups take a boxed Long, unlike the primitive long taken by
	 * getPaymentInfoByTicketOrderId and returned by getTicketOrderIdByOrderCd.
	 */
	List<Ticket> getTicketsByTicketOrderId(Long ticketOrderId);
	
	List<Passenger> getPassengersByTicketId(Long ticketId);
	
	List<Trip> getTripsByTicketId(Long ticketId);
}
