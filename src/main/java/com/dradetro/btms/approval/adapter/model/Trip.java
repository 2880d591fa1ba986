/*
 * Holds one flight leg of a ticket: its route, departure and arrival dates and times, cabin, fares
 * and fees for adult, child and infant passengers, and links to its Ticket, TTKTrip and
 * ProductItem. Most members are plain accessors over private fields. A few getters compute a
 * display value instead of returning their own field: the terminal getters substitute "N/A",
 * getDepdateen formats depdate, getProductItemModel returns a fresh copy of productItem, and
 * getCheapestTripInfo parses JSON taken from the linked TTKTrip or from its own field. compareTo
 * orders legs by tripsequence, so a collection of Trip can be sorted with Collections.sort.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;
import com.dradetro.btms.approval.adapter.vo.TripInfoVo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 航程信息
 */

public class Trip  extends Entity implements Serializable, Comparable{
	
    //主键
	private Long id;
	
    //订单信息
	private Ticket ticket; 
	
    //乘机类型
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
    
    //航班
    private String airline;

    //舱位
    private String seatcode;
    
    //航程的起飞顺序
    private Long tripsequence;
    
    //折扣
    private String discount;
    
    //票价
    private Double price;
    
    //燃油费
    private Long oiltax = 0L;
    
    //机建费
    private Long buildfee = 0L;
    
    //Y舱票面价
    private Long yprice;
    
    //关联运价(config运价表中的运价)      
    private Long fareitemid;
    
    //TMC同步运价的冗余字段
    private Long fareitemidforTMC;
    
    //日志
    private String logid;
    
    //订单id
    private Long ticketId;
    
    //日志时间
    private Date logtime;
    
    //去程还是返程标识
    private String returntype;
    
    //起飞航站楼
    private String fromTerminal;
    
    //到达航站楼
    private String toTerminal;
	
	//关联TTK航程
    private TTKTrip ttkTrip;
    
    //关联产品明细
    private ProductItem productItem;
    
    //航空公司
    private String airways;
    
    //飞机类型
    private String planemodel;     
    
    //儿童及婴儿的票价、燃油费和机建费
    private Long childprice;
    /**
     * Like childprice, the infant and child fee fields start as null, unlike the adult oiltax and
     * buildfee fields, which start at 0; callers summing them must handle null.
     */
    private Long babyprice;
    private Long childoiltax;
    private Long babyoiltax;
    private Long childbuildfee;
    private Long babybuildfee;
    private String seatcn;
    private String carrier;

    //出发城市中文名
    private String departurecn;
    
    /**
     * Counterpart of departurecn for the arrival city; both are stored as given and never derived
     * from the arrival or departure codes here.
     */
    private String arrivalcn;
    
    /**
     * Stored and returned as set; nothing in this class fills it from departure.
     */
    private String departureen;
    
    /**
     * Stored and returned as set; nothing in this class fills it from arrival.
     */
    private String arrivalen;
    
    //供应商信息
    private String providerinfo;
    
    private Boolean giveSpar;              //是否提供行程单
    
    //航站楼状态
    private int terminalStatus;
    
    //还原前票面价
	private Double pricebefore;
	
	//还原前燃油费
	private Long oiltaxbefore;
	
	//还原前机建费
	private Long buildfeebefore;

	//服务费
	private Double pservicefee;
	
	//关联运价
	private Long fareId;
	//运价类型
	private String fareType;
	
	//TMC同步运价类型
	private String fareTypeforTMC;
	
	//运价明细类型
	private String fareItemType;
	
	//配置编号
    private String configurationNo;
    
    // 实际起飞的时间如14:15
    private String flyTime;
    
    /**
     * netPrice is a Double while raisePrice is a Long, so any arithmetic combining them mixes
     * floating-point and integer values.
     */
    private Double netPrice;
    private Long raisePrice;
    
    /**
     * Plain value with a getter and setter; not read by any other method here.
     */
    private Long rpId;
    
    //中止标志
    private String stopFlag;
    
    //中止点
    private String stopPoint;
    
    //停留时间
    private String stopTime;
    
    //增加产品冗余字段
    private ProductItem productItemModel;
    
    //最低价航程信息
    private String cheapestTripInfo;
    
