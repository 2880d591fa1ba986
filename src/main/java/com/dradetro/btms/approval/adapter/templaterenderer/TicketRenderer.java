/*
 * Renders a Ticket for StringTemplate as trip lines followed by the ticket number, with a price
 * part between them chosen by style. Trip lines map airport codes to names through the city map,
 * treat SHA and PEK specially, and format departure dates as ddMMM in US English. Fare styles
 * template3 to template6 add the oil tax and build fee into one tax figure, and template6 also
 * adds terminal and discount. Any other style gives an empty string.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.Ticket;
import com.dradetro.btms.approval.adapter.model.Trip;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.antlr.stringtemplate.AttributeRenderer;

/**
 * 对<Ticket ticket:ticket()/>的翻译
 *@purpose：机票明细模板渲染器
 */
public class TicketRenderer implements AttributeRenderer {
	/**
	 * Read once when the renderer is built, from the Parameter singleton; a code missing from it
	 * maps to null.
	 */
	private Map<String,String> cityMap = Parameter.getInstance().getCityMap(); 
	/**
	 * SimpleDateFormat is not thread-safe, and this instance is shared by all calls on the
	 * renderer. Sample output is 05Mar.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("ddMMM", Locale.US);
	/**
	 * Symbol of the Chinese yuan as shown in Locale.CHINA, whatever the JVM's default locale.
	 */
	private String CNY = Currency.getInstance(Locale.CHINA).getSymbol(Locale.CHINA);

	@Override
	public String toString(Object obj) {
		Ticket ticket = (Ticket) obj;
		StringBuilder sb = new StringBuilder();
		getTripInfo(ticket.getTripList(), sb);
		getTicketNo(ticket, sb);
		return sb.toString();
	}

	/**
	 * 按样式输出机票明细
	 */
	@Override
	public String toString(Object obj, String style) {
		Ticket ticket = (Ticket) obj;
		StringBuilder sb = new StringBuilder();
		// Only pricebefore defaults to 0; a null oil tax or build fee in the styles below throws
		// NullPointerException, and a null price prints as "null".
		Long pricebefore = ticket.getPricebefore();
		if (pricebefore == null) {
			pricebefore = Long.valueOf(0);
		}
		// template2 shows a fixed ???? placeholder instead of a price.
		if ("template2".equals(style)) {
			getTripInfo(ticket.getTripList(), sb);
			sb.append(CNY).append("????").append(" ");
			getTicketNo(ticket, sb);
		} else if ("template3".equals(style)) {// 票价+税
			getTripInfo(ticket.getTripList(), sb);
			// The tax is oiltax plus buildfee, added as longs; e.g. price 800, oil tax 50 and
			// build fee 50 give the CNY symbol followed by 800+税100.
			sb.append(CNY).append(ticket.getPrice()).append("+税")
					.append(ticket.getOiltax().longValue() + ticket.getBuildfee().longValue());
			getTicketNo(ticket, sb);
		} else if ("template4".equals(style)) {// 优惠前票价与税的合计
			getTripInfo(ticket.getTripList(), sb);
			// template4 folds everything into one total, with pricebefore defaulting to 0 above;
			// e.g. pricebefore 1000, oil tax 50 and build fee 50 print the symbol followed by
			// 1100.
			sb.append(CNY).append(pricebefore.longValue() + ticket.getOiltax().longValue() + ticket.getBuildfee().longValue());
			getTicketNo(ticket, sb);
		} else if ("template5".equals(style)) {// 优惠前票价+税
			getTripInfo(ticket.getTripList(), sb);
			sb.append(CNY).append(pricebefore).append("+税").append(ticket.getOiltax().longValue() + ticket.getBuildfee().longValue());
			getTicketNo(ticket, sb);
		} else if ("template6".equals(style)) {// 行程含航站楼和折扣
			getJinZhengInfo(ticket.getTripList(), sb);
			sb.append(CNY).append(pricebefore).append("+税").append(ticket.getOiltax().longValue() + ticket.getBuildfee().longValue());
			getTicketNo(ticket, sb);
		}
		return sb.toString();
	}

	/**
	 * Walks the trips the same way as getTripInfo, but after the times each trip also gets its
	 * departure terminal, then its discount followed by 折.
	 */
	private void getJinZhengInfo(List<Trip> tripList, StringBuilder sb) {
		for (Trip trip : tripList) {
			String departure = "";
			if ("SHA".equals(trip.getDeparture())) { // 上海就是上海虹桥
				departure = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {// 北京就是北京首都
				departure = "北京首都";
			} else {
				departure = cityMap.get(trip.getDeparture());
			}
			String arrival = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival = "北京首都";
			} else {
				arrival = cityMap.get(trip.getArrival());
			}
			sb.append(trip.getAirline()).append(" ").append(format.format(trip.getDepdate())).append(" ")
				.append(departure).append("-").append(arrival).append(" ")
				.append(trip.getDeptime()).append("-").append(trip.getArrtime()).append(" ")
				.append(trip.getFromTerminal()).append(" ").append(trip.getDiscount()).append("折 ");
		}
	}

	/**
	 * For each trip, appends the airline, the ddMMM departure date, the departure-arrival names
	 * and the departure-arrival times, each group followed by a space; a null list throws
	 * NullPointerException from the loop.
	 */
	private void getTripInfo(List<Trip> tripList, StringBuilder sb) {
		for (Trip trip : tripList) {
			String departure = "";
			if ("SHA".equals(trip.getDeparture())) { //上海就是上海虹桥
				departure = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {//北京就是北京首都
				departure = "北京首都";
			} else {
				// Any code other than SHA and PEK goes through cityMap, so an unknown code prints
				// as null.
				departure = cityMap.get(trip.getDeparture());
			}
			String arrival = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival = "北京首都";
			} else {
				arrival = cityMap.get(trip.getArrival());
			}
			sb.append(trip.getAirline()).append(" ")
				.append(format.format(trip.getDepdate())).append(" ")
				.append(departure).append("-").append(arrival).append(" ")
				.append(trip.getDeptime()).append("-").append(trip.getArrtime()).append(" ");
		}
	}

	/**
	 * The leading space separates the number from the text before it; a null ticket number prints
	 * as null.
	 */
	private void getTicketNo(Ticket ticket, StringBuilder sb) {
		sb.append(" 票号").append(ticket.getTicketno());
	}

}
