/*
 * Holds one passenger of a ticket order: identity document, name, sex, type and contact details,
 * residence and destination addresses, up to two frequent traveller cards, and per-passenger price
 * parts. Each passenger links back to its TicketOrder through ticketOrder. Fields are plain
 * storage with getters and setters and no checks between them. Reference fields start as null and
 * primitive amounts start at 0. The only getters that change what they return are those for
 * netPrice and raisePrice, which turn null into 0.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, so every non-transient field, including the linked TicketOrder, is
 * written when an instance is serialized; that type must be serializable too or writing a non-null
 * order fails.
 */
public class BookPassenger extends Entity implements Serializable {
	/**
	 * Keeping this value fixed lets streams written before a compatible field change still be
	 * read; changing it makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 2425441664847314193L;
	/**
	 * Boxed Long, so an unset member id stays null; callers that unbox it need a null check first.
	 */
	private Long memberid;
	/**
	 * 证件类型 PSG_CERTTYPE
	 */
	
    private String certtype;
	/**
	 * 证件号码
	 */
    private String certid;
	/**
	 * 乘机人名字
	 */
    private String psgname;
	/**
	 * 乘机人性别
	 */
    private String psgsex;
	/**
	 * 乘机人类型
	 */
    private String psgtype;
	/**
	 * 乘机人国籍
	 */
    private String psgnationality;
	/**
	 * 乘机人联系方式
	 */
    private String psgtel;
	/**
	 * 乘机人生日
	 */
    private Date psgbirthdate;
	/**
	 * 拆分标志
	 */
	private String splitflag;

	/**
	 * 订单
	 */
	private TicketOrder ticketOrder;
	/**
	 * price, oiltax and buildfee are primitive longs, so an unset amount reads as 0 and looks the
	 * same as a real zero.
	 */
	private long price;
	private long oiltax;
	private long buildfee;
	/**
	 * 常旅卡类型
	 */
    private String conscardtype;
	/**
	 * 常旅卡号码
	 */
    private String conscardno;
    
    private String email ;

    /**
     * These label fields are set apart from psgtype, certtype and psgsex; nothing here keeps each
     * pair in step.
     */
    private String psgtypecn;
    private String certtypecn;
    private String psgsexcn;


    /**
     * Primitive boolean, false unless setSaveHistory(true) is called.
     */
    private boolean saveHistory;

    private String conscardtypecn;
    /**
     * A second card type and number kept parallel to conscardtype and conscardno, with its own
     * label field; nothing checks that a type has a matching number.
     */
    private String conscardtypesecond;
    private String conscardtypesecondcn;
    private String conscardnosecond;

    /**
     * Stored apart from memberid; the class does not check that the two refer to the same member.
     */
    private String membercd;
    
    
    /**
     * 证件失效日期
     */
    private Date expiryDate;

	/**
	 * 是否校验身份信息
	 */
	private String identity;

	/**
	 *是否预定机上餐
	 */
	private String meals;

	/**
	 *座位
	 */
	private String seat;

	/**
	 * No set of allowed values is checked here; ucAddress and ucLinkPhone are stored beside it
	 * whatever it holds.
	 */
	private String ucFlag;

	/**
	 *居住地：国家
	 */
	private String resCountry;

	/**
	 * 居住地：城市/省份
	 */
	private String resCity;

	/**
	 * 居住地：详细地址
	 */
	private String resAddress;

	/**
	 * 居住地：邮编
	 */
	private String resPostcode;

	private String ucAddress;

	private String ucLinkPhone;

	/**
	 * 目的地：国家
	 */
	private String desState;

	/**
	 * 目的地：城市
	 */
	private String desCity;

	/**
	 * 目的地：地址
	 */
	private String desAddress;

	/**
	 * 目的地：邮编
	 */
	private String desPostcode;
	
	/**
	 * Boxed so that "not set" can be null; getRaisePrice and getNetPrice report that case as 0.
	 */
	private Long raisePrice;
	private Long netPrice;
	
