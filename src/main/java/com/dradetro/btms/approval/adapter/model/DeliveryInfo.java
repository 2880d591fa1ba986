package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/** 机票收货方式信息 */
public class DeliveryInfo extends Entity implements Serializable {
    private static final long serialVersionUID = -8185652568746527707L;

    private Long id;

    // 票务单Id
    private TicketOrder ticketOrder;

    // 联系人
    private String name;
    // 手机号码
    private String mobil;
    // 电话号码
    private String tele;
    // 收件地址
    private String address;
    // 邮编
    private String postcode;
    // 收货方式
    private String deliverytype;
    // 收货方式名称
    private String deliverytypecn;
    // 收货时间
    private Date deliverytime;
    // 收货状态
    private String deliverystatus;
    // 营业站点
    private String deliverysite;
    // 收件人所在单位
    private String deliveryunit;

    // 是否需要发票 （0不需要 1需要）
    private String needinvoice;
    // 出差人员在境外(Y在 N不在)
    private String isconstant;
    // 预约送票地点
    private String city;
    // 预订送票地址
    private String district;

    // 预约送票时间 日期
    private Date bookdelivdate;
    // 预约送票时间 24小时制
    private String bookdelivtime;
    private String bookdelivhour; //时间段（枚举）

    // 联系人的E-mail地址
    private String email;
    // 联系人的传真地址
    private String fax;
    private String logid;
    private Date logtime;
    /**
     * Primitive long, so an unset delivery fee reads as 0, not null.
     */
    private long sumdeliveryfee;

    //增值发票,行程单或者收据	need_trip_bill_or_receipt(1:需要;0:不需要)
    private String needTripBillOrReceipt;
    //报销凭证类型枚举值("TRIP_BILL":行程单;"RECEIPT":收据)
    private String receiptType;
    //增值发票收据发票类型枚举值(PERSON:个人;ENTERPRISE:企业)
    private String receiptValue;

    private String branchofficecd;
    // 给出票客服人员备注 信息
    // 下单人/订单审核人/退票客服备注 信息
    // 预约送票备注 信息
    private String remark;
    //预约配送时间冗余
    private String bookdelivtime2;

    /**
     * Defaults to 0, so an order that never sets it has self-service change turned off; the setter
     * can still store null.
     */
    private Long travelSkyId = 0L;//是否自主改签 0：不启用自主改签，1启用自主改签


    /**
     * A primitive copy of the order id, separate from ticketOrder; the two are not kept in step
     * here, so set both where both are read.
     */
    private long ticketOrderId;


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

    public long getSumdeliveryfee() {
        return sumdeliveryfee;
    }

    public void setSumdeliveryfee(long sumdeliveryfee) {
        this.sumdeliveryfee = sumdeliveryfee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }


    public String getDeliverysite() {
        return deliverysite;
    }

    public void setDeliverysite(String deliverysite) {
        this.deliverysite = deliverysite;
    }

    public String getDeliveryunit() {
        return deliveryunit;
    }

    public void setDeliveryunit(String deliveryunit) {
        this.deliveryunit = deliveryunit;
    }

    /**
     * @see Entity#getId()
     */
    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * @see Entity#setId(java.lang.Long)
     */
    @Override
    public void setId(Long id) {
        // Unlike BookTrip, an id of 0 is stored as given here, not turned into null.
        this.id = id;
    }

    /**
     * @return the ticketOrder
     */
    public TicketOrder getTicketOrder() {
        return ticketOrder;
    }

    /**
     * @param ticketOrder the ticketOrder to set
     */
    public void setTicketOrder(TicketOrder ticketOrder) {
        this.ticketOrder = ticketOrder;
    }


    /**
     * Overrides a name accessor in Entity; here the name is the delivery contact.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the mobil
     */
    public String getMobil() {
        return mobil;
    }

    /**
     * @param mobil the mobil to set
     */
    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

    /**
     * @return the tele
     */
    public String getTele() {
        return tele;
    }