    //自显点冲明细id
    private Long selfDiscountInfoId;
	
	//自定义舱位折扣优惠类别
	private String privilegeType;
    /**
     * Plain value with a getter and setter; not included in any computed result here.
     */
    private Long footfee;
    
    
    public Long getFootfee() {
		return footfee;
	}
	public void setFootfee(Long footfee) {
		this.footfee = footfee;
	}
	/**
     * @return the selfDiscountInfoId
     */
    public Long getSelfDiscountInfoId() {
    	return selfDiscountInfoId;
    }
	/**
     * @param selfDiscountInfoId the selfDiscountInfoId to set
     */
    public void setSelfDiscountInfoId(Long selfDiscountInfoId) {
    	this.selfDiscountInfoId = selfDiscountInfoId;
    }
	public String getPrivilegeType() {
		return privilegeType;
	}
	public void setPrivilegeType(String privilegeType) {
		this.privilegeType = privilegeType;
	}
	/**
	 * The setter stores this field, but getFromTerminalModel never reads it and always derives its
	 * result from fromTerminal.
	 */
	private String fromTerminalModel;
    /**
	 * @return 起飞航站楼，为空时返回 N/A
	 */
	public String getFromTerminalModel() {
		// Null and the empty string both yield "N/A"; a value made only of spaces is not blank
		// here and is returned unchanged, so " " comes back as " ".
		if(this.getFromTerminal()==null || "".equals(this.getFromTerminal())){
			return "N/A";
		}else{
			return fromTerminal;
		}
	}

	/**
	 * Stores a value that the matching getter ignores, so setting it does not change what
	 * getFromTerminalModel returns.
	 */
	public void setFromTerminalModel(String fromTerminalModel) {
		this.fromTerminalModel = fromTerminalModel;
	}

	/**
	 * compareTo reads this field directly, so changing it on a Trip already held in a sorted
	 * collection changes its order on the next sort.
	 */
	public Long getTripsequence(){
		return this.tripsequence;
	}
	
	public void setTripsequence(Long tripsequence){
		this.tripsequence = tripsequence;
	}
	
	public Long getFareitemid(){
		return this.fareitemid;
	}
	
	public void setFareitemid(Long fareitemid){
		this.fareitemid = fareitemid;
	}
	
	/**
	 * Leaves every object field null except oiltax and buildfee, which start at 0, and
	 * terminalStatus, which starts at 0 as an int.
	 */
	public Trip() { }  
	
	/**
	 * Sets only these ten fields; fees, prices and tripsequence keep their defaults, so a Trip
	 * built here sorts before every numbered trip until tripsequence is set.
	 */
	public Trip(Ticket ticket, String triptype, String departure, String arrival, 
			 Date depdate, String deptime, Date arrdate, String arrtime,
			 String airline, String seatcode) {   
	    super();   
	    this.ticket = ticket;
	    this.triptype = triptype;
	    this.departure = departure;   
	    this.arrival = arrival;   
	    this.depdate = depdate;   
	    this.deptime = deptime;   
	    this.arrdate = arrdate;   
	    this.arrtime = arrtime;   
	    this.airline = airline;   
	    this.seatcode = seatcode;      
	}

	public Long getId() {   
	    return id;   
	}   
	   
	public void setId(Long id) {   
	    this.id = id;   
	}   
		 
	public Ticket getTicket(){   
	    return ticket;   
	}   
	
	public void setTicket(Ticket ticket){   
	    this.ticket = ticket;   
	}

	public String getTriptype(){
		return triptype;
	}
	
	public void setTriptype(String triptype){
		this.triptype = triptype;
	}
	
	public String getDeparture(){
		return departure;
	}
	
	public void setDeparture(String departure){
		this.departure = departure;
	}
	
	public String getArrival(){
		return arrival;
	}
	
	public void setArrival(String arrival){
		this.arrival = arrival;
	}
	
	public Date getDepdate(){
		return depdate;
	}
	
	public void setDepdate(Date depdate){
		this.depdate = depdate;
	}
	
	public String getDeptime(){
		return deptime;
	}
	
	public void setDeptime(String deptime){
		this.deptime = deptime;
	}
	
	public Date getArrdate(){
		return arrdate;
	}
	
