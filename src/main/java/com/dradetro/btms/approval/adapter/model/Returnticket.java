/*
 * Holds one ticket-refund record as a serializable bean: passenger name and phone, how the charges
 * split between company and airline with their percentages, cash, points and fee totals, audit and
 * print flags, PNR handling, and the ids of the related ticket order, trip and ticket. Almost
 * every member is a getter/setter pair that stores or returns the value as given, with no checks.
 * The one derived value is commisionTemp. setCommision, getCommisionTemp and setCommisionTemp all
 * compute it by rounding commision to a whole number, so commision is the value to set.
 */
package com.dradetro.btms.approval.adapter.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 退票 单据信息
 *
 */

public class Returnticket
        implements Serializable
{

    /**
     * Kept fixed so that serialized instances stay readable. Changing it makes previously
     * serialized records fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8152038488549032369L;

    private String ticketno; // 退票号

    private Long id; // 电子商务退票单 ID

    private String type; // 退票类型

    /**
     * 是否已打印： Y:已打印； N：否
     */
    private String printflag;

    private String name; // 旅客姓名

    private String phone; // 退票联系电话

    /**
     * The charges and both percentages are Long, so fractions cannot be stored. The setters do not
     * check that the charges and percentages agree with each other or add up.
     */
    private Long companycharge; // 公司承担金额

    private Long ccpercent; // 客户承担百分比

    private Long airwayscharge; // 航空公司承担金额

    private Long acpercent; // 航空公司承担百分比

    /**
     * sumcash, sumpoints and sumcharge are set independently; no getter here derives a total from
     * the per-party charges.
     */
    private Long sumcash; // 总现付

    /**
     * 退票时，穿梭机折现（B2C中本条数据不用操作，流程使用时需要）
     */
    private Long sumpoints;

    private Long sumcharge; // 总手续费

    private String remark; // 备注

    private String auditinfo; // 审核备注

    private String status; // 退票单状态

    /**
     * 审核状态：N：未审核，X接单 Y已审核
     */
    private String auditstatus;

    private String operaterid; // 执行人ID

    private Date operatetime; // 执行时间

    private String creator; // 创建人

    private Date createtime; // 创建时间

    /**
     * The related order and trip are referenced by id only, not held as objects, and both ids stay
     * null until set.
     */
    private Long ticketOrderId;

    private Long tripId;

    private String pnrnote;

    /**
     * Y：保存PNR N：不保存PNR
     */
    private String savepnrflag;

    private String invoiceitem;
    /**
     * 客户欠款额度 集团（金额）
     */
    private Long loanValue;

    private Long coupon;

    /**
     * 退票类型:PART : 部分退票遗失 ALL : 全部退票遗失 ;COPY:复核、升舱、改签退票 ;CHANGE:改期退票 LOST ：，
     * 失票花费
     */
    private String changetype;

    private String returnbillno;

    /**
     * 改签转退票备注
     */
    private String returnmark;

    /**
     * The only field with a default. A new object reads 0 here while the other numeric fields read
     * null, though setPservicefee(null) still stores null.
     */
    private Long pservicefee = 0L; // pservicefee是退票手续费与逾期费之和

    /**
     * Source of commisionTemp. Every read of commisionTemp is rounded from this value, so changing
     * commision changes what getCommisionTemp returns even if setCommisionTemp is never called.
     */
    private Double commision;

    /**
     * Written only by setCommisionTemp, which setCommision calls, and never read by
     * getCommisionTemp. It matters only to code that reads the field itself, such as default
     * serialization.
     */
    private Integer commisionTemp;

    private Long clientReturnticketId;

    private String b2bRemark;

    private String tips;
    
    private Long clientsumcharge;
    
    private Long ticketId;

    public String getTicketno() {
        return ticketno;
    }

    public void setTicketno(String ticketno) {
        this.ticketno = ticketno;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getPrintflag()
    {
        return printflag;
    }

    /**
     * Any string is accepted. The Y/N values named in the field comment are not checked here, nor
     * are those of auditstatus or savepnrflag.
     */
    public void setPrintflag(String printflag)
    {
        this.printflag = printflag;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public Long getCompanycharge()
    {
        return companycharge;
    }

    public void setCompanycharge(Long companycharge)
    {
        this.companycharge = companycharge;
    }

    public Long getCcpercent()
    {
        return ccpercent;
    }

    public void setCcpercent(Long ccpercent)
    {
        this.ccpercent = ccpercent;
    }

    public Long getAirwayscharge()
    {
        return airwayscharge;
    }

    public void setAirwayscharge(Long airwayscharge)
    {
        this.airwayscharge = airwayscharge;
    }

    public Long getAcpercent()
    {
        return acpercent;
    }

    public void setAcpercent(Long acpercent)
    {
        this.acpercent = acpercent;
    }

    public Long getSumcash()
    {
        return sumcash;
    }

    public void setSumcash(Long sumcash)
    {
        this.sumcash = sumcash;
    }

    public Long getSumpoints()
    {
        return sumpoints;
    }

    public void setSumpoints(Long sumpoints)
    {
        this.sumpoints = sumpoints;
    }

    public Long getSumcharge()
    {
        return sumcharge;
    }

    public void setSumcharge(Long sumcharge)
    {
        this.sumcharge = sumcharge;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getAuditinfo()
    {
        return auditinfo;
    }

    public void setAuditinfo(String auditinfo)
    {
        this.auditinfo = auditinfo;
    }

    public String getAuditstatus()
    {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus)
    {
        this.auditstatus = auditstatus;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Date getOperatetime()
    {
        return operatetime;
    }

    public void setOperatetime(Date operatetime)
    {
        this.operatetime = operatetime;
    }

    public String getCreator()
    {
        return creator;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public String getOperaterid()
    {
        return operaterid;
    }

    public void setOperaterid(String operaterid)
    {
        this.operaterid = operaterid;
    }

    public Date getCreatetime()
    {
        return createtime;
    }

    public void setCreatetime(Date createtime)
    {
        this.createtime = createtime;
    }

    public Long getTicketOrderId()
    {
        return ticketOrderId;
    }

    public void setTicketOrderId(Long ticketOrderId)
    {
        this.ticketOrderId = ticketOrderId;
    }

    public Long getTripId()
    {
        return tripId;
    }

    public void setTripId(Long tripId)
    {
        this.tripId = tripId;
    }

    public String getPnrnote()
    {
        return pnrnote;
    }

    public void setPnrnote(String pnrnote)
    {
        this.pnrnote = pnrnote;
    }

    public String getSavepnrflag()
    {
        return savepnrflag;
    }

    public void setSavepnrflag(String savepnrflag)
    {
        this.savepnrflag = savepnrflag;
    }

    public String getInvoiceitem()
    {
        return invoiceitem;
    }

    public void setInvoiceitem(String invoiceitem)
    {
        this.invoiceitem = invoiceitem;
    }

    public Long getCoupon()
    {
        return coupon;
    }

    public void setCoupon(Long coupon)
    {
        this.coupon = coupon;
    }

    public String getChangetype()
    {
        return changetype;
    }

    public void setChangetype(String changetype)
    {
        this.changetype = changetype;
    }

    public String getReturnbillno()
    {
        return returnbillno;
    }

    public void setReturnbillno(String returnbillno)
    {
        this.returnbillno = returnbillno;
    }

    public String getReturnmark()
    {
        return returnmark;
    }

    public void setReturnmark(String returnmark)
    {
        this.returnmark = returnmark;
    }

    /**
     * Returns 0 on a new instance because of the field default, so sums over pservicefee need no
     * null check unless null was set explicitly.
     */
    public Long getPservicefee()
    {
        return pservicefee;
    }

    public void setPservicefee(Long pservicefee)
    {
        this.pservicefee = pservicefee;
    }

    public Long getLoanValue()
    {
        return loanValue;
    }

    public void setLoanValue(Long loanValue)
    {
        this.loanValue = loanValue;
    }

    public Double getCommision()
    {
        return commision;
    }

    public void setCommision(Double commision)
    {
        // The stored commisionTemp is always derived from the commision field, not from the
        // argument, so the field is assigned first, e.g. new 7.4 leaves commisionTemp at 7.
        this.commision = commision;
        // A null commision counts as 0.0. Math.round rounds halves up, so 2.5 gives 3 and -2.5
        // gives -2. The Long-to-String-to-Integer path throws NumberFormatException when the
        // rounded value lies outside int range, and by then commision has already been stored.
        setCommisionTemp(Integer.valueOf(new Long(Math.round(null == commision ? 0.0d : commision.doubleValue()))
                .toString()));
    }

    public Long getClientReturnticketId()
    {
        return clientReturnticketId;
    }

    public void setClientReturnticketId(Long clientReturnticketId)
    {
        this.clientReturnticketId = clientReturnticketId;
    }

    public Integer getCommisionTemp()
    {
        // This value is only printed: every read writes it to standard output. The return below
        // repeats the same rounding instead of reusing temp or the field.
        Integer temp = Integer.valueOf(new Long(Math.round(null == commision ? 0.0d : commision.doubleValue()))
                .toString());
        System.out.println("-------------getCommisionTemp():" + temp);
        // Ignores the commisionTemp field, so the result always matches the current commision. For
        // example, commision 12.5 returns 13 and a null commision returns 0.
        return Integer.valueOf((new Long(Math.round(null == commision ? 0.0d : commision.doubleValue())))
                .toString());
    }

    public void setCommisionTemp(Integer commisionTemp)
    {
        // The argument is discarded and the field always becomes the rounded commision. So
        // setCommisionTemp(99) with commision 4.6 stores 5, and with a null commision stores 0.
        this.commisionTemp = Integer.valueOf(new Long(Math.round(null == commision ? 0.0d : commision.doubleValue()))
                .toString());
    }

    public String getB2bRemark()
    {
        return b2bRemark;
    }

    /**
     * The parameter is named remark but it is assigned to b2bRemark, so the separate remark field
     * is left untouched.
     */
    public void setB2bRemark(String remark)
    {
        b2bRemark = remark;
    }

    public String getTips()
    {
        return tips;
    }

    public void setTips(String tips)
    {
        this.tips = tips;
    }

    public Long getClientsumcharge() {
        return clientsumcharge;
    }

    public void setClientsumcharge(Long clientsumcharge) {
        this.clientsumcharge = clientsumcharge;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

}