	private String psgEngName;
	private String psgEngSurname;
	private String empNo;
	
	/**
	 * travelPrice and serviceFee are primitives that default to 0 and are not derived from price
	 * or the other amounts.
	 */
	private long travelPrice;
	private long serviceFee;
	private String ticketNo;//机票票号
	
    /**
     * Leaves every reference field null, every numeric primitive 0 and saveHistory false; all
     * values come in through setters.
     */
    public BookPassenger() {
    }

    public String getConscardnosecond() {
        return conscardnosecond;
    }

    public void setConscardnosecond(String conscardnosecond) {
        this.conscardnosecond = conscardnosecond;
    }

    public String getConscardtypecn() {
        return conscardtypecn;
    }

    public void setConscardtypecn(String conscardtypecn) {
        this.conscardtypecn = conscardtypecn;
    }

    public String getConscardtypesecondcn() {
        return conscardtypesecondcn;
    }

    public void setConscardtypesecondcn(String conscardtypesecondcn) {
        this.conscardtypesecondcn = conscardtypesecondcn;
    }

    public String getConscardno() {
        return conscardno;
    }

    public void setConscardno(String conscardno) {
        this.conscardno = conscardno;
    }

    public String getConscardtype() {
        return conscardtype;
    }

    public void setConscardtype(String conscardtype) {
        this.conscardtype = conscardtype;
    }

    public long getBuildfee() {
        return buildfee;
    }

    public void setBuildfee(long buildfee) {
        this.buildfee = buildfee;
    }

    public long getOiltax() {
        return oiltax;
    }