	public void setArrdate(Date arrdate){
		this.arrdate = arrdate;
	}
	
	public String getArrtime(){
		return arrtime;
	}
	
	public void setArrtime(String arrtime){
		this.arrtime = arrtime;
	}
	
	public String getAirline(){
		return airline;
	}
	
	public void setAirline(String airline){
		this.airline = airline;
	}

	public String getSeatcode(){
		return seatcode;
	}
	
	public void setSeatcode(String seatcode){
		this.seatcode = seatcode;
	}
	
	public String getDiscount(){
		return discount;
	}
	
	public void setDiscount(String discount){
		this.discount = discount;
	}
	
	public Long getYprice(){
		return yprice;
	}
	
	public void setYprice(Long yprice){
		this.yprice = yprice;
	}
	
	public Long getBuildfee(){
		return buildfee;
	}
	
	public void setBuildfee(Long buildfee){
		this.buildfee = buildfee;
	}
	
	public Long getOiltax(){
		return oiltax;
	}
	
	public void setOiltax(Long oiltax){
		this.oiltax = oiltax;
	}
	
	public Double getPrice(){
		return price;
	}
	
	public void setPrice(Double price){
		this.price = price;
	}
	
	public String getReturntype(){
		return returntype;
	}
	
	public void setReturntype(String returntype){
		this.returntype = returntype;
	}

	/**
	 * Orders trips by tripsequence; a null sequence sorts before every numbered trip, and two
	 * nulls compare as equal.
	 */
	@Override
	public int compareTo(Object o) {
		// Any argument that is not a Trip, including null, yields -1, so this Trip is reported as
		// smaller.
		if (o instanceof Trip) {
			Trip t = (Trip) o;
			if (null == this.tripsequence || null == t.tripsequence) {
				// Trace: this null and other null gives 0; this null and other set gives -1; this
				// set and other null gives 1.
				return null == this.tripsequence ? (null == t.tripsequence ? 0 : -1) : 1;
			}
			try {
				// Both sequences are non-null here, so Long ordering applies: sequence 2 against 5
				// gives a negative value, 5 against 5 gives 0.
				return this.tripsequence.compareTo(t.tripsequence);
			} catch (Exception e) {
				return -1;
			}
		}
		return -1;
	}

	public String getAirways() {
		return airways;
	}

	public void setAirways(String airways) {
		this.airways = airways;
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
	
	/**
	 * 服务费
	 * @return
	 */
	public Double getPservicefee() {
		return pservicefee;
	}
	
	
	public void setPservicefee(Double pservicefee) {
		this.pservicefee = pservicefee;
	}

	/**
	 * @return the ticketId
	 */
	public Long getTicketId() {
		return ticketId;
	}

	/**
	 * @param ticketId the ticketId to set
	 */
	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}
	

	/**
	 * @return the fareId
	 */
	public Long getFareId() {
		return fareId;
	}

	/**
	 * @param fareId the fareId to set
	 */
	public void setFareId(Long fareId) {
		this.fareId = fareId;
	}


	/**
	 * @return the flyTime
	 */
	public String getFlyTime() {
		return flyTime;
	}


	/**
	 * @param flyTime the flyTime to set
	 */
	public void setFlyTime(String flyTime) {
		this.flyTime = flyTime;
	}


	public Double getNetPrice() {
		return netPrice;
	}


	public void setNetPrice(Double netPrice) {
		this.netPrice = netPrice;
	}


	public Long getRaisePrice() {
		return raisePrice;
	}


	public void setRaisePrice(Long raisePrice) {
		this.raisePrice = raisePrice;
	}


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

	/**
	 * @return stopTime
	 */
	public String getStopTime() {
		return stopTime;
	}

	/**
	 * @param stopTime 被设置的 stopTime
	 */
	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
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


	public TTKTrip getTtkTrip() {
		return ttkTrip;
	}


	public void setTtkTrip(TTKTrip ttkTrip) {
		this.ttkTrip = ttkTrip;
	}


	public String getFareType() {
		return fareType;
	}


	public void setFareType(String fareType) {
		this.fareType = fareType;
	}

	public String getLogid(){
		return this.logid;
	}
	
	public void setLogid(String logid){
		this.logid = logid;
	}
	
