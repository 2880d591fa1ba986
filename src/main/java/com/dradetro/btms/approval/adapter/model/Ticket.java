/*
 * Holds one ticket's record: identifiers, Long price amounts, issue details and status strings,
 * plus sets of trips, passengers, product items and fare infos. Several getters work out their
 * values from that state instead of returning stored fields. getPriceAmount sums price, oil tax
 * and build fee, getTripSize counts trips, and getTripList builds and caches a list of trips
 * sorted by sequence. The product-item lookups filter the raw item set by the type string of each
 * item's product, and return an empty ProductItem rather than null when nothing matches.
 * setPassengers links each passenger back to this ticket before it stores the set.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Ticket extends Entity implements Serializable
{
  private static final long serialVersionUID = -4103439537022758647L;
  private Long id;
  private Long ticketorderid;
  private String pnr;
  private String ticketno;
  private String tickettype;  //代码
  private String tickettypecn;   //描述
  /**
   * price, oiltax and buildfee start at 0 so getPriceAmount can unbox them on a new ticket;
   * setting any of them to null makes that sum throw NullPointerException.
   */
  private Long   price = 0L;
  private String currency;
  private String issuesite;
  private String issueunit;
  private Date   issuetime;
  private String issuer;
  private Long   oiltax = 0L;
  private Long   buildfee = 0L;
  private Long   supplier;
  private Long   relatickeid;
  private Long   aparttickeid;
  private String status; 
  private String remark;
  private String ispnr;
  private String groupcode;
  private String specialoffertype;
  private String pnrstatus;
  private Double zvalue = 45.12;
  private String splitflag;   // 标识是否拆分机票
  private int    tripSize;
  /**
   * Overwritten on every getPriceAmount call, so a value from setPriceAmount lasts only until the
   * next read.
   */
  private long   priceAmount; // 出票金额 = price + oiltax + buildfee
  private String printtripflag; // 出票后打印行程单标示符
  private String tripbillno; // 行程单号
  private String logid;
  private Date   logtime;
  
  private String outordernum; // 机票电商出票时外部订单号
  
  private Double ticketjprice; // 机票折扣价格
  private Long ticketjtax; // 机票折扣税
  private String  productsource;
  private String accommodate;     //依存关系（0表示独立产品Id, 1表示依存产品Id）
  
  private Long   pricebefore = 0L;   // 出票价格
  private Long   oiltaxbefore; // 起飞税
  private Long   buildfeebefore;  // 建设费
  private Long   pservicefee = 0L;  // 设置“仅出票离港后服务费”
  
  private String icsPnr;

  /**
   * Reads protocl, a field separate from protocol; a value set here is not seen by getProtocol,
   * and a value set through setProtocol is not seen here.
   */
  public Long getProtocl() {
	return protocl;
}
public void setProtocl(Long protocl) {
	this.protocl = protocl;
}

