/*
 * Holds one leg of a ticket order as a serializable entity: route codes and display names, dates
 * and times, seat and fare identifiers, and Long amounts for adults, children and infants. Callers
 * fill it through setters and read it back through getters, and the plain accessors do no
 * validation. Four accessors do more than store or return a field: setId turns 0 into null,
 * getAduRp and getChdRp turn a null field into 0, and getDepdateen builds its text from depdate.
 * The owning TicketOrder is a reference that the caller sets.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Overrides Entity's getId and setId and keeps the id in this class's own private field.
 */
public class BookTrip extends Entity implements Serializable {
    /**
     * Never holds 0, because setId stores null in its place, so null here can come from either
     * null or 0 passed in.
     */
    private Long id;
    //往返类型：单程 返程 ...
    private String triptype;
    //出发城市三字码
    private String departure;
    //到达城市三字码
    private String arrival;
    //起飞日期
    private Date depdate;
    //起飞时间
    private String deptime;
    //到达日期
    private Date arrdate;
    //到达时间
    private String arrtime;
    //航空公司二字代码
    private String airline;
    //舱位代码
    private String seatcode;
    //折扣
    private String discount;
    //特惠类型
    private String specialoffertype;
    //航班
    private String airways;
    //是否分段
    private String splitflag;
    /**
     * 成人价
     */
    private Long price;
    /*白屏*/
    private Long oiltax;
    /**
     * Forms a trio with price and oiltax. childbuildfee and babybuildfee are the matching child
     * and infant amounts, and buildfeebefore sits with pricebefore.
     */
    private Long buildfee;

    /**
     * Read and written only through its own accessors; nothing in this class derives it from price
     * or discount.
     */
    private Long yprice;
    /*--白屏*/
    private Long fareitemid;
    /**
     * Independent of fareitemid: each has its own accessors, and neither is copied into the other
     * here.
     */
    private Long fareitemIdforTMC;
    //行程序列
    private Long tripsequence;
    /**
     * 票务单
     */
    private TicketOrder ticketOrder;
    /**
     * 标识SPAR,PAT,MORE的序列
     */
    private Long fareId;
    /**
     * Like the fareitemid pair, fareType and fareTypeforTMC are stored and read separately, with
     * no link kept between them.
     */
    private String fareType;
    private String fareTypeforTMC;
    /**
     * 政策类型--Fare OR Combination
     */
    private String fareItemType;
    /**
     * RP值来源ID
     * 当“专人控位”时，rpId=控位员工ID
     */
    private Long rpId;
    /**
     * Terminal strings for the two ends of the leg, with no format check. They are not tied to
     * terminalStatus, and nothing here sets one from the other.
     */
    private String fromTerminal;
    private String toTerminal;
    private String configurationNo;
    /**
     * 飞机机型(SPAR回填)
     */
    private String planemodel;
    private String providerinfo;
    //儿童的相关价格
    private Long childprice;
    /**
     * Child amounts mirror price, oiltax and buildfee as Long values. chdPrice and chdTax further
     * down are separate fields with their own accessors, not aliases of these.
     */
    private Long childoiltax;
    private Long childbuildfee;

    //婴儿的相关价格
    private Long babyprice;
    /**
     * Infant amounts mirror the adult and child ones as Long values. Only the infant net price is
     * kept as a Double, in babyNetprice.
     */
    private Long babyoiltax;
    private Long babybuildfee;

    //舱位中文名
    private String seatcn;
    //航空公司中文名
    private String carrier;
    //出发城市中文名
    private String departurecn;
    //到达城市中文名
    private String arrivalcn;
    //是否需要赠送SPAR
    private Boolean giveSpar;
    //行程索引
    private int tripIndex;
    // 1表示起飞机场有结束转，2表示到达机场有结束转
    private int terminalStatus;
    //出发机场名称
    private String airdromeFormCnFullName;
    //到达机场名称
    private String airdromeToCnFullName;
    /**
     * Paired with airways the way seatcn is paired with seatcode and carrier with airline. Callers
     * fill each pair, and nothing here keeps the two in step.
     */
    private String airwayscn;
    //出发机场
    private String airdromeFormCn;