    public void setOiltax(long oiltax) {
        this.oiltax = oiltax;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public TicketOrder getTicketOrder() {
        return ticketOrder;
    }

    /**
     * Stores the given order object itself, so later changes to that order are seen through this
     * passenger; null is accepted.
     */
    public void setTicketOrder(TicketOrder ticketOrder) {
        this.ticketOrder = ticketOrder;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this
     * passenger's birth date too.
     */
    public Date getPsgbirthdate() {
        return psgbirthdate;
    }

    public void setPsgbirthdate(Date psgbirthdate) {
        this.psgbirthdate = psgbirthdate;
    }

   
    public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public String getCerttype() {
        return certtype;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

    public String getCertid() {
        return certid;
    }

    public void setCertid(String certid) {
        this.certid = certid;
    }

    public String getPsgname() {
        return psgname;
    }

    public void setPsgname(String psgname) {
        this.psgname = psgname;
    }

    public String getPsgsex() {
        return psgsex;
    }

    public void setPsgsex(String psgsex) {
        this.psgsex = psgsex;
    }

    public String getPsgtype() {
        return psgtype;
    }

    public void setPsgtype(String psgtype) {
        this.psgtype = psgtype;
    }

    public String getPsgnationality() {
        return psgnationality;
    }

    public void setPsgnationality(String psgnationality) {
        this.psgnationality = psgnationality;
    }

    public String getPsgtel() {
        return psgtel;
    }

    public void setPsgtel(String psgtel) {
        this.psgtel = psgtel;
    }

    public String getSplitflag() {
        return splitflag;
    }

    public void setSplitflag(String splitflag) {
        this.splitflag = splitflag;
    }

    public String getPsgtypecn() {
        return psgtypecn;
    }

    public void setPsgtypecn(String psgtypecn) {
        this.psgtypecn = psgtypecn;
    }

    public String getCerttypecn() {
        return certtypecn;
    }

    public void setCerttypecn(String certtypecn) {
        this.certtypecn = certtypecn;
    }

    public String getPsgsexcn() {
        return psgsexcn;
    }

    public void setPsgsexcn(String psgsexcn) {
        this.psgsexcn = psgsexcn;
    }

    public String getDesAddress() {
        return desAddress;
    }

    public void setDesAddress(String desAddress) {
        this.desAddress = desAddress;
    }

    public String getDesCity() {
        return desCity;
    }

    public void setDesCity(String desCity) {
        this.desCity = desCity;
    }

    public String getDesPostcode() {
        return desPostcode;
    }

    public void setDesPostcode(String desPostcode) {
        this.desPostcode = desPostcode;
    }

    public String getDesState() {
        return desState;
    }

    public void setDesState(String desState) {
        this.desState = desState;
    }

    /**
     * Same as the birth date: the mutable Date is handed out and taken in without a copy.
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }


    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMeals() {
        return meals;
    }

    public void setMeals(String meals) {
        this.meals = meals;
    }

    public Long getNetPrice() {
    	// Maps null to 0L so callers can add or compare the result without an unboxing
    	// NullPointerException; e.g. an unset net price and a net price set to 0 both read as 0.
    	if(netPrice == null){
    		return 0L;
    	}
        return netPrice;
    }

    /**
     * Stores null as is; only the getter hides it.
     */
    public void setNetPrice(Long netPrice) {
        this.netPrice = netPrice;
    }

    public Long getRaisePrice() {
    	// Same null-to-0L mapping as getNetPrice, so an unset raise price takes part in sums as 0.
    	if(raisePrice == null){
    		return 0L;
    	}
        return raisePrice;
    }

    public void setRaisePrice(Long raisePrice) {
        this.raisePrice = raisePrice;
    }

    public String getResAddress() {
        return resAddress;
    }

    public void setResAddress(String resAddress) {
        this.resAddress = resAddress;
    }

    public String getResCity() {
        return resCity;
    }

    public void setResCity(String resCity) {
        this.resCity = resCity;
    }

    public String getResCountry() {
        return resCountry;
    }

    public void setResCountry(String resCountry) {
        this.resCountry = resCountry;
    }

    public String getResPostcode() {
        return resPostcode;
    }

    public void setResPostcode(String resPostcode) {
        this.resPostcode = resPostcode;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getUcAddress() {
        return ucAddress;
    }

    public void setUcAddress(String ucAddress) {
        this.ucAddress = ucAddress;
    }

    public String getUcFlag() {
        return ucFlag;
    }

    public void setUcFlag(String ucFlag) {
        this.ucFlag = ucFlag;
    }

    public String getUcLinkPhone() {
        return ucLinkPhone;
    }

    public void setUcLinkPhone(String ucLinkPhone) {
        this.ucLinkPhone = ucLinkPhone;
    }

    /**
     * Uses the "is" prefix of a boolean property, so bean-style tools see it as saveHistory.
     */
    public boolean isSaveHistory() {
        return saveHistory;
    }

    public void setSaveHistory(boolean saveHistory) {
        this.saveHistory = saveHistory;
    }

    public String getConscardtypesecond() {
        return conscardtypesecond;
    }

    public void setConscardtypesecond(String conscardtypesecond) {
        this.conscardtypesecond = conscardtypesecond;
    }

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMembercd() {
		return membercd;
	}

	public void setMembercd(String membercd) {
		this.membercd = membercd;
	}

	/**
	 * Returns 0 when never set, since the field is a primitive long.
	 */
	public long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(long serviceFee) {
		this.serviceFee = serviceFee;
	}

	public long getTravelPrice() {
		return travelPrice;
	}

	public void setTravelPrice(long travelPrice) {
		this.travelPrice = travelPrice;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	/**
	 * The English given name and surname are kept apart from psgname; the class never builds one
	 * from the other.
	 */
	public String getPsgEngName() {
		return psgEngName;
	}

	public void setPsgEngName(String psgEngName) {
		this.psgEngName = psgEngName;
	}

	public String getPsgEngSurname() {
		return psgEngSurname;
	}

	public void setPsgEngSurname(String psgEngSurname) {
		this.psgEngSurname = psgEngSurname;
	}

	/**
	 * Plain string with no format or null check.
	 */
	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	
}
