/*
 * Holds the data for one passenger on a ticket: identity and certificate details, contact and
 * mailing or destination addresses, business-card details for the outgoing and return product
 * items, and the price and fee amounts. It extends Entity and keeps its own id through the
 * overridden getId and setId. There are two constructors: the no-argument one leaves every field
 * at its default, and the address one fills only the ten address fields. Nothing links paired
 * fields such as psgbirthdate and psgbirthdateStr, or ticket and ticketId. Callers must set each
 * member of a pair themselves.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 乘机人
 */
public class Passenger extends Entity implements Serializable {
   
	/**
	 * Keeps the serialized form stable across recompiles. Changing this value makes Java reject
	 * previously serialized Passenger objects with InvalidClassException.
	 */
	private static final long serialVersionUID = -3077965376293053658L;
	
	/**
	 * Boxed id that stays null until setId is called. It is the value returned by the getId
	 * override.
	 */
	private Long id;
	
	/**
	 * Holds the ticket as an object, while ticketId holds a separate number. Setting one does not
	 * change the other, so a maintainer must keep them consistent.
	 */
	private Ticket ticket;
	
	/**
	 * Primitive long, so it reads 0 rather than null when never set.
	 */
	private long ticketId;
	//会员id
	private long memberid;
	//证件类型
	private String certtype;
	//证件号
	private String certid;
	//乘机人姓名
	private String psgname;
	//性别
	private String psgsex;
	//乘机人类型
	private String psgtype;
	//国籍地区
	private String psgnationality;
	//手机
	private String psgtel;
	//乘机人生日
	private Date psgbirthdate;
	
	//公务卡类型
	private String conscardtype;
	
	//公务卡卡号
	private String conscardno;
	
	//去程产品信息
	private ProductItem productItem;
	
	//返程产品信息
	private ProductItem productItemsecond;
	
	//公务卡卡类型(中文)
	private String conscardtypecn;
	
	
	//返程公务卡类型  (乘机人基本信息里)
	private String conscardtypesecond;
	
	// 返程公务卡类型(中文)  (乘机人基本信息里)
	private String conscardtypesecondcn;
	
	//返程公务卡卡号 (乘机人基本信息里)
	private String conscardnosecond;
	
	//操作人ID
	private String logid;
	
	//操作时间
	private Date logtime;
	
	//乘客类型
	private String psgtypecn;
	
	//证件类型
	private String certtypecn;
	
	//性别(中文)
	private String psgsexcn;
	
	//乘客类型(中文)
	private String psgtypecn2;
	
	//证件类型(中文)
	private String certtypecn2;
	
	//证件有限期
	private Date expiryDate;
	
	private String identity;
	//快餐种类
	private String meals;
	//座位
	private String seat;
	
	//联系人是否是乘机人
	private String ucFlag;
	
	//邮寄地址
	private String resCountry;
	/**
	 * Residence address parts. The address constructor sets these, and the setters below can also
	 * set them.
	 */
	private String resCity;
	private String resAddress;
	private String resPostcode;
	private String ucAddress;
	private String ucLinkPhone;
	//目的地址
	private String desState;
	private String desCity;
	private String desAddress;
	private String desPostcode;
	/**
	 * Text form of the birth date, stored apart from psgbirthdate. Neither setter converts or
	 * updates the other field.
	 */
	private String psgbirthdateStr;
	//证件有限期(String)
	private String expirydateStr;
	
	private String apiStr;
	/**
	 * Nullable amount with no initializer, so it is null on a new instance, unlike oiltax and
	 * buildfee.
	 */
	private Long price;
	
	private Long pricebefore;
	/**
	 * oiltax and buildfee start at 0, so on new instances they read 0 instead of null. Their
	 * setters still accept null and replace that default.
	 */
	private Long oiltax = 0l;
	private Long buildfee =0l;
	
	/**
	 * serviceFee has no initializer and is null until set.
	 */
	private Long serviceFee;
	
	/**
	 * The English given name and surname are kept in two fields, apart from psgname.
	 */
	private String psgEngName;
	
	private String psgEngSurname;
	
	
	// 工号
	private String empNo;
	// 手机号码	
	private String psgMobile;
	

	/**
	 * 添加乘机人
	 */
	public Passenger(String resCountry, String resCity, String resAddress, String resPostcode,
			String ucAddress, String ucLinkPhone, String desState, String desCity, String desAddress, String desPostcode) {
		// Field initializers run before this body, so oiltax and buildfee are already 0 here.
		// Every field not assigned below keeps its default: null for references and 0 for memberid
		// and ticketId.
		this.resCountry = resCountry;
		this.resCity = resCity;
		this.resAddress = resAddress;
		this.resPostcode = resPostcode;
		this.ucAddress = ucAddress;
		this.ucLinkPhone = ucLinkPhone;
		this.desState = desState;
		this.desCity = desCity;
		this.desAddress = desAddress;
		this.desPostcode = desPostcode;
	}
	