    //到达机场
    private String airdromeToCn;
    //出发时间
    private String deptimeFormat;
    /**
     * deptimeFormat and arrtimeFormat are stored strings, not computed from deptime or arrtime, so
     * changing those does not change these.
     */
    private String arrtimeFormat;
    /**
     * Distinct from planemodel. The two have separate accessors, and each holds whatever its own
     * setter last received.
     */
    private String planemode;

    //改签标识
    private String unchangefee;

    //保存座位数
    private String seatCount;

    //成人单价
    private Long hksumprice;
    //儿童单价
    private Long hkchildsumprice;
    //改签前成人机票价
    private Double pricebefore;
    /**
     * These are Long while pricebefore beside them is a Double, so combining the three needs a
     * conversion.
     */
    private Long oiltaxbefore;
    private Long buildfeebefore;
    /* 服务费单价 */
    private Long pservicefee;
    //成人RP值
    private Long aduRp;
    //儿童RP值
    private Long chdRp;
    //成人现结价
    private Double aduNetprice;

    //儿童现结价
    private Double chdNetprice;

    //婴儿现结价
    private Double babyNetprice;

    //儿童机建费
    private Long chdTax;

    //儿童机票价
    private Long chdPrice;
    //经停标志（是否有经停）
    private String stopFlag;
    //经停点信息
    private String stopPoint;
    //经停时间
    private String stopTime;
    //飞行时间
    private String flyTime;
    //最小旅客数
    private Long minTraveler;

    //日期英文
    private String depdateen;
    private Long selfDiscountInfoId;//自优政策信息ID
    private String privilegeType;  //优惠信息类型(优惠码/协议政策号/回赠码)

    /**
     * Returns 0 when never set because the field is a primitive int, unlike the Long fields, which
     * start as null.
     */
    public int getTripIndex() {
        return tripIndex;
    }

    public void setTripIndex(int tripIndex) {
        this.tripIndex = tripIndex;
    }


    public Long getYprice() {
        return yprice;
    }

    public void setYprice(Long yprice) {
        this.yprice = yprice;
    }

    /**
     * Returns the reference last given to setTicketOrder, or null if none was set.
     */
    public TicketOrder getTicketOrder() {
        return ticketOrder;
    }

    public void setTicketOrder(TicketOrder ticketOrder) {
        this.ticketOrder = ticketOrder;
    }

    /**
     * @see com.dradetro.btms.approval.adapter.common.Entity#getId()
     */
    @Override
    public Long getId() {
        // Returns null both when no id was set and when setId received 0.
        return this.id;
    }