    /**
     * @param tele the tele to set
     */
    public void setTele(String tele) {
        this.tele = tele;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return the postcode
     */
    public String getPostcode() {
        return postcode;
    }

    /**
     * @param postcode the postcode to set
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * @return the deliverytype
     */
    public String getDeliverytype() {
        return deliverytype;
    }

    /**
     * @param deliverytype the deliverytype to set
     */
    public void setDeliverytype(String deliverytype) {
        this.deliverytype = deliverytype;
    }

    /**
     * @return the deliverytime
     */
    public Date getDeliverytime() {
        return deliverytime;
    }

    /**
     * @param deliverytime the deliverytime to set
     */
    public void setDeliverytime(Date deliverytime) {
        this.deliverytime = deliverytime;
    }

    /**
     * @return the deliverystatus
     */
    public String getDeliverystatus() {
        return deliverystatus;
    }

    /**
     * @param deliverystatus the deliverystatus to set
     */
    public void setDeliverystatus(String deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    /**
     * @return the bookdelivdate
     */
    public Date getBookdelivdate() {
        return bookdelivdate;
    }

    /**
     * @param bookdelivdate the bookdelivdate to set
     */
    public void setBookdelivdate(Date bookdelivdate) {
        this.bookdelivdate = bookdelivdate;
    }

    /**
     * @return the bookdelivtime
     */
    public String getBookdelivtime() {
        return bookdelivtime;
    }

    /**
     * @param bookdelivtime the bookdelivtime to set
     */
    public void setBookdelivtime(String bookdelivtime) {
        this.bookdelivtime = bookdelivtime;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return the district
     */
    public String getDistrict() {
        return district;
    }

    /**
     * @param district the district to set
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * @return the isconstant
     */
    public String getIsconstant() {
        return isconstant;
    }

    /**
     * @param isconstant the isconstant to set
     */
    public void setIsconstant(String isconstant) {
        this.isconstant = isconstant;
    }

    /**
     * @return the needinvoice
     */
    public String getNeedinvoice() {
        return needinvoice;
    }

    /**
     * @param needinvoice the needinvoice to set
     */
    public void setNeedinvoice(String needinvoice) {
        this.needinvoice = needinvoice;
    }

    /**
     * @return the bookdelivhour
     */
    public String getBookdelivhour() {
        return bookdelivhour;
    }

    /**
     * @param bookdelivhour the bookdelivhour to set
     */
    public void setBookdelivhour(String bookdelivhour) {
        this.bookdelivhour = bookdelivhour;
    }

    /**
     * @return the deliverytypecn
     */
    public String getDeliverytypecn() {
        return deliverytypecn;
    }

    /**
     * @param deliverytypecn the deliverytypecn to set
     */
    public void setDeliverytypecn(String deliverytypecn) {
        this.deliverytypecn = deliverytypecn;
    }


    public String getNeedTripBillOrReceipt() {
        return needTripBillOrReceipt;
    }

    public void setNeedTripBillOrReceipt(String needTripBillOrReceipt) {
        this.needTripBillOrReceipt = needTripBillOrReceipt;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiptValue() {
        return receiptValue;
    }

    public void setReceiptValue(String receiptValue) {
        this.receiptValue = receiptValue;
    }

    /**
     * @return the branchofficecd
     */
    public String getBranchofficecd() {
        return branchofficecd;
    }

    /**
     * @param branchofficecd the branchofficecd to set
     */
    public void setBranchofficecd(String branchofficecd) {
        this.branchofficecd = branchofficecd;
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

    public String getBookdelivtime2() {
        // A 9-character bookdelivtime is read as two four-digit times with a one-character
        // separator and turned into a readable range, e.g. "0900-1200" gives "09:00-12:00".
        if (this.bookdelivtime != null && this.bookdelivtime.length() == 9) {
            return this.bookdelivtime.substring(0, 2) + ":" + this.bookdelivtime.substring(2, 4) + this.bookdelivtime.substring(4, 7) + ":" + this.bookdelivtime.substring(7, 9);
        }

        // Any other length, or a null bookdelivtime, falls back to the stored bookdelivtime2,
        // which may also be null.
        return bookdelivtime2;
    }

    /**
     * The stored value only shows through the getter when bookdelivtime is not 9 characters long.
     */
    public void setBookdelivtime2(String bookdelivtime2) {
        this.bookdelivtime2 = bookdelivtime2;
    }

    public Long getTravelSkyId() {
        return travelSkyId;
    }

    public void setTravelSkyId(Long travelSkyId) {
        this.travelSkyId = travelSkyId;
    }

    public long getTicketOrderId() {
        return ticketOrderId;
    }

    public void setTicketOrderId(long ticketOrderId) {
        this.ticketOrderId = ticketOrderId;
    }
}