	public Date getLogtime(){
		return this.logtime;
	}
	
	public void setLogtime(Date logtime){
		this.logtime = logtime;
	}
	
	private String remark;
	
	public void setRemark(String remark){
		this.remark = remark;
	}
	
	public String getRemark(){
		return remark;
	}
	
	private String depdateen;
	
	/**
	 * The stored value is never read back; getDepdateen always formats depdate instead.
	 */
	public void setDepdateen(String depdateen) {
		this.depdateen = depdateen;
	}

	
	/**
	 * Formats depdate as day and short English month through a new SimpleDateFormat built on each
	 * call, so a departure on 5 March gives "05-Mar"; depdate must be set before calling, since a
	 * null date cannot be formatted.
	 */
	public String getDepdateen() {
		//英文月份转化为英文格式的日期字符串
	    SimpleDateFormat format = new SimpleDateFormat("dd-MMM",Locale.US);
		return format.format(this.depdate);
	}


	/**
	 * @return the configurationNo
	 */
	public String getConfigurationNo() {
		return configurationNo;
	}


	/**
	 * @param configurationNo the configurationNo to set
	 */
	public void setConfigurationNo(String configurationNo) {
		this.configurationNo = configurationNo;
	}
	
	

	public ProductItem getProductItem() {
		return productItem;
	}


	public void setProductItem(ProductItem productItem) {
		this.productItem = productItem;
	}


	public String getFareItemType() {
		return fareItemType;
	}


	public void setFareItemType(String fareItemType) {
		this.fareItemType = fareItemType;
	}


	public String getPlanemodel() {
		return planemodel;
	}


	public void setPlanemodel(String planemodel) {
		this.planemodel = planemodel;
	}


	public Long getChildprice() {
		return childprice;
	}
	public void setChildprice(Long childprice) {
		this.childprice = childprice;
	}


	public Long getBabyprice() {
		return babyprice;
	}


	public void setBabyprice(Long babyprice) {
		this.babyprice = babyprice;
	}


	public Long getChildoiltax() {
		return childoiltax;
	}


	public void setChildoiltax(Long childoiltax) {
		this.childoiltax = childoiltax;
	}


	public Long getBabyoiltax() {
		return babyoiltax;
	}


	public void setBabyoiltax(Long babyoiltax) {
		this.babyoiltax = babyoiltax;
	}


	public Long getChildbuildfee() {
		return childbuildfee;
	}


	public void setChildbuildfee(Long childbuildfee) {
		this.childbuildfee = childbuildfee;
	}


	public Long getBabybuildfee() {
		return babybuildfee;
	}


	public void setBabybuildfee(Long babybuildfee) {
		this.babybuildfee = babybuildfee;
	}


	public String getSeatcn() {
		return seatcn;
	}


	public void setSeatcn(String seatcn) {
		this.seatcn = seatcn;
	}


