/*
 * Holds one payment record of a ticket order as a serializable Entity: amounts and fees, payment,
 * bank and card identifiers, guarantee state, the address and time window for ticket delivery, and
 * values the payment engine sends back. Nearly every member is a getter and setter pair over a
 * private field, with no validation or side effects. A few money accessors turn null into zero:
 * the discount and coupon setters store 0 for null, while the delivery fee, points and receivable
 * getters report a null field as 0. The combined oil tax and build fee is recomputed from its two
 * parts whenever both are set, and otherwise falls back to its own stored field.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Extends Entity and overrides its id and name accessors. Because it implements Serializable, any
 * non-null TicketOrder or TTKPaymentInfo held here must also be serializable, or Java
 * serialization throws NotSerializableException.
 */
public class PaymentInfo extends Entity implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes instances serialized earlier
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -4951084765454207978L;
	/**
	 * Backs the getId and setId overrides below, so code that works through Entity reads and
	 * writes this field.
	 */
	private Long id;
	/**
	 * The order object this payment belongs to. It is kept apart from the numeric ticketorderid
	 * field, and nothing in this class keeps the two in step.
	 */
	private TicketOrder ticketOrder;
	private String currency;
	private String paymenttype;
	private String bankcode;
	private String paymentstatus;
	/**
	 * Date is mutable and the accessors pass the same reference in and out, so changing a Date
	 * returned by getPaymenttime changes this record too.
	 */
	private Date paymenttime;
	/**
	 * The ticket price, order price and receivable are Double, while the fee sums around them are
	 * Long. Any total that mixes them is computed in floating point.
	 */
	private Double sumticketprice;
	/**
	 * This field and sumbuildfee feed getSumoiltaxandbuildfee. Once both are non-null, the
	 * combined value is their sum and the stored combined field is no longer read.
	 */
	private Long sumoiltax;
	private Long sumbuildfee;
	private Long suminsurancefee;
	/**
	 * Can stay null, because setSumdeliveryfee stores null as given; only the getter maps null to
	 * 0.
	 */
	private Long sumdeliveryfee;
	private Double sumorderprice;
	/**
	 * Null only until setSumcoupon is first called, since that setter stores 0 in place of null.
	 */
	private Long sumcoupon;
	private Long sumpoints;
	/**
	 * May be null, but getSumreceivable reports null as 0.0, so callers cannot tell an unset
	 * receivable from a zero one.
	 */
	private Double sumreceivable;
	private String cardguarantee;
	private String cardcd; 
	private String bankpaymentnum;
	private String airlinewebtrannum; 
	private String guaranteestate; 
	private Double sumguarantee;
	private String thirdpartflag; 
	// 收件单位
	private String receiveunit;
	/* 城市 */
	private String city;
	/* 地区 */
	private String district;
	/* 详细地址 */
	private String address;
	// 收件人姓名
	private String name;
	// 手机号码
	private String mobil;
	// 收票日期
	private Date receivedate;
	// 收票时间从
	private String receivetimefrom;
	// 收票时间到
	private String receivetimeto;

	private String logid;
	private Date logtime;
	
	/**
	 * Created together with the payment, so getTtkPaymentInfo returns an object before any setter
	 * runs.
	 */
	private TTKPaymentInfo ttkPaymentInfo = new TTKPaymentInfo();

	/**
	 * Returns the plain numeric id declared further down. It is not derived from ticketOrder and
	 * can disagree with it.
	 */
	public Long getTicketorderid() {
		return ticketorderid;
	}

	public void setTicketorderid(Long ticketorderid) {
		this.ticketorderid = ticketorderid;
	}

	/**
	 * Reads sumDiscount, a different field from the lowercase sumdiscount behind getSumdiscount.
	 * The two are not linked, so a value set through one pair is not seen by the other.
	 */
	public Long getSumDiscount() {
		return sumDiscount;
	}

	public void setSumDiscount(Long sumDiscount) {
		// Null becomes 0, so setSumDiscount(null) followed by getSumDiscount() returns 0 rather
		// than null.
		this.sumDiscount = sumDiscount==null?0:sumDiscount;
	}

	/**
	 * Free text kept beside paymenttype and paymenttime. Nothing in this class derives it from
	 * those fields, so callers fill it separately.
	 */
	private String paymenttypecn;
	private String dateStr;

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public String getPaymenttypecn() {
		return paymenttypecn;
	}

	public void setPaymenttypecn(String paymenttypecn) {
		this.paymenttypecn = paymenttypecn;
	}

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


	public String getCardguarantee() {
		return cardguarantee;
	}

	public void setCardguarantee(String cardguarantee) {
		this.cardguarantee = cardguarantee;
	}

	public String getGuaranteestate() {
		return guaranteestate;
	}

	public void setGuaranteestate(String guaranteestate) {
		this.guaranteestate = guaranteestate;
	}

	@Override
	public  Long getId() {
		return id;
	}

	@Override
	public void setId( Long id) {
		this.id = id;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(String paymenttype) {
		this.paymenttype = paymenttype;
	}

	public String getPaymentstatus() {
		return paymentstatus;
	}

	public void setPaymentstatus(String paymentstatus) {
		this.paymentstatus = paymentstatus;
	}

	public Date getPaymenttime() {
		return paymenttime;
	}

	public void setPaymenttime(Date paymenttime) {
		this.paymenttime = paymenttime;
	}

	public TicketOrder getTicketOrder() {
		return ticketOrder;
	}

	public void setTicketOrder(TicketOrder ticketOrder) {
		this.ticketOrder = ticketOrder;
	}

	public Long getSumbuildfee() {
		return sumbuildfee;
	}

	public void setSumbuildfee(Long sumbuildfee) {
		this.sumbuildfee = sumbuildfee;
	}

	public Long getSumcoupon() {
		return sumcoupon;
	}

	public void setSumcoupon(Long sumcoupon) {
		// Same rule as setSumDiscount: setSumcoupon(null) stores 0, so getSumcoupon returns 0
		// instead of null.
		this.sumcoupon = sumcoupon==null?0:sumcoupon;
	}

	public Long getSumdeliveryfee() {
		// A missing delivery fee reads as 0 so callers can add it without a null check. The field
		// itself keeps null.
		if (sumdeliveryfee == null) {
			return 0l;
		}
		return sumdeliveryfee;
	}

	public void setSumdeliveryfee(Long sumdeliveryfee) {
		this.sumdeliveryfee = sumdeliveryfee;
	}

	public Long getSuminsurancefee() {
		return suminsurancefee;
	}

	public void setSuminsurancefee(Long suminsurancefee) {
		this.suminsurancefee = suminsurancefee;
	}

	public Long getSumoiltax() {
		return sumoiltax;
	}

	public void setSumoiltax(Long sumoiltax) {
		this.sumoiltax = sumoiltax;
	}

	public Double getSumorderprice() {
		return sumorderprice;
	}

	public void setSumorderprice(Double sumorderprice) {
		this.sumorderprice = sumorderprice;
	}

	public Long getSumpoints() {
		// Unset points read as 0; for example, a new payment with no points returns 0 here, not
		// null.
		if (sumpoints == null) {
			return 0l;
		}
		return sumpoints;
	}

	public void setSumpoints(Long sumpoints) {
		this.sumpoints = sumpoints;
	}

	public Double getSumreceivable() {
		// Returns 0.0 for a null field, matching the zero defaults of the delivery fee and points
		// getters.
		if (sumreceivable == null) {
			return 0d;
		}
		return sumreceivable;
	}

	public void setSumreceivable(Double sumreceivable) {
		this.sumreceivable = sumreceivable;
	}

	public Double getSumticketprice() {
		return sumticketprice;
	}

	public void setSumticketprice(Double sumticketprice) {
		this.sumticketprice = sumticketprice;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getMobil() {
		return mobil;
	}

	public void setMobil(String mobil) {
		this.mobil = mobil;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public Date getReceivedate() {
		return receivedate;
	}

	public void setReceivedate(Date receivedate) {
		this.receivedate = receivedate;
	}

	public String getReceivetimefrom() {
		return receivetimefrom;
	}

	public void setReceivetimefrom(String receivetimefrom) {
		this.receivetimefrom = receivetimefrom;
	}

	public String getReceivetimeto() {
		return receivetimeto;
	}

	public void setReceivetimeto(String receivetimeto) {
		this.receivetimeto = receivetimeto;
	}

	public String getReceiveunit() {
		return receiveunit;
	}

	public void setReceiveunit(String receiveunit) {
		this.receiveunit = receiveunit;
	}

	public String getThirdpartflag() {
		return thirdpartflag;
	}

	public void setThirdpartflag(String thirdpartflag) {
		this.thirdpartflag = thirdpartflag;
	}

	public String getBankcode() {
		return bankcode;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public Long getAccreturnprofit() {
		return accreturnprofit;
	}

	public void setAccreturnprofit(Long accreturnprofit) {
		this.accreturnprofit = accreturnprofit;
	}

	public Long getAgentfee() {
		return agentfee;
	}

	public void setAgentfee(Long agentfee) {
		this.agentfee = agentfee;
	}

	public Long getAgentpercent() {
		return agentpercent;
	}

	public void setAgentpercent(Long agentpercent) {
		this.agentpercent = agentpercent;
	}

	public Long getIticketprice() {
		return iticketprice;
	}

	public void setIticketprice(Long iticketprice) {
		this.iticketprice = iticketprice;
	}

	public Long getJvalue() {
		return jvalue;
	}

	public void setJvalue(Long jvalue) {
		this.jvalue = jvalue;
	}

	public Long getMemberreturnprofit() {
		return memberreturnprofit;
	}

	public void setMemberreturnprofit(Long memberreturnprofit) {
		this.memberreturnprofit = memberreturnprofit;
	}

	public Double getServicefee() {
		return servicefee;
	}

	public void setServicefee(Double servicefee) {
		this.servicefee = servicefee;
	}

	public String getTicketpricetype() {
		return ticketpricetype;
	}

	public void setTicketpricetype(String ticketpricetype) {
		this.ticketpricetype = ticketpricetype;
	}

	public Long getTicketprofit() {
		return ticketprofit;
	}

	public void setTicketprofit(Long ticketprofit) {
		this.ticketprofit = ticketprofit;
	}

	public Long getZpercent() {
		return zpercent;
	}

	public void setZpercent(Long zpercent) {
		this.zpercent = zpercent;
	}

	public Long getZvalue() {
		return zvalue;
	}

	public void setZvalue(Long zvalue) {
		this.zvalue = zvalue;
	}

	public String getAirlinewebtrannum() {
		return airlinewebtrannum;
	}

	public void setAirlinewebtrannum(String airlinewebtrannum) {
		this.airlinewebtrannum = airlinewebtrannum;
	}

	public String getBankpaymentnum() {
		return bankpaymentnum;
	}

	public void setBankpaymentnum(String bankpaymentnum) {
		this.bankpaymentnum = bankpaymentnum;
	}

	public String getCardcd() {
		return cardcd;
	}

	public void setCardcd(String cardcd) {
		this.cardcd = cardcd;
	}

	public Long getCovercharge() {
		return covercharge;
	}

	public void setCovercharge(Long covercharge) {
		this.covercharge = covercharge;
	}

	public Long getSalefee() {
		return salefee;
	}

	public void setSalefee(Long salefee) {
		this.salefee = salefee;
	}

	public Long getSumbuildfeebefore() {
		return sumbuildfeebefore;
	}

	public void setSumbuildfeebefore(Long sumbuildfeebefore) {
		this.sumbuildfeebefore = sumbuildfeebefore;
	}

	public Long getSumoiltaxbefore() {
		return sumoiltaxbefore;
	}

	public void setSumoiltaxbefore(Long sumoiltaxbefore) {
		this.sumoiltaxbefore = sumoiltaxbefore;
	}

	public Long getSumpricebefore() {
		return sumpricebefore;
	}

	public void setSumpricebefore(Long sumpricebefore) {
		this.sumpricebefore = sumpricebefore;
	}

	public Long getSumpservicefee() {
		return sumpservicefee;
	}

	public void setSumpservicefee(Long sumpservicefee) {
		this.sumpservicefee = sumpservicefee;
	}

	public String getOthertransinfo() {
		return othertransinfo;
	}

	public void setOthertransinfo(String othertransinfo) {
		this.othertransinfo = othertransinfo;
	}

	public String getTransresponsecode() {
		return transresponsecode;
	}

	public void setTransresponsecode(String transresponsecode) {
		this.transresponsecode = transresponsecode;
	}

	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public String getCrePreAuthSuccessBlag() {
		return crePreAuthSuccessBlag;
	}

	public void setCrePreAuthSuccessBlag(String crePreAuthSuccessBlag) {
		this.crePreAuthSuccessBlag = crePreAuthSuccessBlag;
	}

	public Double getCommision() {
		return commision;
	}

	public void setCommision(Double commision) {
		this.commision = commision;
	}

	public String getCommisionrate() {
		return commisionrate;
	}

	public void setCommisionrate(String commisionrate) {
		this.commisionrate = commisionrate;
	}

	public Double getRealfund() {
		return realfund;
	}

	public void setRealfund(Double realfund) {
		this.realfund = realfund;
	}

	public Double getJprice() {
		return jprice;
	}

	public void setJprice(Double jprice) {
		this.jprice = jprice;
	}

	public Long getSumRaiseprice() {
		return sumRaiseprice;
	}

	public void setSumRaiseprice(Long sumRaiseprice) {
		this.sumRaiseprice = sumRaiseprice;
	}

	// paymentinfo
	private String transactionid;
	private Long agentfee; // 代理费
	private Long agentpercent; // 代理费百分点
	private Long zvalue; // 政策
	private Long zpercent; // 政策百分点
	private Long ticketprofit; // 机票收益
	private Long jvalue; // 政策
	private Double servicefee; // 收取服务费
	private Long accreturnprofit; // 渠道收益
	private Long iticketprice; // 原价
	private String ticketpricetype;
	private Double jprice;

	private Long memberreturnprofit;
	private Long salefee; // 销售费用
	private Long covercharge; // 机建费
	private Double rate; // 兑换率
	private Long sumpricebefore; // 票面总价（0.0000）
	private Long sumoiltaxbefore;// 燃油总价（0.0000）
	private Long sumbuildfeebefore; // 机场建设基建（0.0000）
	private Long sumpservicefee; // 服务费（0.0000）
	private String crePreAuthSuccessBlag; // 预授权成功标识
	private Double realfund; // 广义可用资金
	private Long sumRaiseprice; // 加价金额
	private Long sumoiltaxandbuildfee;// 燃油加机建
	private String commisionrate; // 佣金费率
	private Double commision; // 佣金

	private String mpmpaymentnum; // MPM交易流水号
	private String pointstatus;
	private String othertransinfo; // 预留字段，支付引擎返回的商户私有信息

	private String transresponsecode; // 预留字段，支付引擎返回的交易响应码

	/**
	 * Computed on each call from sumoiltax and sumbuildfee, e.g. oil tax 50 and build fee 50 give
	 * 100. While either of them is not set, the stored sumoiltaxandbuildfee field is returned.
	 */
	public Long getSumoiltaxandbuildfee() {
		if (sumoiltax == null || sumbuildfee == null) {
			return sumoiltaxandbuildfee;
		}
		// The sum is built on every call and never written back, so sumoiltaxandbuildfee can
		// differ from what this getter returns once both parts are set.
		return sumoiltax + sumbuildfee;
	}

	// 有卡无卡担保金额

	public Double getSumguarantee() {
		return sumguarantee;
	}

	public void setSumguarantee(Double sumguarantee) {
		this.sumguarantee = sumguarantee;
	}

	public String getMpmpaymentnum() {
		return mpmpaymentnum;
	}

	public void setMpmpaymentnum(String mpmpaymentnum) {
		this.mpmpaymentnum = mpmpaymentnum;
	}

	/**
	 * Plain accessor for the lowercase sumdiscount. Unlike setSumDiscount, its setter keeps null
	 * as null.
	 */
	public Long getSumdiscount() {
		return sumdiscount;
	}

	public void setSumdiscount(Long sumdiscount) {
		this.sumdiscount = sumdiscount;
	}

	public Long getSumexpressfee() {
		return sumexpressfee;
	}

	public void setSumexpressfee(Long sumexpressfee) {
		this.sumexpressfee = sumexpressfee;
	}

	public String getOnlinephonenumber() {
		return onlinephonenumber;
	}

	public void setOnlinephonenumber(String onlinephonenumber) {
		this.onlinephonenumber = onlinephonenumber;
	}

	private Long sumdiscount; // 预订优惠
	private Long sumexpressfee; // 快递费用
	private String onlinephonenumber; // 在线支付交易帐号

	private String sid;

	private Long sumDiscount; // 预订优惠
	private String backstatus; // 预留字段，支付引擎返回退款的交易响应码
	private String backtype;
	private Long accoutamount; // 预留字段，支付引擎返回账号订单金额
	private String balancecurrency; // 预留字段，支付引擎返回账号汇率币种不做页面显示
	private String psgpaymentstatus; // 预留字段，支付引擎返回的数据
	private String psgpaymenttype; // 预留字段，支付引擎返回的数据
	private String granteetopayment; // 预留字段，支付引擎返回的数据
	/**
	 * Declared here but read by getTicketorderid near the top; in Java, the order in which fields
	 * are declared does not limit which methods can use them.
	 */
	private Long ticketorderid;

	public String getPointstatus() {
		return pointstatus;
	}

	public void setPointstatus(String pointstatus) {
		this.pointstatus = pointstatus;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	/**
	 * Returns the same instance on each call, so changes made through it show up in this payment.
	 */
	public TTKPaymentInfo getTtkPaymentInfo() {
		return ttkPaymentInfo;
	}

	public void setTtkPaymentInfo(
			TTKPaymentInfo ttkPaymentInfo) {
		// Replaces the instance created with the payment. Passing null is stored as is, after
		// which getTtkPaymentInfo returns null.
		this.ttkPaymentInfo = ttkPaymentInfo;
	}

	/**
	 * Stores the value that getSumoiltaxandbuildfee returns while sumoiltax or sumbuildfee is not
	 * set; with both set, the getter recomputes it from the two parts.
	 */
	public void setSumoiltaxandbuildfee(Long sumoiltaxandbuildfee) {
		this.sumoiltaxandbuildfee = sumoiltaxandbuildfee;
	}

	public String getBackstatus() {
		return backstatus;
	}

	public void setBackstatus(String backstatus) {
		this.backstatus = backstatus;
	}

	public String getBacktype() {
		return backtype;
	}

	public void setBacktype(String backtype) {
		this.backtype = backtype;
	}

	public Long getAccoutamount() {
		return accoutamount;
	}

	public void setAccoutamount(Long accoutamount) {
		this.accoutamount = accoutamount;
	}

	public String getBalancecurrency() {
		return balancecurrency;
	}

	public void setBalancecurrency(String balancecurrency) {
		this.balancecurrency = balancecurrency;
	}

	public String getPsgpaymentstatus() {
		return psgpaymentstatus;
	}

	public void setPsgpaymentstatus(String psgpaymentstatus) {
		this.psgpaymentstatus = psgpaymentstatus;
	}

	public String getPsgpaymenttype() {
		return psgpaymenttype;
	}

	public void setPsgpaymenttype(String psgpaymenttype) {
		this.psgpaymenttype = psgpaymenttype;
	}

	public String getGranteetopayment() {
		return granteetopayment;
	}

	public void setGranteetopayment(String granteetopayment) {
		this.granteetopayment = granteetopayment;
	}
}