private Long raisePrice;

  private String providerCode;
  
  /**
   * Sorted view of trips, built lazily by getTripList; it stays null until the first read unless
   * setTripList fills it.
   */
  private List<Trip> tripList;
  
  private String ticketstate;
  
  public String getTicketstate() {
	return ticketstate;
}
public void setTicketstate(String ticketstate) {
	this.ticketstate = ticketstate;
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




/**
 * Raw, untyped sets; the lookups below cast each element of atProductitems to ProductItem, so any
 * other object stored there makes them throw ClassCastException.
 */
private Set atProductitems = new HashSet(0);
  private Set atFareinfos = new HashSet(0);
  private Set<Trip> trips = new HashSet<Trip>();
  private Set<Passenger> passengers = new HashSet<Passenger>();

  /**
   * Overrides Entity's id accessors so they use this class's own id field.
   */
  @Override
  public Long getId()
  {
    return this.id;
  }

  @Override
  public void setId(Long id)
  {
    this.id = id;
  }

  public Long getTicketorderid()
  {
    return this.ticketorderid;
  }

  public void setTicketorderid(Long ticketorderid)
  {
    this.ticketorderid = ticketorderid;
  }

  public String getPnr()
  {
    return this.pnr;
  }

  public void setPnr(String pnr)
  {
    this.pnr = pnr;
  }

  public String getTicketno()
  {
    return this.ticketno;
  }

  public void setTicketno(String ticketno)
  {
    this.ticketno = ticketno;
  }

  public String getTickettype()
  {
    return this.tickettype;
  }

  public void setTickettype(String tickettype)
  {
    this.tickettype = tickettype;
  }

 

    public List<Trip> getTripList()
    {
        // A null or empty cache is rebuilt from trips on each call; once it holds entries it is
        // returned as is, so trips added to the set later only show up after setTripList clears or
        // replaces the cached list.
        if(tripList == null || tripList.size()==0)
        {
           this.tripList = new ArrayList<Trip>(getTrips());
           Collections.sort(tripList, new Comparator<Trip>()
           {

               public int compare(Trip d1, Trip d2)
               {
                   // Trips with a null sequence sort first and the rest sort by ascending
                   // sequence; for example, sequences 2, null, 0 end up as null, 0, 2.
                   if((d1.getTripsequence() != null) && (d2.getTripsequence() != null)){
                       return d1.getTripsequence().compareTo(d2.getTripsequence());
                   }else if((d1.getTripsequence() == null) && (d2.getTripsequence() == null)){
                       return 0;
                   }else if((d1.getTripsequence() == null)){
                       return -1;
                   }else{
                       return 1;
                   }
               }
           });
        }
        return tripList;
    }

  public void setTripList(List<Trip> tripList)
  {
      this.tripList = tripList;
  }


  public Long getPrice()
  {
    return this.price;
  }

  public void setPrice(Long price)
  {
    this.price = price;
  }

  public String getCurrency()
  {
    return this.currency;
  }

  public void setCurrency(String currency)
  {
    this.currency = currency;
  }

  public String getIssuesite()
  {
    return this.issuesite;
  }

  public void setIssuesite(String issuesite)
  {
    this.issuesite = issuesite;
  }

  public String getIssueunit()
  {
    return this.issueunit;
  }

  public void setIssueunit(String issueunit)
  {
    this.issueunit = issueunit;
  }

  public Date getIssuetime()
  {
    return this.issuetime;
  }

  public void setIssuetime(Date issuetime)
  {
    this.issuetime = issuetime;
  }

  public Long getOiltax()
  {
    return this.oiltax;
  }

  public void setOiltax(Long oiltax)
  {
    this.oiltax = oiltax;
  }

  public Long getBuildfee()
  {
    return this.buildfee;
  }

  public void setBuildfee(Long buildfee)
  {
    this.buildfee = buildfee;
  }

  public Long getSupplier()
  {
    return this.supplier;
  }

  public void setSupplier(Long supplier)
  {
    this.supplier = supplier;
  }

  public Long getRelatickeid()
  {
    return this.relatickeid;
  }

  public void setRelatickeid(Long relatickeid)
  {
    this.relatickeid = relatickeid;
  }

  public Long getAparttickeid()
  {
    return this.aparttickeid;
  }

  public void setAparttickeid(Long aparttickeid)
  {
    this.aparttickeid = aparttickeid;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String getRemark()
  {
    return this.remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public String getIspnr()
  {
    return this.ispnr;
  }

  public void setIspnr(String ispnr)
  {
    this.ispnr = ispnr;
  }

  public String getGroupcode()
  {
    return this.groupcode;
  }

  public void setGroupcode(String groupcode)
  {
    this.groupcode = groupcode;
  }

  public String getSpecialoffertype()
  {
    return this.specialoffertype;
  }

  public void setSpecialoffertype(String specialoffertype)
  {
    this.specialoffertype = specialoffertype;
  }

  public String getPnrstatus()
  {
    return this.pnrstatus;
  }

  public void setPnrstatus(String pnrstatus)
  {
    this.pnrstatus = pnrstatus;
  }

  public Set getAtProductitems()
  {
    return this.atProductitems;
  }

  public void setAtProductitems(Set atProductitems)
  {
    this.atProductitems = atProductitems;
  }

  public Set getAtFareinfos()
  {
    return this.atFareinfos;
  }

  public void setAtFareinfos(Set atFareinfos)
  {
    this.atFareinfos = atFareinfos;
  }

  public Set<Passenger> getPassengers()
  {
    return this.passengers;
  }

  public void setPassengers(Set<Passenger> passengers)
  {
    // A null argument is ignored, and the current set is kept.
    if(passengers == null) 
        return;
    Iterator iterator = passengers.iterator();
    // Each passenger gets this ticket as its owner before the set is stored, so the back-reference
    // is in place on every member once the set is in use.
    do
    {
      if(!iterator.hasNext())
          break;
      Passenger passenger = (Passenger)iterator.next();
      passenger.setTicket(this);
    } while(true);
    this.passengers = passengers;
  }

  public Set<Trip> getTrips()
  {
    return this.trips;
  }

  public void setTrips(Set<Trip> trips)
  {
    this.trips = trips;
  }
  
  public Double getZvalue()
  {
    return zvalue;
  }
  
  public void setZvalue(Double zvalue)
  {
    this.zvalue = zvalue;
  }
  
 

  
  public int getTripSize()
  {
    // The number of trips in the set; the value is recomputed on every call, so anything set
    // through setTripSize is overwritten by the next read.
    this.tripSize = trips.size();
    return this.tripSize;
  }
  
  public long getPriceAmount()
  {
    // Unboxes all three fields; for example, price 1000, oiltax 50 and buildfee 30 give 1080,
    // which is also stored in priceAmount.
    this.priceAmount = price + oiltax + buildfee;
    return this.priceAmount;
  }
  
  public String getSplitflag() {
    return splitflag;
  }

  public void setSplitflag(String splitflag) {
    this.splitflag = splitflag;
  }
  
  public String getPrinttripflag() {
    return printtripflag;
  }

  public void setPrinttripflag(String printtripflag) {
    this.printtripflag = printtripflag;
  }
  
  public String getTripbillno() {
    return tripbillno;
  }

  public void setTripbillno(String tripbillno) {
    this.tripbillno = tripbillno;
  }
  
  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }
  
  public String getOutordernum() {
    return outordernum;
  }

  public void setOutordernum(String outordernum) {
    this.outordernum = outordernum;
  }
  
  public Double getTicketjprice() {
    return ticketjprice;
  }

  public void setTicketjprice(Double ticketjprice) {
    this.ticketjprice = ticketjprice;
  }
  
  public Long getTicketjtax() {
    return ticketjtax;
  }

  public void setTicketjtax(Long ticketjtax) {
    this.ticketjtax = ticketjtax;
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

  

  public Long getPricebefore() {
    return pricebefore;
  }

  public void setPricebefore(Long pricebefore) {
    this.pricebefore = pricebefore;
  }
  
  public Long getPservicefee() {
    return pservicefee;
  }

  public void setPservicefee(Long pservicefee) {
    this.pservicefee = pservicefee;
  }
  
  /**
   * Returns the first item whose product type is "INS", in the set's iteration order, or else a
   * new empty ProductItem, so callers get an object rather than null.
   */
  public ProductItem getFirstINSProductItem(){
      List list = getProductItemByType("INS");
      if(list.size()>0){
         return (ProductItem)list.get(0);
      }else{
         return new ProductItem();
      }
  }
  
  /**
   * Walks atProductitems and keeps items whose product type equals type; type must be non-null and
   * every item needs a product, because both are dereferenced. Returns an empty list when the set
   * is null or empty.
   */
  public List getProductItemByType(String type){
      List<ProductItem> list = new ArrayList<ProductItem>();
      if(this.getAtProductitems()!=null && this.getAtProductitems().size()>0){
        for(Iterator iter=this.getAtProductitems().iterator();iter.hasNext();)
        {
          ProductItem element = (ProductItem)iter.next();
          if(type.equals(element.getAtProduct().getType()))
            list.add(element);
        }
      }
      return list;
  }
  
  /**
   * Same lookup as the INS case, but for type "COU", with the same fallback to a new empty
   * ProductItem.
   */
  public ProductItem getFirstCOUProductItem(){
      List list = getProductItemByType("COU");
      if(list.size()>0){
         return (ProductItem)list.get(0);
      }else{
         return new ProductItem();
      }
  }
  
  /**
   * index is zero-based and counts only matching items. With types COU, INS, INS and index 1 for
   * "INS", the COU is skipped, the first INS raises count to 1, and the second INS is returned. A
   * negative or too-large index yields a new empty ProductItem.
   */
  public ProductItem getProductItem(int index,String type){
      // Unlike getProductItemByType there is no null check here, so atProductitems must be set
      // before this is called.
      List l = new ArrayList(getAtProductitems());
      int count = 0;
      for(int i=0,size=l.size();i<size;i++){
          ProductItem item = (ProductItem)l.get(i);
          if(type.equals(item.getAtProduct().getType())){
              if(count==index){
                 return item;
              }else{
                 count++;
              }
          }
      }
      return new ProductItem();
  }
  
  /**
   * Looks for the trip whose sequence equals 0; calling equals on the constant keeps a null
   * sequence from throwing. Returns null when no trip has sequence 0.
   */
  public Trip getFirstTrip(){
      for(Iterator iter=getTrips().iterator();iter.hasNext();){
          Trip element = (Trip)iter.next();
          if(Long.valueOf(0L).equals(element.getTripsequence())){
              return element;
          }
      }
      return null;
  }
  
  public String getPassengerName()
  {
      // Returns an empty string when there are no passengers, while getPassengerType and
      // getPassenger return null in the same case.
      if((getPassengers() == null) || (getPassengers().size() <= 0)){
          return "";
      }else{
          // toArray with a zero-length Passenger array returns a new array of the right size.
          // Index 0 is the first passenger in the set's iteration order, so with several
          // passengers, which one is returned depends on that order.
          Object pa[] = new Passenger[0];
          pa  = getPassengers().toArray(pa);
         return ((Passenger) pa[0]).getPsgname();
      }
  }
  
  public String getPassengerType(){
      if((getPassengers() == null) || (getPassengers().size() <= 0)){
          return null;
      }else{
          Object pa[] = new Passenger[0];
          pa = getPassengers().toArray(pa);
          return ((Passenger) pa[0]).getPsgtype();
      }
  }

 
  
  public Passenger getPassenger(){
      if((getPassengers() == null) || (getPassengers().size() <= 0)){
          return null;
      }else{
          Object pa[] = new Passenger[0];
          pa = getPassengers().toArray(pa);
          return ((Passenger) pa[0]);
      }
  }
  
    public String getProductsource() {
        return productsource;
    }

  public void setProductsource(String productsource) {
        this.productsource = productsource;
    }
  
  public String getAccommodate() {
      return accommodate;
  }
  
  public void setAccommodate(String accommodate) {
      this.accommodate = accommodate;
  }
  
  public String getIcsPnr() {
    return icsPnr;
  }

  public void setIcsPnr(String icsPnr) {
    this.icsPnr = icsPnr;
  }
  
  public String getProviderCode() {
      return providerCode;
  }

  public void setProviderCode(String providerCode) {
      this.providerCode = providerCode;
  }
  
  public Long getRaisePrice()
  {
      return raisePrice;
  }

  public void setRaisePrice(Long raisePrice)
  {
      this.raisePrice = raisePrice;
  }
  
  public void setPriceAmount(long priceAmount)
  {
    this.priceAmount = priceAmount;
  }
  
  public void setTripSize(int tripSize)
  {
     this.tripSize = tripSize;
  }
  
  public void setTickettypecn(String tickettypecn)
  {
     this.tickettypecn = tickettypecn;
  }
  
  public String getTickettypecn()
  {
     return this.tickettypecn ;
  }
  
  public  Ticket(){
	  
  }
  
  /**
   * Unlike setPassengers, this does not call setTicket on the passenger; the contains check relies
   * on Passenger's equals and hashCode.
   */
  public void addPassengers(Passenger passenger){
	  if(!passengers.contains(passenger))
		  passengers.add(passenger);
  }

  
  private String configurationNo;
  
  public String getConfigurationNo() {
	return configurationNo;
  }
  public void setConfigurationNo(String configurationNo) {
	this.configurationNo = configurationNo;
  }
  
  
  private Long protocol;
  
public Long getProtocol() {
	return protocol;
}
public void setProtocol(Long protocol) {
	this.protocol = protocol;
}
/**
 * Backs getProtocl and setProtocl declared near the top, apart from protocol.
 */
private Long protocl;
}
