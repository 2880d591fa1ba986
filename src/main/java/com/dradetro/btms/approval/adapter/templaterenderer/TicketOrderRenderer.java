/*
 * Turns a TicketOrder into one line of text for StringTemplate, picking a layout by the format
 * name passed to toString(Object, String). Passenger-based layouts group tickets per passenger
 * through showProduct. Route-based layouts instead take de-duplicated legs from
 * generateTripsFromTicket and sort them with getTripList. Airport codes become names through
 * changeThreeToCn or the airdrome map, and times through changeStringToTime. The dispatcher then
 * strips one trailing separator from whatever the chosen layout built.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.common.Constants;
import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.Passenger;
import com.dradetro.btms.approval.adapter.model.Ticket;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.model.Trip;
import com.dradetro.btms.approval.adapter.vo.SimplePassengerVO;
import com.dradetro.btms.approval.adapter.vo.TripSingleVo;
import com.dradetro.gds.app.common.AirlineCode;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.antlr.stringtemplate.AttributeRenderer;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 实现模板即时运算组装数据的类，可根据需要自行添加更多的方法
 */
public class TicketOrderRenderer implements AttributeRenderer {
	private static final Log LOG = LogFactory.getLog(TicketOrderRenderer.class);

	/**
	 * Maps three-letter codes to Chinese names for changeThreeToCn; it is fetched once, when the
	 * renderer is constructed.
	 */
	private Map<String,String> cityMap=Parameter.getInstance().getCityMap();
	