	/**
	 * Text label for the certificate type, set separately from certtype. No code here derives one
	 * from the other.
	 */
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

	public String getPsgtypecn() {
		return psgtypecn;
	}

	public void setPsgtypecn(String psgtypecn) {
		this.psgtypecn = psgtypecn;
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

	public Date getPsgbirthdate() {
		return psgbirthdate;
	}

	public void setPsgbirthdate(Date psgbirthdate) {
		this.psgbirthdate = psgbirthdate;
	}

	/**
	 * 默认构造函数
	 */
	public Passenger() {
	}

	
	/**
	 * Returns this class's own id field, not any id kept by Entity.
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * Stores the id here. A null argument leaves the passenger without an id.
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Ticket getTicket() {
		return ticket;
	}

	public void setTicket(Ticket ticket) {
		this.ticket = ticket;
	}

	/**
	 * Primitive long, so 0 stands for a member id that was never set.
	 */
	public long getMemberid() {
		return memberid;
	}

	public void setMemberid(long memberid) {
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

	/**
	 * Only setters exist for the "2" label variants, psgtypecn2 and certtypecn2.
	 */
	public void setCerttypecn2(String certtypecn2) {
		this.certtypecn2 = certtypecn2;
	}

	public void setPsgtypecn2(String psgtypecn2) {
		this.psgtypecn2 = psgtypecn2;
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
	 * Returns the Date form of the expiry date. It may be null even when expirydateStr is filled,
	 * because nothing copies between the two.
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
	 * Text form of the expiry date, kept apart from expiryDate and never parsed here.
	 */
	public String getExpirydateStr() {
		return expirydateStr;
	}

	public void setExpirydateStr(String expirydateStr) {
		this.expirydateStr = expirydateStr;
	}

	public String getPsgbirthdateStr() {
		return psgbirthdateStr;
	}

	public void setPsgbirthdateStr(String psgbirthdateStr) {
		this.psgbirthdateStr = psgbirthdateStr;
	}

	public String getApiStr() {
		return apiStr;
	}

	public void setApiStr(String apiStr) {
		this.apiStr = apiStr;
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

	public String getConscardtypesecond() {
		return conscardtypesecond;
	}

	public void setConscardtypesecond(String conscardtypesecond) {
		this.conscardtypesecond = conscardtypesecond;
	}

	public String getConscardtypesecondcn() {
		return conscardtypesecondcn;
	}

	public void setConscardtypesecondcn(String conscardtypesecondcn) {
		this.conscardtypesecondcn = conscardtypesecondcn;
	}

	/**
	 * Accepts null, which leaves the price unset. Any sum over the price fields must handle that.
	 */
	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getPrice() {
		return price;
	}

	public void setPricebefore(Long pricebefore) {
		this.pricebefore = pricebefore;
	}

	public Long getPricebefore() {
		return pricebefore;
	}

	/**
	 * Passing null here removes the 0 default, so callers reading the tax can no longer rely on a
	 * non-null value.
	 */
	public void setOiltax(Long oiltax) {
		this.oiltax = oiltax;
	}

	public Long getOiltax() {
		return oiltax;
	}

	/**
	 * Like setOiltax, this overwrites the 0 default, and null is accepted.
	 */
	public void setBuildfee(Long buildfee) {
		this.buildfee = buildfee;
	}

	public Long getBuildfee() {
		return buildfee;
	}

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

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

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	/**
	 * Returns 0 when no ticket id has been set, independently of whether ticket holds an object.
	 */
	public long getTicketId() {
		return ticketId;
	}

	public void setTicketId(long ticketId) {
		this.ticketId = ticketId;
	}

	/**
	 * Outgoing-leg product. The return leg is read through getProductItemsecond.
	 */
	public ProductItem getProductItem() {
		return productItem;
	}

	public void setProductItem(ProductItem productItem) {
		this.productItem = productItem;
	}

	public ProductItem getProductItemsecond() {
		return productItemsecond;
	}

	public void setProductItemsecond(ProductItem productItemsecond) {
		this.productItemsecond = productItemsecond;
	}

	public String getPsgMobile() {
		return psgMobile;
	}

	public void setPsgMobile(String psgMobile) {
		this.psgMobile = psgMobile;
	}

}