	public String getCarrier() {
		return carrier;
	}


	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getModelNo() {
		return modelNo;
	}


	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}
	private String modelNo;
	private String modelDiscount;
	
	private String conscardno;
	
	public String getConscardno() {
		return conscardno;
	}


	public void setConscardno(String conscardno) {
		this.conscardno = conscardno;
	}
	
	

	public String getModelDiscount() {
		return modelDiscount;
	}

	public void setModelDiscount(String modelDiscount) {
		this.modelDiscount = modelDiscount;
	}


	public String getTicketstate() {
		return ticketstate;
	}


	public void setTicketstate(String ticketstate) {
		this.ticketstate = ticketstate;
	}
	//增加Ticket订单状态冗余字段
	private String ticketstate;

	public String getArrivalcn() {
		return arrivalcn;
	}


	public void setArrivalcn(String arrivalcn) {
		this.arrivalcn = arrivalcn;
	}

	public String getDeparturecn() {
		return departurecn;
	}


	public void setDeparturecn(String departurecn) {
		this.departurecn = departurecn;
	}

	public Boolean getGiveSpar() {
		return giveSpar;
	}


	public void setGiveSpar(Boolean giveSpar) {
		this.giveSpar = giveSpar;
	}


	public String getProviderinfo() {
		return providerinfo;
	}


	public void setProviderinfo(String providerinfo) {
		this.providerinfo = providerinfo;
	}



	/**
	 * Stores a value that getToTerminalModel ignores; its result comes only from toTerminal.
	 */
	public void setToTerminalModel(String toTerminalModel) {
		this.toTerminalModel = toTerminalModel;
	}

	/**
	 * @return 到达航站楼，为空时返回 N/A
	 */
	public String getToTerminalModel() {
		// Same rule as getFromTerminalModel: null or "" gives "N/A", and any other value,
		// including spaces only, is returned as stored.
		if(this.getToTerminal()==null || "".equals(this.getToTerminal())){
			return "N/A";
		}else{
			return toTerminal;
		}
	}
	
	
	/**
	 * Written by setToTerminalModel and not read by any method here.
	 */
	private String toTerminalModel;

	/**
	 * Never returns the stored productItemModel field; each call builds a new ProductItem, so
	 * edits to the result do not reach productItem.
	 */
	public ProductItem getProductItemModel() {
		ProductItem productItemModel = new ProductItem();
		// With no linked product, callers still get an object whose totalprice is 0 rather than
		// null, so they can add it to totals without a null check.
		if(this.getProductItem()==null){
			productItemModel.setTotalprice(0L);
			return productItemModel;
		}
		
		try {
			// Commons BeanUtils copies each readable property of the source onto the matching
			// writable property of the new object; the first argument is the destination.
			BeanUtils.copyProperties(productItemModel,this.getProductItem());
		} catch (Exception e) {
			// If the property copy fails, the result falls back to carrying totalprice from the
			// linked product, so totals stay correct even when other properties are missing.
			productItemModel.setTotalprice(this.getProductItem().getTotalprice());
		}
		return productItemModel;
	}


	/**
	 * The stored value is not read back; getProductItemModel always builds its result from
	 * productItem.
	 */
	public void setProductItemModel(ProductItem productItemModel) {
		this.productItemModel = productItemModel;
	}


	/**
	 * Whenever a TTKTrip is linked, its value wins even if it is blank, and the field set by
	 * setCheapestTripInfo is then ignored.
	 */
	public String getCheapestTripInfo() {
		// The value comes from the linked TTK trip; with none linked, the stored field is read.
		String cheapestTripInfo = null == this.getTtkTrip() ? this.cheapestTripInfo
				: this.getTtkTrip().getCheapestTripInfo();
		// Returned unchanged when the source text is null, empty or only whitespace, because
		// trim() is applied before the emptiness test.
		String result = "无";
		if(null!=cheapestTripInfo && !"".equals(cheapestTripInfo.trim())){
			// The text must be a JSON object; json-lib throws on text it cannot parse, and that
			// exception reaches the caller because nothing here catches it.
			JSONObject json = JSONObject.fromObject(cheapestTripInfo);
			TripInfoVo vo = (TripInfoVo)JSONObject.toBean(json,TripInfoVo.class);
			// Joins three properties with slashes, so a flight number CA1234, time 08:00 and price
			// 800 give "CA1234/08:00/800"; a property the JSON lacks appears through string
			// concatenation as "null" if its getter returns null.
			result = vo.getFlightNo()+"/"+vo.getDepTime()+"/"+vo.getPrice();
		}
		return result;
	}


	/**
	 * Read by getCheapestTripInfo only when no TTKTrip is linked.
	 */
	public void setCheapestTripInfo(String cheapestTripInfo) {
		this.cheapestTripInfo = cheapestTripInfo;
	}


	
	public Long getFareitemidforTMC() {
		return fareitemidforTMC;
	}


	public void setFareitemidforTMC(Long fareitemidforTMC) {
		this.fareitemidforTMC = fareitemidforTMC;
	}


	public String getFareTypeforTMC() {
		return fareTypeforTMC;
	}


	public void setFareTypeforTMC(String fareTypeforTMC) {
		this.fareTypeforTMC = fareTypeforTMC;
	}


	public String getDepartureen() {
		return departureen;
	}


	public void setDepartureen(String departureen) {
		this.departureen = departureen;
	}


	public String getArrivalen() {
		return arrivalen;
	}


	public void setArrivalen(String arrivalen) {
		this.arrivalen = arrivalen;
	}
	
	
	
}
