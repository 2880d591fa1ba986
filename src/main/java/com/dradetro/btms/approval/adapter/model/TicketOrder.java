/*
 * Holds one flight ticket order: its header fields (codes, member details, status, remarks, audit
 * and operation times) plus a payment record, a set of tickets and a set of booking records.
 * Several methods read the ticket set and return derived views: the distinct PNRs, tickets grouped
 * by PNR, trips and passengers merged per PNR, and tickets sorted by the departure date of their
 * first trip. getOrdercd7 returns a shortened order code taken from ordercd. Because those views
 * iterate the ticket set on each call, it must be non-null before they run, and they show whatever
 * set the constructor or setTicket last stored.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 机票预定，一个对象
 *
 */
public class TicketOrder extends Entity implements Serializable {

    /**
     * A fixed version id, so that Java serialization keeps accepting instances written before the
     * class is recompiled, as long as the fields still match.
     */
    private static final long serialVersionUID = 3911785399714912198L;

    private Long id;

    private Long taskid;     // task id

    private String ordercd;  //订单编号

    private String htordercd; //HT订单编号

    private String membercd; //会员编号

    private String membername; //会员名称

    private String membertype; //会员类型

    private String viplevel;       //会员VIP等级

    private String daxia; //是否为大侠 XB 0：是 1:否

    private String status; //订单状态

    /**
     * A new order starts with this source value until setOrdersource replaces it.
     */
    private String ordersource = "TMCCC"; //订单来源

    private String creator;  // 创建人

    private Date createtime; //创建时间

    private String custrequest; //特殊需求及偏好

    private String foreremark; //前台备注

    private String midaudit; //前台初审员备注

    private String appendAudit; //前台复审员备注

    private String cantreason; //取消订单的原因

    private String cantdesc; //取消订单原因描述

    private String deliveryinforemark; // 配送地址备注

    private Long attachorderid;

    private String urgence; //紧急程度

    private String issueday; //下单时间 开票时间(时间选择 0表示立即开票 1表示不需要开票 2表示用户确认后开票 3表示出游后补开)

    private String ordertype; //下单类型

    private String invoiceflag; //发票标志 Y 需要开发票 N 不需要开发票  修改为下单时间

    private String auditor; //实际审核人

    private Date audittime; //审核时间

    private String printinsFlag; //订机的时候,是否打印保险的标志

    private String urgeMessage;               //[票务]专员催单信息

    private String operaterId;

    private Date operateTime;

    private String confirmStatus;

    private Date tktlTime;              //[票务]出票时间

    private Date sendfaxTime;              //[总部]发送传真时间

    private String handflag; //手工单标记 Y 手工

    /**
     * Starts as "N", so a new order counts as not yet opened.
     */
    private String openflag = "N"; //用于uop订单 记录是否已打开过订单

    private String xo; //记录是否xo单

    private String buyflag = "N"; //用于区分淘宝订单是普通订单还是询价单

    private String logid; //填单员id

    private Date logtime; //填单时间

    private PaymentInfo paymentInfo; //支付信息

    /**
     * The order's tickets, and the one collection that getDiffPnr, getSortTicketByPNR,
     * getTripPassengerByPNR and getTicketList read from; the initial capacity of 4 is only a
     * sizing hint.
     */
    private Set<Ticket> ticket = new HashSet<Ticket>(4); //机票信息

    /**
     * Raw Set, so the compiler checks no element type; code that reads it has to cast the elements
     * itself.
     */
    private Set atBookmaninfos = new HashSet(4); //坐席操作记录


    /**
     * Starts as an empty instance, so getTtkTicketOrder returns non-null unless a caller sets
     * null.
     */
    private TTKTicketOrder ttkTicketOrder = new TTKTicketOrder(); //TTK出票相关信息

    private String[] confirmflag; //确认标记

    private String errorFlag; //错误标记

    private String clientcd; //合作方编号

    private String clientordercd; //合作方订单编号

    private Integer handleCount; //手工操作记录条数

    private String agentid; //代理人编号

    private String memberAliasid;

