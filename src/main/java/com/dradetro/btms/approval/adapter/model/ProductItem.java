/*
 * Holds one order line item as a serializable Entity: the referenced product and ticket, an
 * optional trip, a quantity and total price, a channel code, a state and log fields. The
 * no-argument constructor pre-creates an empty Product and Ticket, while the four-argument
 * constructor stores the given references and leaves the trip, ids, channel code and state unset.
 * The numeric ticketId and productId are kept apart from the referenced objects, and nothing here
 * keeps them in step.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 商品类
 * */
public class ProductItem extends Entity implements Serializable {

	private static final long serialVersionUID = 1267610387825052857L;
	private  Long id;

	private Product atProduct;// 引用的产品
	private Ticket ticket; // 引用的机票
	private Trip trip; // 行程单

	/**
	 * The quantity and total price are stored exactly as passed, with no check that ties one to
	 * the other.
	 */
	private Long qty;// 商品数量
	private Long totalprice;// 商品总价
	/**
	 * A primitive long, unlike qty and totalprice, so when unset it reads as 0 rather than null.
	 */
	private long ticketId;
	private long productId;
	private String channelcode; // 渠道编码
	private String logid;
	private Date logtime;

	private String state; // 商品条目状态

	public String getLogid() {
		return logid;
	}

	public void setLogid(String logid) {
		this.logid = logid;
	}

	public Date getLogtime() {
		return logtime;
	}

	public void setLogtime(Date logtime) {
		this.logtime = logtime;
	}

	public ProductItem() {
		super();
		// Empty placeholder objects, so getAtProduct and getTicket return non-null values until a
		// setter replaces them; trip is still null.
		atProduct = new Product();
		ticket = new Ticket();
	}

	public ProductItem(Product atProduct, Ticket ticket, Long qty, Long totalprice) {

		// Takes the references as they are, including null. The trip, ids, channel code and state
		// keep their defaults.
		this.atProduct = atProduct;
		this.ticket = ticket;
		this.qty = qty;
		this.totalprice = totalprice;
	}

	/**
	 * @return Long
	 */
	@Override
	public  Long getId() {
		return id;
	}

	/**
	 * @param id
	 */
	@Override
	public void setId( Long id) {
		this.id = id;
	}

	/**
	 * @return Product
	 */
	public Product getAtProduct() {
		return atProduct;
	}

	/**
	 * @param atProduct
	 */
	public void setAtProduct(Product atProduct) {
		this.atProduct = atProduct;
	}

	/**
	 * @return Ticket
	 */
	public Ticket getTicket() {
		return ticket;
	}

	/**
	 * @param ticket
	 */
	public void setTicket(Ticket ticket) {
		this.ticket = ticket;
	}

	/**
	 * @return Long
	 */
	public Long getQty() {
		return qty;
	}

	/**
	 * @param qty
	 */
	public void setQty(Long qty) {
		this.qty = qty;
	}

	/**
	 * @return Long
	 */
	public Long getTotalprice() {
		return totalprice;
	}

	/**
	 * @param totalprice
	 */
	public void setTotalprice(Long totalprice) {
		this.totalprice = totalprice;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public long getTicketId() {
		return ticketId;
	}

	public void setTicketId(long ticketId) {
		this.ticketId = ticketId;
	}

	public String getChannelcode() {
		return channelcode;
	}

	public void setChannelcode(String channelcode) {
		this.channelcode = channelcode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Trip getTrip() {
		return trip;
	}

	public void setTrip(Trip trip) {
		this.trip = trip;
	}

}
