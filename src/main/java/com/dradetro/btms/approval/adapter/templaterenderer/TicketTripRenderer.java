/*
 * Renders a Trip as one line of Chinese itinerary text for StringTemplate, which calls this
 * AttributeRenderer whenever a Trip attribute is written into a template. The one-argument
 * toString gives a default layout, and the two-argument form picks one of many layouts by the
 * template's format name, returning an empty string for names it does not match. Station names
 * come from the city map taken from the Parameter singleton, except that most layouts show SHA and
 * PEK as fixed airport names; simple skips that override and simple8 and simple9 use the airdrome
 * map instead. getWeek supplies the weekday label for several layouts.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.Trip;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.antlr.stringtemplate.AttributeRenderer;

public class TicketTripRenderer implements AttributeRenderer {
	/**
	 * The map reference is taken once per renderer instance; a code absent from it makes get
	 * return null, which StringBuilder appends as the text "null".
	 */
	private Map<String, String> cityMap = Parameter.getInstance().getCityMap();
	
	@Override
	public String toString(Object o) {
		Trip trip = (Trip)o;
		String departure_airport="";
		if ("SHA".equals(trip.getDeparture())) {
			departure_airport = "上海虹桥";
		} else if ("PEK".equals(trip.getDeparture())) {
			departure_airport = "北京首都";
		} else {
			departure_airport = cityMap.get(trip.getDeparture());
		}
		
		String arrival_airport="";
		if ("SHA".equals(trip.getArrival())) {
			arrival_airport = "上海虹桥";
		} else if ("PEK".equals(trip.getArrival())) {
			arrival_airport = "北京首都";
		} else {
			arrival_airport = cityMap.get(trip.getArrival());
		}
		StringBuilder sb = new StringBuilder();
		sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
		// A new formatter per call means no formatter state is shared between concurrent renders.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日(E)");
		sb.append(format.format(trip.getDepdate()));
		// insert(2, ':') turns "0830" into "08:30"; deptime must be non-null with at least two
		// characters, otherwise the builder constructor or insert throws.
		sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
		sb.append(" ").append(trip.getAirline());
		return sb.toString();
	}

	@Override
	public String toString(Object o, String formatName) {
		StringBuilder sb = new StringBuilder();
		// For a Wednesday departure this yields "上海虹桥-X,起飞时间03月05日(周三)08:30 航班号XX123".
		if ("BOCOMTrip175".equals(formatName)) {
			Trip trip = (Trip) o;
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			
			sb = new StringBuilder();
			sb.append(departure_airport).append('-').append(arrival_airport).append(",");
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append("起飞时间").append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+")");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			sb.append(" ").append("航班号").append(trip.getAirline());
			
		}
		// Example with fromTerminal "T2", no toTerminal and arrtime "1745":
		// "03月05日、上海虹桥(T2)至X(无)、XX123、08:30起飞,17:45到达"; arrtime has the same two-character
		// requirement as deptime.
		if ("BOCOMTrip173".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("、");
			
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			// "无" stands in for a missing terminal in this text only; the Trip keeps its own.
			String fromTerminal = trip.getFromTerminal();
			if(fromTerminal==null || "".equals(fromTerminal)){
				fromTerminal = "无";
			}
			String toTerminal = trip.getToTerminal();
			if(toTerminal==null || "".equals(toTerminal)){
				toTerminal = "无";
			}
			sb.append(departure_airport).append("(").append(fromTerminal).append(")").append("至").append(arrival_airport)
					.append("(").append(toTerminal).append(")").append("、");
			sb.append(trip.getAirline()).append("、");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':')).append("起飞,");
			sb.append(new StringBuilder(trip.getArrtime()).insert(2, ":").append("到达"));
		}
		// Uses the city map alone, so SHA and PEK go through the map like any other code; it
		// appends to the builder created at the top and puts no separator between date and route,
		// e.g. "03月05日A-B ".
		if ("simple".equals(formatName)) {
			Trip trip = (Trip) o;
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate()));
			String departure_airport = cityMap.get(trip.getDeparture());
			String arrival_airport = cityMap.get(trip.getArrival());
			sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
		}
		// Yields "03月05日(周三)08:30上海虹桥-X  XX123", with two spaces before the airline because both
		// appends add one.
		if ("simplePA".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+")");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
			sb.append(" ").append(trip.getAirline());
		}
		// No separators between route, date and airline: "上海虹桥-X03月05日(周三)XX123".
		if ("simple2".equals(formatName)) {
			Trip trip = (Trip) o;
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb = new StringBuilder();
			sb.append(departure_airport).append('-').append(arrival_airport);
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+")");
			sb.append(trip.getAirline());
		}
		// Yields "03月05日(周三),08:30上海虹桥-X,XX123".
		if ("simple3".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+"),");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(departure_airport).append('-').append(arrival_airport).append(",");
			sb.append(trip.getAirline());
		}
		// The text starts with a comma, e.g. ",上海虹桥-XXX123", so it can follow other template text
		// directly; terminal sentences are appended after the airline.
		if ("simple4".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(",").append(departure_airport).append('-').append(arrival_airport);
			sb.append(trip.getAirline());
			
			// 如果航站楼不为空，则显示航站楼信息
			if(trip.getFromTerminal() != null && !"".equals(trip.getFromTerminal())){
    				// Departure and arrival terminals are checked independently, so a trip with
    				// only a departure terminal gets only the boarding sentence.
    				sb.append(",请到").append(departure_airport)
    					.append("机场").append(trip.getFromTerminal()).append("航站楼登机");
    		}
    		if(trip.getToTerminal() != null && !"".equals(trip.getToTerminal())){
    				sb.append(",降落至").append(arrival_airport)
    					.append("机场").append(trip.getToTerminal()).append("航站楼");
    		} 
    	    // The fallback sentence is added only when both terminals are null or empty, so it
    	    // never appears together with either terminal sentence.
    	    if((trip.getFromTerminal() == null || "".equals(trip.getFromTerminal())) &&
    				(trip.getToTerminal() == null || "".equals(trip.getToTerminal()))) {
    				sb.append(",该行程无航站楼信息");
        	}
		}
		// Yields "03月05日(周三),08:30,上海虹桥-X  XX123", again with two spaces before the airline.
		if ("simple5".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+"),");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':')).append(",");
			
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
			sb.append(" ").append(trip.getAirline());
		}
		
		// Date and route only, with no time, weekday or flight: "03月05日上海虹桥-X".
		if ("simple6".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate()));
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(departure_airport).append('-').append(arrival_airport);
		}
		// Yields "03月05日(周三),08:30上海虹桥-X ,XX123", with the space before the comma kept from the
		// route append.
		if ("simple7".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+"),");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			String departure_airport = "";
			if ("SHA".equals(trip.getDeparture())) {
				departure_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getDeparture())) {
				departure_airport = "北京首都";
			} else {
				departure_airport = cityMap.get(trip.getDeparture());
			}
			
			String arrival_airport = "";
			if ("SHA".equals(trip.getArrival())) {
				arrival_airport = "上海虹桥";
			} else if ("PEK".equals(trip.getArrival())) {
				arrival_airport = "北京首都";
			} else {
				arrival_airport = cityMap.get(trip.getArrival());
			}
			sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
			sb.append(",").append(trip.getAirline());
		}
		if ("simple8".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+"),");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			// 出发地和目的地取自机场表而非城市表
			String departure_airport = Parameter.getInstance().getAirdromeMap().get(trip.getDeparture());
			String arrival_airport = Parameter.getInstance().getAirdromeMap().get(trip.getArrival());
			
			sb.append(departure_airport).append('-').append(arrival_airport).append(" ");
			sb.append(",").append(trip.getAirline());
		}
		// Same lookups as simple8; only the punctuation differs, giving "上海虹桥-X, XX123" instead of
		// "上海虹桥-X ,XX123".
		if ("simple9".equals(formatName)) {
			Trip trip = (Trip) o;
			sb = new StringBuilder();
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
			sb.append(format.format(trip.getDepdate())).append("("+getWeek(trip.getDepdate(),"周")+"),");
			sb.append(new StringBuilder(trip.getDeptime()).insert(2, ':'));
			// 出发地和目的地取自机场表而非城市表
			String departure_airport = Parameter.getInstance().getAirdromeMap().get(trip.getDeparture());
			String arrival_airport = Parameter.getInstance().getAirdromeMap().get(trip.getArrival());
			
			sb.append(departure_airport).append('-').append(arrival_airport).append(",");
			sb.append(" ").append(trip.getAirline());
		}
		// An unmatched format name leaves the initial empty builder, so the result is "".
		return sb.toString();
	}

	/**
	 * Date.getDay returns 0 for Sunday through 6 for Saturday in the default time zone, so with
	 * preText "周" a Wednesday (3) gives "周三"; the default branch is reached only for a value
	 * outside 0–6, which getDay does not return.
	 */
	private String getWeek(Date date,String preText) {
		int index = date.getDay();
		switch(index){
		case 0:
			return preText+"日";
		case 1:
			return preText+"一";
		case 2:
			return preText+"二";
		case 3:
			return preText+"三";
		case 4:
			return preText+"四";
		case 5:
			return preText+"五";
		case 6:
			return preText+"六";
		default:
			return "";
		}
	}

}