    private String memberAliasName;

    private Date toMiddleTime; //进入中间状态的时间

    /**
     * Defaults to "0" on every new order.
     */
    private String failureCode = "0";

    /**
     * Starts as an empty instance, the same way as ttkTicketOrder.
     */
    private SalesOrder salesOrder = new SalesOrder();

    /**
     * A separate id field; setting it does not change salesOrder, and setting salesOrder does not
     * change it.
     */
    private Long salesorderid;

    // 返现积分
    private Integer score;
    // 原因代码
    private String reasonCode;

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Long getSalesorderid() {
        return salesorderid;
    }

    public void setSalesorderid(Long salesorderid) {
        this.salesorderid = salesorderid;
    }

    /**
     * Only setTicketList writes this field; getTicketList rebuilds its list from the ticket set
     * and never reads it.
     */
    private List<Ticket> ticketList = new ArrayList<Ticket>();

    /**
     * Read by getOrdercd7 only when ordercd is null.
     */
    private String ordercd7;

    // 机票价格（含航意保）
    private String ticketPriceAndFax;

    // 机票价格
    private String ticketPrice;

    /**
     * A different field from membername; getMemberName and getMembername read separate values, so
     * a caller has to use the matching accessor.
     */
    private String memberName;

    private String memberPhone;

    private String memberDept;

    private String memberNo;

    private String reasonCodeModel;

    private int passengerSize;

    private String servicePhone;

    private List<Trip> tripList = new ArrayList<Trip>();

    private List<Passenger> passengerList = new ArrayList<Passenger>();

    private List<Trip> returnTripList = new ArrayList<Trip>();

    private List<Passenger> returnPassengerList = new ArrayList<Passenger>();

    /**
     * Starts at 0 until setReturnChange is called.
     */
    private long returnChange = 0;

    private List<Ticket> ticketsForTemplete = new ArrayList<Ticket>();

    /**
     * Returns the array itself, so writes to its elements by the caller change this order's
     * confirm flags.
     */
    public String[] getConfirmflag() {
        return confirmflag;
    }

    public void setConfirmflag(String[] confirmflag) {
        this.confirmflag = confirmflag;
    }


    public TicketOrder() {
    }

    /**
     * Stores the caller's ticket and booking-record sets by reference in place of the defaults, so
     * later changes the caller makes to them show through this order's getters and derived views.
     */
    public TicketOrder(String ordercd, String membercd, String status,
                       Date createtime, PaymentInfo paymentInfo, Set<Ticket> ticket,
                       Set atBookmaninfos) {
        this.ordercd = ordercd;
        this.membercd = membercd;
        this.status = status;
        this.createtime = createtime;
        this.paymentInfo = paymentInfo;
        this.ticket = ticket;
        this.atBookmaninfos = atBookmaninfos;
    }

    /**
     * 返回差异PNR列表
     */
    public Set<String> getDiffPnr() {
        // Each ticket adds its PNR, and the HashSet drops duplicates, so three tickets on PNRs A,
        // A and B give {A, B}. An empty ticket set gives an empty result, and a null PNR appears
        // at most once.
        Set<String> list = new HashSet<String>();
        Set<Ticket> tickets = this.getTicket();
        for (Ticket t : tickets) {
            list.add(t.getPnr());
        }
        return list;
    }

    /**
     * Implements the Entity id accessors with this class's own id field.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public String getOrdercd() {
        return this.ordercd;
    }


    public void setOrdercd(String ordercd) {
        this.ordercd = ordercd;
    }


    public String getStatus() {
        return this.status;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public Date getCreatetime() {
        return this.createtime;
    }


    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }


    public PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }


    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }


    /**
     * Returns the stored set itself, not a copy.
     */
    public Set getAtBookmaninfos() {
        return this.atBookmaninfos;
    }


    public void setAtBookmaninfos(Set atBookmaninfos) {
        this.atBookmaninfos = atBookmaninfos;
    }


    public Long getTaskid() {
        return taskid;
    }


    public void setTaskid(Long taskid) {
        this.taskid = taskid;
    }