    @SuppressWarnings("deprecation")
    public String toString(Object o) {

        // A non-TicketOrder argument fails this cast with ClassCastException; for a TicketOrder
        // the builder stays empty, so the result is always "".
        TicketOrder ticketOrder = (TicketOrder) o;
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    /**
     * The format name picks one layout method. Each method returns a fresh builder, and the shared
     * tail below trims its last separator.
     */
    public String toString(Object o, String template) {

        TicketOrder ticketOrder = (TicketOrder) o;
        StringBuilder sb = new StringBuilder();
        // 根据乘客去显示
         int size=ticketOrder.getTicket().size();
        int nowCount=0;
        // Names are matched case-sensitively. An unknown or null name leaves sb empty, so the
        // method returns "".
        if ("template1".equals(template)) {
        	sb=getTicketInfoTemplate1(ticketOrder);
        } else if ("template2".equals(template)) {
        	sb=getTicketInfoTemplate2(ticketOrder);
        	// The receivable total follows the passenger segments, so the separator trimmed below
        	// is this ";" and not the last passenger's.
        	sb.append("订单应收款￥"+ticketOrder.getPaymentInfo().getSumreceivable()+";");
        } else if ("template3".equals(template)) {
        	sb=getTicketInfoTemplate3(ticketOrder);
        } else if ("template4".equals(template)) {
        	sb=getTicketInfoTemplate4(ticketOrder);
        } else if ("template5".equals(template)) {
        	sb=getTicketInfoTemplate5(ticketOrder);
        } else if ("template6".equals(template)) {
        	sb=getTicketInfoTemplate6(ticketOrder);
        } else if ("template7".equals(template)) {
			sb=getTicketInfoTemplate7(ticketOrder);
		} else if ("template8".equals(template)) {
			sb=getTicketInfoTemplate8(ticketOrder);
		} else if ("template9".equals(template)) {
			sb=getTicketInfoTemplate9(ticketOrder);
		} else if ("template10".equals(template)) {
			sb=getTicketInfoTemplate10(ticketOrder);
		} else if ("template9EN".equals(template)) {
			sb=getTicketInfoTemplate9EN(ticketOrder);	
		} else if ("linkmantemplate".equals(template)) {
			sb=getTicketInfoTemplateLinkMan(ticketOrder);	
		}
        
        // 去掉末尾的分隔符
        String result=sb.toString();
        // Only a final separator (";", "," or " ") is dropped, so a layout that ends in text, such
        // as template8, keeps its last character. A one-character result is left as it is.
        if(result.length()>1 && ";, ".indexOf(result.charAt(result.length()-1))>=0){
        	result=result.substring(0, result.length()-1);
        }
        return result;
    }
    
    /**返回模板1样式的数据
     * @param ticketOrder
     * @return
     */
    private StringBuilder  getTicketInfoTemplate1(TicketOrder ticketOrder){
        // Layout per passenger: "name certid ", then for each leg "airline 05Mar dep(2楼)-arr(3楼)
        // 08:00 10:10," with the comma after a ticket's last leg replaced by " 票号:<no>". Tickets
        // are separated by "," and each passenger ends with ";".
        StringBuilder sb = new StringBuilder();
        	Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
        	//遍历获取乘客信息
        	Set<SimplePassengerVO> keys = results.keySet();
			// Keys come from a HashMap, so passengers are not guaranteed to appear in ticket
			// order.
			for (SimplePassengerVO vo : keys) {
				sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
				String message="";
				for (SimpleTicketVo ticketVo : results.get(vo)) {
					for (Trip trip : ticketVo.getTrips()) {
						String departure=changeThreeToCn(trip.getDeparture());
						String arrival=changeThreeToCn(trip.getArrival());
						// The shared ddMMM US-locale format gives dates like "05Mar". A terminal
						// is shown only when non-empty.
						message+=trip.getAirline()+" "+ format.format(trip.getDepdate()) + " ";
						if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
							message+=departure+"("+trip.getFromTerminal()+"楼)";
						} else {
							message+=departure;
						}
						if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
							message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
						} else {
							message +="-"+arrival ;
						}
						message+=" "+changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
					}
					// Assumes each ticket has at least one leg. This cuts the comma after the
					// ticket's last leg before its number is added.
					message=message.substring(0, message.length()-1);
					message +=" 票号:"+ticketVo.getTicketno()+",";
				}
				// Removes the comma after the passenger's last ticket number; ";" then closes the
				// passenger.
				message=message.substring(0, message.length()-1);
				sb.append(message+";");
			}
        return sb;
    }
    
    /**
     * Same as template1, except no space separates the arrival name from the departure time, e.g.
     * "北京首都(3楼)08:00 10:10".
     */
    private StringBuilder  getTicketInfoTemplate2(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				for (Trip trip : ticketVo.getTrips()) {
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					message+=trip.getAirline()+" "+ format.format(trip.getDepdate()) + " ";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"("+trip.getFromTerminal()+"楼)";
					} else {
						message+=departure;
					}
					if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
						message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
					} else {
						message +="-"+arrival ;
					}
					message+=changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
				}
				message=message.substring(0, message.length()-1);
				message +=" 票号:"+ticketVo.getTicketno()+",";
			}
			message=message.substring(0, message.length()-1);
			sb.append(message+";");
		}
        return sb;
    }
    
    /**
     * Like template2, but each ticket also shows its fare and tax. For example, legs with
     * pricebefore 800.0 and 700.0, and taxes 50+null and 50+50, give "CNY1500.0+税150".
     */
    private StringBuilder  getTicketInfoTemplate3(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				// Totals reset for every ticket, so each ticket number carries only its own legs'
				// sums.
				Double priceBefore=0.0;
				Long tax=0l;
				for (Trip trip : ticketVo.getTrips()) {
					// Legs without a pricebefore add nothing instead of failing the unboxing.
					if(trip.getPricebefore()!=null){
						priceBefore+=trip.getPricebefore();
					}
					// sum counts a null oil tax or build fee as zero.
					tax+=sum(trip.getOiltax(),trip.getBuildfee());
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					message+=trip.getAirline()+" "+ format.format(trip.getDepdate()) + " ";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"("+trip.getFromTerminal()+"楼)";
					} else {
						message+=departure;
					}
					if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
						message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
						
					} else {
						message +="-"+arrival ;
					}
					message+=changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
				}
				message=message.substring(0, message.length()-1);
				message +=" CNY"+priceBefore+"+税"+tax+" 票号:"+ticketVo.getTicketno()+",";
			}
			message=message.substring(0, message.length()-1);
			sb.append(message+";");
		}
        return sb;
    }
    
    /**
     * Prints a single total per ticket: the sum of each leg's price plus its taxes.
     */
    private StringBuilder  getTicketInfoTemplate4(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
    	// When the member alias id equals the configured card number, a greeting with ordercd7
    	// comes first and a closing notice follows the passengers.
    	if(Constants.HAIER_ALIAS_CARD_NO.equals(ticketOrder.getMemberAliasid())){
    		sb.append("尊敬的示例公司客人,订单"+ticketOrder.getOrdercd7()+":");
    	}
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				Double price=0.0;
				Long tax=0l;
				for (Trip trip : ticketVo.getTrips()) {
					price+=trip.getPrice();
					tax+=sum(trip.getOiltax(),trip.getBuildfee());
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					message+=trip.getAirline()+" "+ format.format(trip.getDepdate()) + " ";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"("+trip.getFromTerminal()+"楼)";
					} else {
						message+=departure;
					}
					if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
						message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
						
					} else {
						message +="-"+arrival ;
					}
					message+=" "+changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
				}
				message=message.substring(0, message.length()-1);
				// Fare and tax are combined here, e.g. 1200.0 + 100 gives "CNY1300.0".
				Double total=price+tax;
				message +=" "+"CNY"+total+" 票号:"+ticketVo.getTicketno()+",";
			}
			message=message.substring(0, message.length()-1);
			sb.append(message+";");
		}
    	// The notice ends in "!", which the dispatcher does not trim, so the last passenger's ";"
    	// stays inside the text.
    	if(Constants.HAIER_ALIAS_CARD_NO.equals(ticketOrder.getMemberAliasid())){
    		sb.append("请于航班起飞前90分钟到机场办理登机手续，感谢您选择示例网(400-000-0000)!祝您旅途愉快!");
    	}
        return sb;
    }
    
    /**
     * Fare and tax are printed separately, as "CNY<price>+税<tax>", with no space before the
     * departure time and no greeting.
     */
    private StringBuilder  getTicketInfoTemplate5(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				Double price=0.0;
				Long tax=0l;
				for (Trip trip : ticketVo.getTrips()) {
					price+=trip.getPrice();
					tax+=sum(trip.getOiltax(),trip.getBuildfee());
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					message+=trip.getAirline()+" "+ format.format(trip.getDepdate()) + " ";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"("+trip.getFromTerminal()+"楼)";
					} else {
						message+=departure;
					}
					if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
						message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
						
					} else {
						message +="-"+arrival ;
					}
					message+=changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
				}
				message=message.substring(0, message.length()-1);
				message +=" "+"CNY"+price+"+税"+tax+" 票号:"+ticketVo.getTicketno()+",";
			}
			message=message.substring(0, message.length()-1);
			sb.append(message+";");
		}
        return sb;
    }
    
    /**
     * Like template3, but each leg is prefixed with the Chinese airline name and dated as
     * "03月05日". The currency label is "人民币".
     */
    private StringBuilder  getTicketInfoTemplate6(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
    	SimpleDateFormat formatzh  = new SimpleDateFormat("MM月dd日");
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+" ").append(vo.getCertid()+" ");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				Double priceBefore=0.0;
				Long tax=0l;
				for (Trip trip : ticketVo.getTrips()) {
					if(trip.getPricebefore()!=null){
						priceBefore+=trip.getPricebefore();
					}
					tax+=sum(trip.getOiltax(),trip.getBuildfee());
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					// The first two characters of the flight number are the lookup key, so every
					// airline value needs at least two characters. An unknown code adds no prefix.
					String airlineZh=(String) AirlineCode.getAirLineMap().get(trip.getAirline().substring(0,2));
					if(null == airlineZh){
						airlineZh="";
					}
					message+=airlineZh+trip.getAirline()+" "+ formatzh.format(trip.getDepdate()) + " ";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"("+trip.getFromTerminal()+"楼)";
					} else {
						message+=departure;
					}
					if(trip.getToTerminal()!=null && !"".equals(trip.getToTerminal())){
						message +="-"+arrival+"("+trip.getToTerminal()+"楼)";
						
					} else {
						message +="-"+arrival ;
					}
					message+=changeStringToTime(trip.getDeptime()) + " "+changeStringToTime(trip.getArrtime())+",";
				}
				message=message.substring(0, message.length()-1);
				message +=" 人民币"+priceBefore+"+税"+tax+" 票号:"+ticketVo.getTicketno()+",";
			}
			message=message.substring(0, message.length()-1);
			sb.append(message+";");
		}
        return sb;
    }
    
    /**
     * Legs are de-duplicated and sorted by departure. The first is labelled 去程 and every later one
     * 返程, so three legs read 去程, 返程, 返程.
     */
    private StringBuilder  getTicketInfoTemplate7(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        List<Trip> trips=generateTripsFromTicket(ticketOrder.getTicket());
        trips=getTripList(trips);
        int i=0;
        for (Trip trip : trips) {
        	if(i==0){
				sb.append("去程:");
			}else{
				sb.append("返程:");
			}
			i++;
        	// This local format shadows the ddMMM field, so dates here read like "03月05日".
        	SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        	sb.append(format.format(trip.getDepdate())).append("("+ getWeek(trip.getDepdate(),"周")+"),");
        	// The colon goes after the second character, so "0800" becomes "08:00". deptime must
        	// be non-null with at least two characters.
        	sb.append( new StringBuilder(trip.getDeptime()).insert(2, ':') );
        	// Airport names come from the airdrome map and fall back to the raw code when missing
        	// or empty.
        	String departure=Parameter.getInstance().getAirdromeMap().get(trip.getDeparture());
			if(departure == null || "".equals(departure)) {
				departure=trip.getDeparture();
			}
			String arrival=Parameter.getInstance().getAirdromeMap().get(trip.getArrival());
			if(arrival == null || "".equals(arrival)) {
				arrival=trip.getArrival();
			}
        	sb.append(departure).append('-').append(arrival).append(" ");
        	sb.append(" ").append(trip.getAirline()).append(";");
		}
        return sb;
    }
    
    /**
     * Builds a boarding notice, e.g.
     * "订单1234567,上海虹桥-北京首都CA1501,请到上海虹桥机场2航站楼登机,降落至北京首都机场3航站楼,(以机场信息为准)祝您旅途愉快".
     */
    private StringBuilder  getTicketInfoTemplate8(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        sb.append("订单").append(ticketOrder.getOrdercd7()).append(",");
        List<Trip> trips=generateTripsFromTicket(ticketOrder.getTicket());
        trips=getTripList(trips);
        int i=0;
        for (Trip trip : trips) {
        	String departure=changeThreeToCn(trip.getDeparture());
			String arrival=changeThreeToCn(trip.getArrival());
			// Commas go only between legs, so the "," after the order number is the first leg's
			// only separator.
			if(i>0){
				sb.append(",");
			}
        	sb.append(departure).append('-').append(arrival);
        	sb.append(trip.getAirline());
        	if(trip.getFromTerminal()==null || "".equals(trip.getFromTerminal())){
        		// 第一段航程没有航站楼信息时不输出任何内容
        		if(i==0){
        			sb=new StringBuilder();
        			sb.append("");
        			return sb;
        		}
        	} else {
        		// A later leg without a departure terminal just skips this boarding sentence. Only
        		// the first leg's gap empties the whole output.
        		sb.append(",请到").append(departure).append("机场").append(trip.getFromTerminal()).append("航站楼登机");
        	}
        	if(trip.getToTerminal() != null && !"".equals(trip.getToTerminal())){
        		sb.append(",降落至").append(arrival).append("机场").append(trip.getToTerminal()).append("航站楼");
        	}
        	// i advances after the terminal checks, so the i==0 test above applies only to the
        	// earliest sorted leg.
        	i++;
		}
        sb.append(",(以机场信息为准)祝您旅途愉快");
        return sb;
    }
    
    /**
     * Lists each sorted leg as "03月05日上海虹桥(2楼)至北京首都(3楼)CA1501,08:00起飞10:10到达,", then passengers,
     * then the receivable amount and "元,已出票.".
     */
    private StringBuilder  getTicketInfoTemplate9(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        List<Trip> trips=generateTripsFromTicket(ticketOrder.getTicket());
        trips=getTripList(trips);
        // getTripList never returns null, so this only catches an order with no legs. That yields
        // "" and skips passengers and the amount.
        if(null == trips || trips.size() == 0){
        	return sb;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        for (Trip trip : trips) {
        	sb.append(format.format(trip.getDepdate()));
        	String departure=changeThreeToCn(trip.getDeparture());
			String arrival=changeThreeToCn(trip.getArrival());
        	sb.append(departure);
        	if(null != trip.getFromTerminal() && !"".equals(trip.getFromTerminal())){
        		sb.append("(").append(trip.getFromTerminal()).append("楼)");
        	}
        	sb.append("至");
        	sb.append(arrival);
        	if(null != trip.getToTerminal() && !"".equals(trip.getToTerminal())){
        		sb.append("(").append(trip.getToTerminal()).append("楼)");
        	}
        	sb.append(trip.getAirline());
        	sb.append(",");
        	sb.append(changeStringToTime(trip.getDeptime()));
        	sb.append("起飞");
        	sb.append(changeStringToTime(trip.getArrtime()));
        	sb.append("到达");
            sb.append(",");
		}
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append("乘客");
			sb.append(vo.getPsgname()).append(vo.getCertid());
			List<SimpleTicketVo> vos=results.get(vo);
			// One ticket prints 票号, and two print outbound then return, relying on showProduct
			// placing the earlier departure first. Three or more tickets print no number.
			if(vos.size() == 1){
				sb.append("票号");
				sb.append(vos.get(0).getTicketno());
				sb.append(",");
			} else if(vos.size() == 2){
				sb.append("去程票号");
				sb.append(vos.get(0).getTicketno());
				sb.append("回程票号");
				sb.append(vos.get(1).getTicketno());
				sb.append(",");
			}
		}
		sb.append("订单金额");
		sb.append(ticketOrder.getPaymentInfo().getSumreceivable());
		sb.append("元,已出票.");
        return sb;
    }
    
  /**
   * English version of template9, with dates like "Mar 5". Airports come from the airdrome map
   * with no fallback to the code, unlike template7.
   */
  private StringBuilder  getTicketInfoTemplate9EN(TicketOrder ticketOrder){
        StringBuilder sb = new StringBuilder();
        List<Trip> trips=generateTripsFromTicket(ticketOrder.getTicket());
        trips=getTripList(trips);
        if(null == trips || trips.size() == 0){
        	return sb;
        }
        if(trips.size() > 1){
        }
        SimpleDateFormat format = new SimpleDateFormat("MMM d",Locale.ENGLISH);
        for (Trip trip : trips) {
        	sb.append(format.format(trip.getDepdate()));
        	sb.append(",");
        	Map<String,String> airdromeMap=Parameter.getInstance().getAirdromeMap();
			String departure=airdromeMap.get(trip.getDeparture());
			String arrival=airdromeMap.get(trip.getArrival());
        	sb.append(departure);
        	if(null != trip.getFromTerminal() && !"".equals(trip.getFromTerminal())){
        		sb.append("(").append(trip.getFromTerminal()).append(")");
        	}
        	sb.append("-");
        	sb.append(arrival);
        	if(null != trip.getToTerminal() && !"".equals(trip.getToTerminal())){
        		sb.append("(").append(trip.getToTerminal()).append(")");
        	}
        	sb.append(",");
        	sb.append(trip.getAirline());
        	sb.append(",");
        	sb.append(changeStringToTime(trip.getDeptime()));
        	// With several legs each ends in ";", and a single leg ends in ",".
        	if(trips.size() > 1){
        		sb.append(";");
        	}else{
        		sb.append(",");
        	}
		}
        Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
    	//遍历获取乘客信息
    	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append("Name:");
			sb.append(vo.getPsgname());
			sb.append(",");
			sb.append("ID:");
			sb.append(vo.getCertid());
			sb.append(",");
			List<SimpleTicketVo> vos=results.get(vo);
			if(vos.size() == 1){
				sb.append("Ticket No.");
				sb.append(vos.get(0).getTicketno());
				sb.append(",");
			} else if(vos.size() == 2){
				sb.append("Ticket No.(outbound)");
				sb.append(vos.get(0).getTicketno());
				sb.append(";Ticket No.(inbound )");
				sb.append(vos.get(1).getTicketno());
				sb.append(",");
			}
		}
		// The closing "(Tax included) " ends in a space, which the dispatcher trims.
		sb.append("CNY");
		sb.append(ticketOrder.getPaymentInfo().getSumreceivable());
		sb.append("(Tax included) ");
        return sb;
    }
    
    
  /**
   * 机票订单联系人的模板
   * @param ticketOrder
   * @return
   */
   private StringBuilder  getTicketInfoTemplateLinkMan(TicketOrder ticketOrder){
	   	// Dates read like "03月/05日". The fields of each leg are joined by "/", and each ticket
	   	// ends with its formatted number.
	   	DateFormat df = new SimpleDateFormat("MM月/dd日");
       StringBuilder sb = new StringBuilder();
       Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
   	//遍历获取乘客信息
   	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append(vo.getPsgname()+"/");
			String message="";
			for (SimpleTicketVo ticketVo : results.get(vo)) {
				for (Trip trip : ticketVo.getTrips()) {
					String departure=changeThreeToCn(trip.getDeparture());
					String arrival=changeThreeToCn(trip.getArrival());
					message+=trip.getAirline()+"/"+ df.format(trip.getDepdate()) + "/";
					if(trip.getFromTerminal()!=null && !"".equals(trip.getFromTerminal())){
						message+=departure+"机场"+trip.getFromTerminal()+"航站楼";
					} else {
						// A missing departure terminal still prints the pattern, as "机场-航站楼".
						message+=departure+"机场"+"-"+"航站楼";
					}
					message+=changeStringToTime(trip.getDeptime());
					message +="-"+arrival+"机场";
					message+=changeStringToTime(trip.getArrtime())+",";
				}
				String ticketNO = "";
				if(StringUtils.isNotEmpty(ticketVo.getTicketno())){
					// A dash is inserted after the third character, e.g. "7812345678901" becomes
					// "781-2345678901". A null or empty number prints as nothing.
					ticketNO = ticketVo.getTicketno().substring(0,3)+"-"+ticketVo.getTicketno().substring(3);
				}
				message +="票号为:"+ ticketNO + ",";
			}
			// Each passenger's block repeats the name with the certificate id and ends in a space.
			// The final "请准时登机 " loses its trailing space in the dispatcher.
			message+=vo.getPsgname()+"证件号:"+vo.getCertid();
			sb.append(message+" ");
		}
		sb.append("请准时登机 ");
       return sb;
   }
   
   /**
    * Same route text as template9, but passengers show only name and certificate id, and the
    * ending asks for the order to be confirmed.
    */
   private StringBuilder  getTicketInfoTemplate10(TicketOrder ticketOrder){
       StringBuilder sb = new StringBuilder();
       List<Trip> trips=generateTripsFromTicket(ticketOrder.getTicket());
       trips=getTripList(trips);
       if(null == trips || trips.size() == 0){
       	return sb;
       }
       SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
       for (Trip trip : trips) {
       	sb.append(format.format(trip.getDepdate()));
       	String departure=changeThreeToCn(trip.getDeparture());
			String arrival=changeThreeToCn(trip.getArrival());
       	sb.append(departure);
       	if(null != trip.getFromTerminal() && !"".equals(trip.getFromTerminal())){
       		sb.append("(").append(trip.getFromTerminal()).append("楼)");
       	}
       	sb.append("至");
       	sb.append(arrival);
       	if(null != trip.getToTerminal() && !"".equals(trip.getToTerminal())){
       		sb.append("(").append(trip.getToTerminal()).append("楼)");
       	}
       	sb.append(trip.getAirline());
       	sb.append(",");
       	sb.append(changeStringToTime(trip.getDeptime()));
       	sb.append("起飞");
       	sb.append(changeStringToTime(trip.getArrtime()));
       	sb.append("到达");
           sb.append(",");
		}
       Map<SimplePassengerVO,List<SimpleTicketVo>> results=showProduct(ticketOrder.getTicket());
   	//遍历获取乘客信息
   	Set<SimplePassengerVO> keys = results.keySet();
		for (SimplePassengerVO vo : keys) {
			sb.append("乘客");
			sb.append(vo.getPsgname()).append(vo.getCertid());
			sb.append(",");
		}
		sb.append("订单金额");
		sb.append(ticketOrder.getPaymentInfo().getSumreceivable());
		sb.append("元,请尽快联系确认人出票.");
       return sb;
   }
   
   
    /**
     * Null-safe addition: null+50 gives 50, and both null gives 0.
     */
    private Long sum(Long oiltax,Long buildfee){
    	Long sumfee=0l;
    	if(oiltax!=null){
    		sumfee+=oiltax;
    	}
    	if(buildfee!=null){
    		sumfee+=buildfee;
    	}
    	return sumfee;
    }
    
   /**将时间改为12:00的格式
    * @param time
    * @return
    */
   private String changeStringToTime(String time){
	   if(time!=null &&time.length()>=4){
		  String newTime="";
		  newTime=time.substring(0, 2)+":"+time.substring(2, time.length());
		  return newTime;
	   } 
	   return time;
   }
   
   
   /**
    * Null or empty input becomes a single space; anything else is returned as is.
    */
   private String transNullToString(String value){
	   if(value !=null && !"".equals(value)){
		   return value;
	   } else {
		   return " ";
	   }
   }
   
   /**将3位的城市缩写转为中文
    * @param thr
    * @return
    */
   private String changeThreeToCn(String thr){
	   if("SHA".equals(thr)){
		  return "上海虹桥";
	   }
	   if("PEK".equals(thr)){
			  return "北京首都";
			   }
	   // An unknown or empty mapping falls back to the code itself, so output never contains
	   // "null" from this lookup.
	   String cityCn=cityMap.get(thr);
	   if(cityCn == null ||"".equals(cityCn)){
		   cityCn=thr;
	   } 
	   return cityCn;
   }
   
   /**
    * Shared by templates 1 to 5 and the link-man layout's neighbours that use "format" without
    * declaring their own.
    */
   private SimpleDateFormat format = new SimpleDateFormat("ddMMM", Locale.US);
   private String CNY=Currency.getInstance(Locale.CHINA).getSymbol(Locale.CHINA);
   
   /**
    * Groups tickets by the first passenger on each ticket, which must exist, and keys the map by
    * SimplePassengerVO equality.
    */
   private Map<SimplePassengerVO,List<SimpleTicketVo>> showProduct(Set<Ticket> tickets){
	   Map<SimplePassengerVO,List<SimpleTicketVo>> map=new HashMap<SimplePassengerVO,List<SimpleTicketVo>>();
	   SimplePassengerVO passengerVo=null;
   		SimpleTicketVo ticketVo=null;
   		for (Ticket t : tickets) {
   		// Only the first element of the passenger set is used, so each ticket is attributed to a
   		// single passenger.
   		Passenger passenger=(Passenger)t.getPassengers().toArray()[0];
   			passengerVo=new SimplePassengerVO();
   			ticketVo=new SimpleTicketVo();
   			ticketVo.setTicketno(t.getTicketno());
   			try {
				// A copy failure is only printed; the partly filled value object is still used as
				// the key below.
				BeanUtils.copyProperties(passengerVo, passenger);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
   			if(map.containsKey(passengerVo)){//包含此乘客
   				List<SimpleTicketVo> ticketVos=map.get(passengerVo);
   				// A repeated ticket number for the same passenger merges its legs into the
   				// existing entry instead of adding a new one.
   				if(ticketVos.contains(ticketVo)){//包含此票号
   					SimpleTicketVo tvo=ticketVos.get(ticketVos.indexOf(ticketVo));
   					List<Trip> temptrip=new ArrayList<Trip>();
   					// When both sides have legs and the new ticket has more than one, the combined
   					// legs are re-sorted by date; otherwise they are simply appended.
   					if(tvo.getTrips()!=null && tvo.getTrips().size()>0 && t.getTripList()!=null &&t.getTripList().size()>1){
   						temptrip.addAll(tvo.getTrips());
   						temptrip.addAll(t.getTripList());
   						
   						tvo.setTrips(getTripList(temptrip));
   					} else {
   						ticketVos.get(ticketVos.indexOf(ticketVo)).getTrips().addAll(t.getTripList());
   					}
   				} else {//不包含此票号 加入航程
   					SimpleTicketVo tempticketVo=new SimpleTicketVo();
   					tempticketVo.setTicketno(t.getTicketno());
   					tempticketVo.setTrips(t.getTripList());
					if(ticketVos !=null && ticketVos.size()>0){
						//判断那一趟去  哪一趟回
						if(ticketVos.get(0).getTrips().get(0).getDepdate().before(t.getTripList().get(0).getDepdate())){
							ticketVos.add(tempticketVo);
						} else {
							SimpleTicketVo vo=ticketVos.get(0);
							ticketVos.remove(vo);
							ticketVos.add(tempticketVo);
							ticketVos.add(vo);
						}
					} else {
						ticketVos.add(tempticketVo);
					}
   				}
   			
   			} else {//不包含此人
   				List<SimpleTicketVo> list=new ArrayList<SimpleTicketVo>();
   				SimpleTicketVo tempticketVo=new SimpleTicketVo();
				tempticketVo.setTicketno(t.getTicketno());
				tempticketVo.setTrips(t.getTripList());
				list.add(tempticketVo);
   				map.put(passengerVo, list);
   			}
   		
		}
   	   return map;
   }
   
   //trip排序
   private  List<Trip> getTripList(List<Trip> trips){
	   //按起飞日期排序得到最先开始的航程，并知道去程返程
	   	Trip [] x=new Trip[trips.size()];
	   	int k=0;
	   	for (Trip trip : trips) {
	   		x[k]=trip;
	   		k++;
		}
	   	for(int i = 0; i < x.length; i++) {
	        for(int j = i+1; j < x.length; j++) {
	            // Only a strictly later date causes a swap, so legs on equal dates are not
	            // reordered by this comparison.
	            if(x[i].getDepdate().after(x[j].getDepdate())){             //交换中间变量
	                Trip temp = x[i];
	                x[i] = x[j];
	                x[j] = temp;
	            }
	        }
	    }
	   	trips=new ArrayList<Trip>();
	   	for (Trip trip : x) {
	   		trips.add(trip);
		}
	   	return trips;
   }
   
   //整理出trip列表
   private List<Trip> generateTripsFromTicket(Set<Ticket> tickets){
	   List<Trip> trips=new ArrayList<Trip>();
	   if(null == tickets || tickets.size() == 0){
		   return trips;
	   }
	   List<TripSingleVo> vos=new ArrayList<TripSingleVo>();
	   SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
	   for(Ticket ticket:tickets){
		   Set<Trip> tripSet=ticket.getTrips();
		   if(null != tripSet){
			   for(Trip trip:tripSet){
				   TripSingleVo tempVo=new TripSingleVo();
				   tempVo.setAirline(trip.getAirline());
				   tempVo.setSeatcode(trip.getSeatcode());
				   tempVo.setDepdate(trip.getDepdate());
				   tempVo.setDeptime(trip.getDeptime());
				   boolean flag=false;
				   for(TripSingleVo vo:vos){
					   flag=false;
					   // Dates are compared as yyyy-MM-dd text, so two legs on the same day match
					   // whatever their time fields hold. depdate must be non-null.
					   String oldDepdate = dayFormat.format(vo.getDepdate());
					   String newDepdate = dayFormat.format(tempVo.getDepdate());
					   // A leg missing its airline or departure time never matches, so it is
					   // always kept. The seat code is copied but never compared.
					   if(null != oldDepdate && null != newDepdate && null != vo.getAirline() && null != tempVo.getAirline() 
							   && null != vo.getDeptime()&& null != tempVo.getDeptime()){
						   if(vo.getAirline().equals(tempVo.getAirline())
								   && oldDepdate.equals(newDepdate)
								   && vo.getDeptime().equals(tempVo.getDeptime())
								   ){
							   // The first match ends the scan, and the leg is then dropped.
							   flag=true;
							   break;
						   }
					   }
				   }
				   if(!flag){
					   vos.add(tempVo);
					   trips.add(trip);
				   }
			   }
		   }
	   }
	   return trips;
   }
   
 //整理出不重复的乘客列表
   private List<Passenger> generatePassengersFromTicket(Set<Ticket> tickets){
	   List<Passenger> passengers=new ArrayList<Passenger>();
	   if(null == tickets || tickets.size() == 0){
		   return passengers;
	   }
	   List<SimplePassengerVO> simplePassengerVOs=new ArrayList<SimplePassengerVO>();
	   for(Ticket ticket:tickets){
		   Set<Passenger> psgers=ticket.getPassengers();
		   if(null != psgers){
			   for(Passenger pas:psgers){
				   SimplePassengerVO tempVo=new SimplePassengerVO();
				   tempVo.setCertid(pas.getCertid());
				   tempVo.setCerttype(pas.getCerttype());
				   tempVo.setPsgname(pas.getPsgname());
				   if(!simplePassengerVOs.contains(tempVo)){
					   simplePassengerVOs.add(tempVo);
					   passengers.add(pas);
				   }
			   }
		   }
	   }
	   return passengers;
   }
   
   /**
    * Date.getDay counts from Sunday as 0 in the default time zone, so a Wednesday with name "周"
    * gives "周三".
    */
   private String getWeek(Date date,String name){
       int  week =  date.getDay();
       switch(week){
       	case 0:
       		return name +"日";
       	case 1:
       		return name +"一";
       	case 2:
       		return name +"二";
       	case 3:
       		return name +"三";
       	case 4:
       		return name +"四";
       	case 5:
       		return name +"五";
       	case 6:
       		return name +"六";
       	default:
       		return "";
       }
   }
}
