/*
 * Renders a BookTrip flight leg as a short Chinese text line for StringTemplate templates. The
 * one-argument toString builds the default layout, and the two-argument one picks a named layout
 * from the format name the template passes. Most layouts turn airport codes into names through a
 * city map taken from the Parameter singleton, with SHA and PEK given fixed names ahead of the map
 * lookup. Weekdays in the named layouts come from getWeek. Each call creates its own
 * SimpleDateFormat, so no formatter state is shared between calls.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.BookTrip;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.antlr.stringtemplate.AttributeRenderer;

/**
 * 行程 渲染类
 * 
 */
public class TripRenderer implements AttributeRenderer {

    /**
     * Read once, when the renderer instance is created. Every departure or arrival code other than
     * SHA and PEK must be a key here for a name to appear in the output.
     */
    private Map<String, String> cityMap =  Parameter.getInstance().getCityMap();

    public String toString(Object o) {

        // The cast is unchecked, so this renderer works only for BookTrip attributes; any other
        // object throws ClassCastException.
        BookTrip bookTrip = (BookTrip) o;
        String departure = "";
        // SHA and PEK are tested before the map, so these two codes always render as the fixed
        // airport names, whatever cityMap holds for them. Calling equals on the literal keeps a
        // null code from throwing here.
        if ("SHA".equals(bookTrip.getDeparture())) {
            departure = "上海虹桥";
        } else if ("PEK".equals(bookTrip.getDeparture())) {
            departure = "北京首都";
        } else {
            departure = cityMap.get(bookTrip.getDeparture());
        }

        String arrival = "";
        if ("SHA".equals(bookTrip.getArrival())) {
            arrival = "上海虹桥";
        } else if ("PEK".equals(bookTrip.getArrival())) {
            arrival = "北京首都";
        } else {
            arrival = cityMap.get(bookTrip.getArrival());
        }

        StringBuilder sb = new StringBuilder();
        sb.append(departure).append('-').append(arrival).append(" ");
        // E prints the weekday in the JVM default locale, unlike the named layouts, which use
        // getWeek for a fixed Chinese weekday.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日(E)"); 
        sb.append(sdf.format(bookTrip.getDepdate()));
        // Deptime is expected as four digits HHmm; inserting at index 2 turns "0830" into "08:30".
        // A null deptime throws NullPointerException, and one shorter than two characters throws
        // StringIndexOutOfBoundsException. No separator comes before it, so for SHA on 5 March at
        // "0830" the result reads "上海虹桥-<arrival> 03月05日(<weekday>)08:30 <airline>".
        sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
        sb.append(" ").append(bookTrip.getAirline());
        return sb.toString();
    }

    /**
     * Picks a layout by the template format name. Any unrecognised name, or a null one, returns an
     * empty string. Only "simple", "simple8" and "simple9" omit the SHA/PEK override.
     * "simple" goes straight to cityMap. "simple8" and "simple9" look up the code in
     * the airdrome map from Parameter on every call instead of using cityMap.
     */
    public String toString(Object o, String formatName) {
        // Left empty when no branch matches, which is how an unknown format name yields "".
        StringBuilder sb = new StringBuilder();
        if ("simple".equals(formatName)) {
            BookTrip bookTrip = (BookTrip) o;
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            sb.append(sdf.format(bookTrip.getDepdate()));
            // The simple layout puts the date first, with no weekday, then the names with no
            // separator, giving "03月05日<dep>-<arr> " with a trailing space.
            String departure = cityMap.get(bookTrip.getDeparture());
            String arrival = cityMap.get(bookTrip.getArrival());
            sb.append(departure).append('-').append(arrival).append(" ");
        } else if ("simplePA".equals(formatName)) {
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            // With the prefix 周, getWeek gives for example 周三 for a Wednesday, wrapped in
            // parentheses. The time is appended straight after it.
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + ")");
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }

            sb.append(departure).append('-').append(arrival).append(" ");
            // The trailing space from the route line plus this one leave two spaces before the
            // airline.
            sb.append(" ").append(bookTrip.getAirline());
        } else if ("simple2".equals(formatName)) {
            BookTrip bookTrip = (BookTrip) o;
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }
            
            sb = new StringBuilder();
            // The simple2 order is route, then date with weekday, then airline, with no time and
            // no separators between these parts.
            sb.append(departure).append('-').append(arrival);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + ")");            
            sb.append(bookTrip.getAirline());
        } else if ("simple3".equals(formatName)) {        	
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            // The simple3 layout separates its parts with commas:
            // "03月05日(周三),08:30<dep>-<arr>,<airline>".
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + "),");
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }

            sb.append(departure).append('-').append(arrival).append(",");
            sb.append(bookTrip.getAirline());
        } else if ("simple4".equals(formatName)) {        	
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }

            // The simple4 layout starts with a comma and has no date or time. The airline follows
            // the arrival name directly.
            sb.append(",").append(departure).append('-').append(arrival);
            sb.append(bookTrip.getAirline());
            // A null terminal and an empty one are treated alike. The departure name resolved
            // above, including the SHA/PEK override, is reused in the boarding sentence.
            if(bookTrip.getFromTerminal()!=null&&!"".equals(bookTrip.getFromTerminal())){
            	sb.append(",").append("请到").append(departure).append("机场")
            	.append(bookTrip.getFromTerminal()).append("航站楼登机");
            }
            if(bookTrip.getToTerminal()!=null&&!"".equals(bookTrip.getToTerminal())){
            	sb.append(",降落至").append(arrival).append("机场")
            	.append(bookTrip.getToTerminal()).append("航站楼");
            }
            // The no-terminal note is added only when both terminals are missing; if just one is
            // present, only its own sentence appears.
            if((bookTrip.getFromTerminal()==null||"".equals(bookTrip.getFromTerminal()))
            		&&(bookTrip.getToTerminal()==null||"".equals(bookTrip.getToTerminal()))){
            	sb.append(",该行程无航站楼信息");
            }
        } else if ("simple5".equals(formatName)) {
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + "),");
            // The simple5 layout matches simple3 except for a comma after the time and two spaces
            // before the airline.
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':')).append(",");
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }

            sb.append(departure).append('-').append(arrival).append(" ");  
            sb.append(" ").append(bookTrip.getAirline());
        } else if ("simple6".equals(formatName)) {
        	BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            // The simple6 layout is only the date without weekday, followed by the route.
            sb.append(sdf.format(bookTrip.getDepdate()));
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }
            
            sb.append(departure).append('-').append(arrival);
        } else if ("simple7".equals(formatName)) {        	
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + "),");
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
            String departure = "";
            if ("SHA".equals(bookTrip.getDeparture())) {
                departure = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getDeparture())) {
                departure = "北京首都";
            } else {
                departure = cityMap.get(bookTrip.getDeparture());
            }

            String arrival = "";
            if ("SHA".equals(bookTrip.getArrival())) {
                arrival = "上海虹桥";
            } else if ("PEK".equals(bookTrip.getArrival())) {
                arrival = "北京首都";
            } else {
                arrival = cityMap.get(bookTrip.getArrival());
            }

            sb.append(departure).append('-').append(arrival).append(" ");
            // The simple7 layout ends with the route, a space, a comma and the airline.
            sb.append(",").append(bookTrip.getAirline());
        } else if ("simple8".equals(formatName)) {        	
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + "),");
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
            // Names come from the airdrome map, so SHA and PEK get whatever that map holds. Apart
            // from this source of names, the output has the same shape as simple7.
            String departure = Parameter.getInstance().getAirdromeMap().get(bookTrip.getDeparture());
            String arrival = Parameter.getInstance().getAirdromeMap().get(bookTrip.getArrival());
            sb.append(departure).append('-').append(arrival).append(" ");
            sb.append(",").append(bookTrip.getAirline());
        } else if ("simple9".equals(formatName)) {        	
            BookTrip bookTrip = (BookTrip) o;
            sb = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日"); 
            sb.append(sdf.format(bookTrip.getDepdate())).append("(" + getWeek(bookTrip.getDepdate(), "周") + "),");
            sb.append(new StringBuilder(bookTrip.getDeptime()).insert(2, ':'));
            String departure = Parameter.getInstance().getAirdromeMap().get(bookTrip.getDeparture());
            String arrival = Parameter.getInstance().getAirdromeMap().get(bookTrip.getArrival());
            // The simple9 layout differs from simple8 only by a comma right after the arrival name
            // and a space before the airline.
            sb.append(departure).append('-').append(arrival).append(",");
            sb.append(" ").append(bookTrip.getAirline());
        }
        return sb.toString();
    }

    /**
     * Date.getDay returns 0 for Sunday through 6 for Saturday in the default time zone, and the
     * prefix is put before the one-character day name. The default branch returns "" without the
     * prefix.
     */
    private String getWeek(Date date, String prefix) {
        switch (date.getDay()) {
        case 0:
            return prefix + "日";
        case 1:
            return prefix + "一";
        case 2:
            return prefix + "二";
        case 3:
            return prefix + "三";
        case 4:
            return prefix + "四";
        case 5:
            return prefix + "五";
        case 6:
            return prefix + "六";
        default:
            return "";
        }
    }
}