    public String getOrdersource() {
        return ordersource;
    }


    public void setOrdersource(String ordersource) {
        this.ordersource = ordersource;
    }


    /**
     * Returns the live set, so tickets a caller adds or removes here also change the derived
     * views.
     */
    public Set<Ticket> getTicket() {
        return ticket;
    }


    /**
     * Passing null makes every ticket-derived getter throw NullPointerException when it iterates.
     */
    public void setTicket(Set<Ticket> ticket) {
        this.ticket = ticket;
    }


    public String getCantdesc() {
        return cantdesc;
    }


    public void setCantdesc(String cantdesc) {
        this.cantdesc = cantdesc;
    }


    public String getCantreason() {
        return cantreason;
    }


    public void setCantreason(String cantreason) {
        this.cantreason = cantreason;
    }


    public String getCustrequest() {
        return custrequest;
    }


    public void setCustrequest(String custrequest) {
        this.custrequest = custrequest;
    }


    public String getForeremark() {
        return foreremark;
    }


    public void setForeremark(String foreremark) {
        this.foreremark = foreremark;
    }


    public String getMidaudit() {
        return midaudit;
    }


    public void setMidaudit(String midaudit) {
        this.midaudit = midaudit;
    }


    public Long getAttachorderid() {
        return attachorderid;
    }


    public void setAttachorderid(Long attachorderid) {
        this.attachorderid = attachorderid;
    }


    public String getUrgence() {
        return urgence;
    }


    public void setUrgence(String urgence) {
        this.urgence = urgence;
    }


    public String getAppendAudit() {
        return appendAudit;
    }


    public void setAppendAudit(String appendAudit) {
        this.appendAudit = appendAudit;
    }


    public String getIssueday() {
        return issueday;
    }


    public void setIssueday(String issueday) {
        this.issueday = issueday;
    }


    /**
     * Groups tickets by PNR. The first ticket with a given PNR creates its list, and later ones
     * append to it, so tickets P1, P2 and P1 give {P1: [t1, t3], P2: [t2]}. The order inside each
     * list follows the HashSet iteration order, which is not defined.
     */
    public Map getSortTicketByPNR() {
        Iterator it = this.getTicket().iterator();
        Ticket ticket = null;
        Map<String, List<Ticket>> map = new HashMap<String, List<Ticket>>(10);

        while (it.hasNext()) {
            ticket = (Ticket) it.next();
            // A null PNR is a valid HashMap key, so tickets without a PNR are collected under the
            // null key.
            List<Ticket> list = map.get(ticket.getPnr());
            if (null == list) {
                list = new ArrayList<Ticket>(5);
                list.add(ticket);
                map.put(ticket.getPnr(), list);
            } else {
                list.add(ticket);
            }
        }

        return map;
    }

    /**
     * Builds a map from PNR to a two-entry map whose keys are "trip" and "passenger". Each value
     * is the union of those sets across all tickets that share the PNR, so tickets on P1 with
     * trips {A} and {A, B} give "trip" = {A, B}, assuming Trip equality matches them. The caller
     * gets fresh maps on each call.
     */
    public Map getTripPassengerByPNR() {

        Iterator it = this.getTicket().iterator();
        Ticket ticket = null;
        Map<String, Object> map = new HashMap<String, Object>(10);
        Object obj = null;
        Map<String, Set> valueMap = null;

        while (it.hasNext()) {
            ticket = (Ticket) it.next();
            obj = map.get(ticket.getPnr());
            if (null == obj) {
                // The first ticket of a PNR puts copies of its trip and passenger sets into the map,
                // so a later ticket with the same PNR addAll's into the copies, not into that first
                // ticket's own collections.
                valueMap = new HashMap<String, Set>(5);
                // If the first ticket's trips or passengers are null, the entry is stored as null
                // and not as an empty set.
                valueMap.put("trip", null == ticket.getTrips() ? null : new HashSet(ticket.getTrips()));
                valueMap.put("passenger", null == ticket.getPassengers() ? null : new HashSet(ticket.getPassengers()));
                map.put(ticket.getPnr(), valueMap);
            } else {
                // Unchecked cast; it holds because this method only ever puts maps of this shape
                // into the outer map.
                valueMap = (Map<String, Set>) obj;
                Set valueSet = valueMap.get("trip");
                // Covers a PNR whose first ticket had null trips: a later ticket then starts the
                // set.
                if (null == valueSet) {
                    valueSet = new HashSet();
                    // addAll throws NullPointerException if getTrips returns null, so every ticket
                    // after the first one on a PNR needs non-null trips, and the same goes for
                    // passengers below.
                    valueSet.addAll(ticket.getTrips());
                    valueMap.put("trip", valueSet);
                } else {
                    valueSet.addAll(ticket.getTrips());
                }


                valueSet = valueMap.get("passenger");
                if (null == valueSet) {
                    valueSet = new HashSet();
                    valueSet.addAll(ticket.getPassengers());
                    valueMap.put("passenger", valueSet);
                } else {
                    valueSet.addAll(ticket.getPassengers());
                }

            }
        }

        return map;
    }