    /**
     * @see com.dradetro.btms.approval.adapter.common.Entity#setId(java.lang.Long)
     */
    @Override
    public void setId(Long id) {
        // Zero becomes null: setId(0L) then getId() gives null, setId(42L) gives 42, and
        // setId(null) gives null. The null check comes first, so longValue() is never called on
        // null.
        if (id != null && id.longValue() == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    /**
     * @return the triptype
     */
    public String getTriptype() {
        return triptype;
    }

    /**
     * @param triptype the triptype to set
     */
    public void setTriptype(String triptype) {
        this.triptype = triptype;
    }

    /**
     * @return the departure
     */
    public String getDeparture() {
        return departure;
    }

    /**
     * @param departure the departure to set
     */
    public void setDeparture(String departure) {
        this.departure = departure;
    }

    /**
     * @return the arrival
     */
    public String getArrival() {
        return arrival;
    }

    /**
     * @param arrival the arrival to set
     */
    public void setArrival(String arrival) {
        this.arrival = arrival;
    }


    /**
     * @return the depdate
     */
    public Date getDepdate() {
        // getDepdateen reads this field, so it must be set before that method is used.
        return depdate;
    }

    /**
     * @param depdate the depdate to set
     */
    public void setDepdate(Date depdate) {
        // Changing depdate changes what getDepdateen returns on its next call.
        this.depdate = depdate;
    }

    /**
     * @return the deptime
     */
    public String getDeptime() {
        // The time is kept as a String apart from the Date in depdate; nothing here merges or
        // checks the two.
        return deptime;
    }

    /**
     * @param deptime the deptime to set
     */
    public void setDeptime(String deptime) {
        this.deptime = deptime;
    }

    /**
     * @return the arrdate
     */
    public Date getArrdate() {
        return arrdate;
    }

    /**
     * @param arrdate the arrdate to set
     */
    public void setArrdate(Date arrdate) {
        this.arrdate = arrdate;
    }

    /**
     * @return the arrtime
     */
    public String getArrtime() {
        return arrtime;
    }

    /**
     * @param arrtime the arrtime to set
     */
    public void setArrtime(String arrtime) {
        this.arrtime = arrtime;
    }

    /**
     * @return the airline
     */
    public String getAirline() {
        return airline;
    }

    /**
     * @param airline the airline to set
     */
    public void setAirline(String airline) {
        this.airline = airline;
    }

    /**
     * @return the seatcode
     */
    public String getSeatcode() {
        return seatcode;
    }

    /**
     * @param seatcode the seatcode to set
     */
    public void setSeatcode(String seatcode) {
        this.seatcode = seatcode;
    }

    /**
     * @return the discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * @param discount the discount to set
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * @return the specialoffertype
     */
    public String getSpecialoffertype() {
        return specialoffertype;
    }

    /**
     * @param specialoffertype the specialoffertype to set
     */
    public void setSpecialoffertype(String specialoffertype) {
        this.specialoffertype = specialoffertype;
    }

    /**
     * @return the airways
     */
    public String getAirways() {
        return airways;
    }

    /**
     * @param airways the airways to set
     */
    public void setAirways(String airways) {
        this.airways = airways;
    }

    /**
     * @return the splitflag
     */
    public String getSplitflag() {
        return splitflag;
    }

    /**
     * @param splitflag the splitflag to set
     */
    public void setSplitflag(String splitflag) {
        this.splitflag = splitflag;
    }

    /**
     * @return the tripsequence
     */
    public Long getTripsequence() {
        // May return null, unlike getTripIndex, whose primitive field defaults to 0.
        return tripsequence;
    }

    /**
     * @param tripsequence the tripsequence to set
     */
    public void setTripsequence(Long tripsequence) {
        this.tripsequence = tripsequence;
    }


    public Long getBuildfee() {
        return buildfee;
    }

    public void setBuildfee(Long buildfee) {
        this.buildfee = buildfee;
    }


    public Long getOiltax() {
        return oiltax;
    }

    public void setOiltax(Long oiltax) {
        this.oiltax = oiltax;
    }

    /**
     * This is a Long while aduNetprice and pricebefore are Doubles, so callers that mix them must
     * convert.
     */
    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }


    public Long getFareitemid() {
        return fareitemid;
    }

    public void setFareitemid(Long fareitemid) {
        this.fareitemid = fareitemid;
    }




    public String getArrivalcn() {
        return arrivalcn;
    }


    public void setArrivalcn(String arrivalcn) {
        this.arrivalcn = arrivalcn;
    }


    public Long getBabybuildfee() {
        return babybuildfee;
    }

    public void setBabybuildfee(Long babybuildfee) {
        this.babybuildfee = babybuildfee;
    }

    public Long getBabyoiltax() {
        return babyoiltax;
    }

    public void setBabyoiltax(Long babyoiltax) {
        this.babyoiltax = babyoiltax;
    }

    public Long getBabyprice() {
        return babyprice;
    }

    public void setBabyprice(Long babyprice) {
        this.babyprice = babyprice;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public Long getChildbuildfee() {
        return childbuildfee;
    }

    public void setChildbuildfee(Long childbuildfee) {
        this.childbuildfee = childbuildfee;
    }

    public Long getChildoiltax() {
        return childoiltax;
    }

    public void setChildoiltax(Long childoiltax) {
        this.childoiltax = childoiltax;
    }

    public Long getChildprice() {
        return childprice;
    }

    public void setChildprice(Long childprice) {
        this.childprice = childprice;
    }

    public String getDeparturecn() {
        return departurecn;
    }

    public void setDeparturecn(String departurecn) {
        this.departurecn = departurecn;
    }


    public String getPlanemodel() {
        return planemodel;
    }

    public void setPlanemodel(String planemodel) {
        this.planemodel = planemodel;
    }

    public String getProviderinfo() {
        return providerinfo;
    }

    public void setProviderinfo(String providerinfo) {
        this.providerinfo = providerinfo;
    }

    public String getSeatcn() {
        return seatcn;
    }

    public void setSeatcn(String seatcn) {
        this.seatcn = seatcn;
    }

    /**
     * Returns a Boolean that is null when never set, so unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getGiveSpar() {
        return giveSpar;
    }

    public void setGiveSpar(Boolean giveSpar) {
        this.giveSpar = giveSpar;
    }

    public String getAirdromeFormCn() {
        return airdromeFormCn;
    }

    public void setAirdromeFormCn(String airdromeFormCn) {
        this.airdromeFormCn = airdromeFormCn;
    }

    public String getAirdromeToCn() {
        return airdromeToCn;
    }

    public void setAirdromeToCn(String airdromeToCn) {
        this.airdromeToCn = airdromeToCn;
    }

    public String getAirwayscn() {
        return airwayscn;
    }

    public void setAirwayscn(String airwayscn) {
        this.airwayscn = airwayscn;
    }

    /**
     * Returns exactly what setArrtimeFormat stored; it is not derived from arrtime or arrdate.
     */
    public String getArrtimeFormat() {
        return arrtimeFormat;
    }

    public void setArrtimeFormat(String arrtimeFormat) {
        this.arrtimeFormat = arrtimeFormat;
    }

    public String getDeptimeFormat() {
        return deptimeFormat;
    }

    public void setDeptimeFormat(String deptimeFormat) {
        this.deptimeFormat = deptimeFormat;
    }


    public Long getHkchildsumprice() {
        return hkchildsumprice;
    }

    public void setHkchildsumprice(Long hkchildsumprice) {
        this.hkchildsumprice = hkchildsumprice;
    }

    public Long getHksumprice() {
        return hksumprice;
    }

    public void setHksumprice(Long hksumprice) {
        this.hksumprice = hksumprice;
    }

    public Long getBuildfeebefore() {
        return buildfeebefore;
    }

    public void setBuildfeebefore(Long buildfeebefore) {
        this.buildfeebefore = buildfeebefore;
    }

    public Long getOiltaxbefore() {
        return oiltaxbefore;
    }

    public void setOiltaxbefore(Long oiltaxbefore) {
        this.oiltaxbefore = oiltaxbefore;
    }

    public Double getPricebefore() {
        return pricebefore;
    }

    public void setPricebefore(Double pricebefore) {
        this.pricebefore = pricebefore;

    }

    public Long getPservicefee() {
        return pservicefee;
    }

    public void setPservicefee(Long pservicefee) {
        this.pservicefee = pservicefee;

    }

    public String getPlanemode() {
        return planemode;
    }

    public void setPlanemode(String planemode) {
        this.planemode = planemode;
    }


    /**
     * A Double, unlike price and the other Long amounts, and null until set.
     */
    public Double getAduNetprice() {
        return aduNetprice;
    }

    public void setAduNetprice(Double aduNetprice) {
        this.aduNetprice = aduNetprice;
    }

    /**
     * Reports a null field as 0: never set gives 0L, and setAduRp(120L) gives 120. The field
     * itself stays null, so only this getter sees 0.
     */
    public Long getAduRp() {
        return aduRp == null ? 0l : aduRp;
    }

    /**
     * Accepts null; getAduRp then reports 0 rather than null.
     */
    public void setAduRp(Long aduRp) {
        this.aduRp = aduRp;
    }

    public Double getChdNetprice() {
        return chdNetprice;
    }

    public void setChdNetprice(Double chdNetprice) {
        this.chdNetprice = chdNetprice;
    }

    public Long getChdPrice() {
        return chdPrice;
    }

    public void setChdPrice(Long chdPrice) {
        this.chdPrice = chdPrice;
    }

    /**
     * Same null-to-0 rule as getAduRp: unset gives 0L, and setChdRp(80L) gives 80.
     */
    public Long getChdRp() {
        return chdRp == null ? 0l : chdRp;
    }

    public void setChdRp(Long chdRp) {
        this.chdRp = chdRp;
    }

    public Long getChdTax() {
        return chdTax;
    }

    public void setChdTax(Long chdTax) {
        this.chdTax = chdTax;
    }

    public Long getFareId() {
        return fareId;
    }

    public void setFareId(Long fareId) {
        this.fareId = fareId;
    }

    public String getFlyTime() {
        return flyTime;
    }

    public void setFlyTime(String flyTime) {
        this.flyTime = flyTime;
    }

    /**
     * Unlike getAduRp and getChdRp, returns null unchanged when never set.
     */
    public Long getRpId() {
        return rpId;
    }

    public void setRpId(Long rpId) {
        this.rpId = rpId;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }

    public String getStopPoint() {
        return stopPoint;
    }

    public void setStopPoint(String stopPoint) {
        this.stopPoint = stopPoint;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public Long getMinTraveler() {
        return minTraveler;
    }

    public void setMinTraveler(Long minTraveler) {
        this.minTraveler = minTraveler;
    }

    public String getFromTerminal() {
        return fromTerminal;
    }

    public void setFromTerminal(String fromTerminal) {
        this.fromTerminal = fromTerminal;
    }

    public String getToTerminal() {
        return toTerminal;
    }

    public void setToTerminal(String toTerminal) {
        this.toTerminal = toTerminal;
    }


    public String getAirdromeFormCnFullName() {
        return airdromeFormCnFullName;
    }

    public void setAirdromeFormCnFullName(String airdromeFormCnFullName) {
        this.airdromeFormCnFullName = airdromeFormCnFullName;
    }

    public String getAirdromeToCnFullName() {
        return airdromeToCnFullName;
    }

    public void setAirdromeToCnFullName(String airdromeToCnFullName) {
        this.airdromeToCnFullName = airdromeToCnFullName;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public void setDepdateen(String depdateen) {
        this.depdateen = depdateen;
    }

    public String getDepdateen() {
        // A new SimpleDateFormat is built on each call, since SimpleDateFormat is not thread-safe
        // and one shared instance could give wrong results under concurrent calls. The pattern
        // dd-MMM with Locale.US gives a two-digit day and an English three-letter month, so a
        // depdate of 5 March yields "05-Mar". The day is taken in the JVM default time zone, and
        // depdate must be non-null.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM", Locale.US);
        return format.format(depdate);
    }

    public String getConfigurationNo() {
        return configurationNo;
    }

    public void setConfigurationNo(String configurationNo) {
        this.configurationNo = configurationNo;
    }

    public Double getBabyNetprice() {
        return babyNetprice;
    }

    public void setBabyNetprice(Double babyNetprice) {
        this.babyNetprice = babyNetprice;
    }

    public String getFareItemType() {
        return fareItemType;
    }

    public void setFareItemType(String fareItemType) {
        this.fareItemType = fareItemType;
    }

    /**
     * Stored as a String, so any numeric use needs parsing by the caller.
     */
    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public Long getFareitemIdforTMC() {
        return fareitemIdforTMC;
    }

    public void setFareitemIdforTMC(Long fareitemIdforTMC) {
        this.fareitemIdforTMC = fareitemIdforTMC;
    }

    public String getFareTypeforTMC() {
        return fareTypeforTMC;
    }

    public void setFareTypeforTMC(String fareTypeforTMC) {
        this.fareTypeforTMC = fareTypeforTMC;
    }

	/**
	 * May return null; it is kept apart from privilegeType, and nothing here ties the two
	 * together.
	 */
	public Long getSelfDiscountInfoId() {
		return selfDiscountInfoId;
	}

	public void setSelfDiscountInfoId(Long selfDiscountInfoId) {
		this.selfDiscountInfoId = selfDiscountInfoId;
	}

	/**
	 * Returns the stored string as is, with no check against a set of allowed values.
	 */
	public String getPrivilegeType() {
		return privilegeType;
	}

	public void setPrivilegeType(String privilegeType) {
		this.privilegeType = privilegeType;
	}
}