    public String getOrdertype() {
        return ordertype;
    }


    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }


    public Date getAudittime() {
        return audittime;
    }


    public void setAudittime(Date audittime) {
        this.audittime = audittime;
    }


    public String getAuditor() {
        return auditor;
    }


    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }


    public void setOperaterid(long operaterid) {

    }


    public String getInvoiceflag() {
        return invoiceflag;
    }


    public void setInvoiceflag(String invoiceflag) {
        this.invoiceflag = invoiceflag;
    }


    public String getConfirmStatus() {
        return confirmStatus;
    }


    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }


    public String getOperaterId() {
        return operaterId;
    }


    public void setOperaterId(String operaterId) {
        this.operaterId = operaterId;
    }


    public Date getOperateTime() {
        return operateTime;
    }


    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }


    public String getPrintinsFlag() {
        return printinsFlag;
    }


    public void setPrintinsFlag(String printinsFlag) {
        this.printinsFlag = printinsFlag;
    }


    public Date getTktlTime() {
        return tktlTime;
    }


    public void setTktlTime(Date tktlTime) {
        this.tktlTime = tktlTime;
    }


    public String getUrgeMessage() {
        return urgeMessage;
    }


    public void setUrgeMessage(String urgeMessage) {
        this.urgeMessage = urgeMessage;
    }


    public String getMembername() {
        return membername;
    }


    public void setMembername(String membername) {
        this.membername = membername;
    }


    /**
     * Implements the Entity creator accessors with this class's own creator field.
     */
    @Override
    public String getCreator() {
        return creator;
    }


    @Override
    public void setCreator(String creator) {
        this.creator = creator;
    }


    public String getMembercd() {
        return membercd;
    }


    public void setMembercd(String membercd) {
        this.membercd = membercd;
    }


    public String getMembertype() {
        return membertype;
    }


    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }


    public String getHandflag() {
        return handflag;
    }


    public void setHandflag(String handflag) {
        this.handflag = handflag;
    }


    public String getBuyflag() {
        return buyflag;
    }


    public void setBuyflag(String buyflag) {
        this.buyflag = buyflag;
    }


    public String getOpenflag() {
        return openflag;
    }


    public void setOpenflag(String openflag) {
        this.openflag = openflag;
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


    public String getDeliveryinforemark() {
        return deliveryinforemark;
    }


    public void setDeliveryinforemark(String deliveryinforemark) {
        this.deliveryinforemark = deliveryinforemark;
    }


    public String getViplevel() {
        return viplevel;
    }


    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }


    public String getXo() {
        return xo;
    }


    public void setXo(String xo) {
        this.xo = xo;
    }


    public String getErrorFlag() {
        return errorFlag;
    }


    public void setErrorFlag(String errorFlag) {
        this.errorFlag = errorFlag;
    }


    public String getDaxia() {
        return daxia;
    }


    public void setDaxia(String daxia) {
        this.daxia = daxia;
    }


    public Integer getHandleCount() {
        return handleCount;
    }


    public void setHandleCount(Integer handleCount) {
        this.handleCount = handleCount;
    }


    public Date getSendfaxTime() {
        return sendfaxTime;
    }


    public void setSendfaxTime(Date sendfaxTime) {
        this.sendfaxTime = sendfaxTime;
    }


    public String getClientcd() {
        return clientcd;
    }


    public void setClientcd(String clientcd) {
        this.clientcd = clientcd;
    }


    public String getClientordercd() {
        return clientordercd;
    }


    public void setClientordercd(String clientordercd) {
        this.clientordercd = clientordercd;
    }


    public String getAgentid() {
        return agentid;
    }


    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }


    public String getHtordercd() {
        return htordercd;
    }


    public void setHtordercd(String htordercd) {
        this.htordercd = htordercd;
    }


    public String getMemberAliasid() {
        return memberAliasid;
    }


    public void setMemberAliasid(String memberAliasid) {
        this.memberAliasid = memberAliasid;
    }


    public String getMemberAliasName() {
        return memberAliasName;
    }


    public void setMemberAliasName(String memberAliasName) {
        this.memberAliasName = memberAliasName;
    }


    public SalesOrder getSalesOrder() {
        return salesOrder;
    }


    public void setSalesOrder(SalesOrder salesOrder) {
        this.salesOrder = salesOrder;
    }


    public TTKTicketOrder getTtkTicketOrder() {
        return ttkTicketOrder;
    }


    public void setTtkTicketOrder(TTKTicketOrder ttkTicketOrder) {
        this.ttkTicketOrder = ttkTicketOrder;
    }


    public Date getToMiddleTime() {
        return toMiddleTime;
    }


    public void setToMiddleTime(Date toMiddleTime) {
        this.toMiddleTime = toMiddleTime;
    }


    public String getFailureCode() {
        return failureCode;
    }


    public void setFailureCode(String failureCode) {
        this.failureCode = failureCode;
    }


    /**
     * Sorted afresh from the ticket set on each call, so the result follows the current tickets
     * and not the list given to setTicketList.
     */
    public List<Ticket> getTicketList() {
        return ticketSortList(getTicket());
    }


    public void setTicketList(List<Ticket> ticketList) {
        this.ticketList = ticketList;
    }


    public List<Ticket> getTicketsForTemplete() {
        return ticketsForTemplete;
    }


    public void setTicketsForTemplete(List<Ticket> ticketsForTemplete) {
        this.ticketsForTemplete = ticketsForTemplete;
    }


    // 按各机票首个航段的出发日期进行先后排序
    private List<Ticket> ticketSortList(Set<Ticket> tickets) {
        // Copies the set into an array so the tickets can be reordered by index.
        Ticket[] x = new Ticket[tickets.size()];
        int k = 0;
        for (Ticket ticket : tickets) {
            x[k] = ticket;
            k++;
        }

        Trip tempTrip1 = null;
        Trip tempTrip2 = null;
        // For each position i, the inner loop swaps in any later ticket that departs earlier, so
        // x[i] ends up the earliest of the rest. With dates D3, D1, D2: i=0 gives D1, D3, D2; i=1
        // gives D1, D2, D3. Tickets with equal dates keep the set's undefined order.
        for (int i = 0; i < x.length; i++) {
            for (int j = i + 1; j < x.length; j++) {
                // Each ticket needs a non-empty getTripList with a non-null first depdate, or this
                // throws.
                tempTrip1 = x[i].getTripList().get(0);
                tempTrip2 = x[j].getTripList().get(0);
                if (tempTrip1.getDepdate().after(tempTrip2.getDepdate())) {
                    Ticket temp = x[i];
                    x[i] = x[j];
                    x[j] = temp;
                }
            }
        }
        // Returns a new list, so sorting leaves the ticket set itself unchanged.
        List<Ticket> newTickets = new ArrayList<Ticket>();
        for (Ticket ticket : x) {
            newTickets.add(ticket);
        }
        return newTickets;
    }


    public String getOrdercd7() {
        // Returns the last seven characters when ordercd is longer than seven; for example, a
        // 12-character "ABC123456789" gives substring(5, 12) = "3456789". If ordercd has seven or
        // fewer characters, it is returned whole.
        if (ordercd != null) {
            if (ordercd.length() > 7) {
                return ordercd.substring(ordercd.length() - 7,
                                ordercd.length());
            }
            
            return ordercd;
            
        } 
        // Only when ordercd is null does the value stored by setOrdercd7 come back.
        return ordercd7;
    }


    public void setOrdercd7(String ordercd7) {
        this.ordercd7 = ordercd7;
    }


    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }


    public void setTicketPriceAndFax(String ticketPriceAndFax) {
        this.ticketPriceAndFax = ticketPriceAndFax;
    }


    public void setPassengerSize(int passengerSize) {
        this.passengerSize = passengerSize;
    }


    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setTripList(List<Trip> tripList) {
        this.tripList = tripList;
    }

    public void setPassengerList(List<Passenger> passengerList) {
        this.passengerList = passengerList;
    }

    /**
     * Sorts trips by departure, working on an array copy, so the caller's list keeps its order.
     * Trips on the same calendar day are ordered by deptime read as an integer, and trips on
     * different days by depdate.
     */
    private List<Trip> generateTripList(List<Trip> trips) {
        // A null or empty input gives a new empty list rather than null.
        if (trips == null || trips.size() == 0)
            return new ArrayList<Trip>();
        Trip[] x = new Trip[trips.size()];
        int k = 0;
        for (Trip trip : trips) {
            x[k] = trip;
            k++;
        }
        for (int i = 0; i < x.length; i++) {
            for (int j = i + 1; j < x.length; j++) {
                // The deprecated year, month and day getters use the default time zone, so "same
                // day" depends on the zone the JVM runs in.
                if (x[i].getDepdate().getYear() == x[j].getDepdate().getYear()
                                && x[i].getDepdate().getMonth() == x[j].getDepdate().getMonth()
                                && x[i].getDepdate().getDate() == x[j].getDepdate().getDate()) {
                    // deptime has to parse as an integer, or NumberFormatException is thrown; for
                    // example, "0830" becomes 830 and sorts before "1415", which becomes 1415.
                    if (Integer.parseInt(x[i].getDeptime()) > 
                    Integer.parseInt(x[j].getDeptime())) {
                        Trip temp = x[i];
                        x[i] = x[j];
                        x[j] = temp;
                    }
                } else if (x[i].getDepdate().after(x[j].getDepdate())) {
                    Trip temp = x[i];
                    x[i] = x[j];
                    x[j] = temp;
                }
            }
        }
        // Reassigning the parameter only changes the local reference; the result is a new list
        // built from the sorted array.
        trips = new ArrayList<Trip>();
        for (Trip trip : x) {
            trips.add(trip);
        }
        return trips;
    }


    public String getMemberDept() {
        return memberDept;
    }


    public void setMemberDept(String memberDept) {
        this.memberDept = memberDept;
    }


    public String getMemberName() {
        return memberName;
    }


    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }


    public String getMemberNo() {
        return memberNo;
    }


    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }


    public String getMemberPhone() {
        return memberPhone;
    }


    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }


    public String getReasonCodeModel() {
        return reasonCodeModel;
    }


    public void setReasonCodeModel(String reasonCodeModel) {
        this.reasonCodeModel = reasonCodeModel;
    }


    public List<Trip> getReturnTripList() {
        return returnTripList;
    }


    public void setReturnTripList(List<Trip> returnTripList) {
        this.returnTripList = returnTripList;
    }


    public long getReturnChange() {
        return returnChange;
    }


    public void setReturnChange(long returnChange) {
        this.returnChange = returnChange;
    }


    public List<Passenger> getReturnPassengerList() {
        return returnPassengerList;
    }


    public void setReturnPassengerList(List<Passenger> returnPassengerList) {
        this.returnPassengerList = returnPassengerList;
    }

}
