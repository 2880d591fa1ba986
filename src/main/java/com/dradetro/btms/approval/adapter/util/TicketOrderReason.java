/*
 * Fills display fields on ticket orders and trips. setReason splits two '@'-separated reason codes
 * from the order's TTK order into outbound and return parts, then joins them with "1:" and "2:"
 * labels. setTripValue turns a trip's numeric discount into a cabin or discount label and resolves
 * airport codes to display names, in English or Chinese. It uses maps from the Parameter
 * singleton, and changeThreeToCn is the shared fallback to Chinese names.
 */
package com.dradetro.btms.approval.adapter.util;

import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.TTKTicketOrder;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.model.Trip;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TicketOrderReason {
	private static final Log log = LogFactory.getLog(TicketOrderReason.class);

	/**
	 * 设置理由
	 * 
	 * @param to
	 *            机票订单
	 */
	public static void setReason(TicketOrder to) {

		try {
			TTKTicketOrder ttkorder = to.getTtkTicketOrder();
			// The first and second codes each become one labeled group. With "x@y" and "p" the
			// result is "1:x 2:y;<BR/> 1:p".
			String reasons4hour = ttkorder.getReasonCode();
			String reasons4Day = ttkorder.getSecondReasonCode();

			log.info("TicketOrderReason  ttkorder.getReasonCode()="
					+ reasons4hour);
			log.info("TicketOrderReason  ttkorder.getSecondReasonCode()="
					+ reasons4Day);

			String reasonString = "";
			// 获取第一组理由
			Map<String, String> rhMap = dealReason(reasons4hour);

			if (rhMap.containsKey("goReason")) {
				reasonString = "1:" + rhMap.get("goReason");
			}

			if (rhMap.containsKey("backReason")) {
				reasonString += " 2:" + rhMap.get("backReason");
			}

			// 获取第二组理由
			String reasonDayString = "";
			Map<String, String> rdMap = dealReason(reasons4Day);
			if (rdMap.containsKey("goReason")) {
				reasonDayString = " 1:" + rdMap.get("goReason");
			}

			if (rdMap.containsKey("backReason")) {
				reasonDayString += " 2:" + rdMap.get("backReason");
			}

			// 拼接两个
			if (reasonDayString.length() > 0) {
				// The separator is added only when the second group has content, so a first group
				// that yields nothing still leaves ";<BR/>" in front.
				to.setReasonCodeModel(reasonString + ";<BR/>" + reasonDayString);
			} else {
				to.setReasonCodeModel(reasonString);
			}

			log.info("TicketOrderReason  reasonString=" + reasonString);
			log.info("TicketOrderReason reasonDayString=" + reasonDayString);
		} catch (Exception e) {
			// Any exception, for example a null TTK order, is logged with its stack trace, and the
			// reason model is left as it was.
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			e.printStackTrace(pw);
			pw.flush();
			sw.flush();
			log.error("TicketOrderReason error=" + sw.toString());
		}

	}

	/**
	 * 设置航段的折扣与城市显示值
	 * 
	 * @param trip
	 *            航班
	 * @param enFlag
	 *            是否输出英文
	 */
	public static void setTripValue(boolean enFlag, Trip trip) {
		String discon = trip.getDiscount();

		if (enFlag) {
			try {
				// The parse only decides whether discon is numeric. A non-numeric or null discount
				// throws and is kept raw. "100", "130" and "150" map to cabin names, and any other
				// number gets a suffix, so "85" becomes "85Discount".
				Double.valueOf(discon.trim());

				if ("100".equals(discon)) {
					discon = "Economy class";
				} else if ("130".equals(discon)) {
					discon = "Business class";
				} else if ("150".equals(discon)) {
					discon = "First class";
				} else {
					discon += "Discount";
				}
			} catch (Exception e) {
				discon = trip.getDiscount();
			}

			Map<String, String> airdromeMap = Parameter.getInstance()
					.getAirdromeMap();
			log.info(" Parameter.getInstance().getAirdromeMap():" + airdromeMap);
			log.info("trip.getDeparture():" + trip.getDeparture());
			log.info("trip.getArrival():" + trip.getArrival());
			// English names come from the airdrome map, and a missing or blank entry falls back to
			// the Chinese name.
			String departure = airdromeMap.get(trip.getDeparture());
			String arrival = airdromeMap.get(trip.getArrival());

			log.info("departure:" + departure);
			log.info("arrival:" + arrival);

			if (null == departure || "".equals(departure.trim())) {
				departure = changeThreeToCn(trip.getDeparture());
			}

			trip.setDepartureen(departure);

			if (null == arrival || "".equals(arrival.trim())) {
				arrival = changeThreeToCn(trip.getArrival());
			}
			trip.setArrivalen(arrival);

			log.info("departure:" + departure);
			log.info("arrival:" + arrival);

		} else {
			try {
				Double.valueOf(discon.trim());

				if ("100".equals(discon)) {
					discon = "经济舱";
				} else if ("130".equals(discon)) {
					discon = "商务舱";
				} else if ("150".equals(discon)) {
					discon = "头等舱";
				} else {
					discon += "折";
				}
			} catch (Exception e) {
				discon = trip.getDiscount();
			}

			trip.setDeparturecn(changeThreeToCn(trip.getDeparture()));
			trip.setArrivalcn(changeThreeToCn(trip.getArrival()));

			log.info("departurecn:" + trip.getDeparturecn());
			log.info("arrivalcn:" + trip.getArrivalcn());
		}

		trip.setModelDiscount(discon);
	}

	private static String changeThreeToCn(String thr) {
		Map<String, String> cityMap = Parameter.getInstance().getCityMap();

		// SHA and PEK return fixed names before any map lookup. Other codes try the city map, then
		// the airdrome Chinese map, and finally come back as the code itself.
		if ("SHA".equals(thr)) {
			return "上海虹桥";
		}
		if ("PEK".equals(thr)) {
			return "北京首都";
		}
		String cityCn = cityMap.get(thr);
		// 如果取不到，再去机场取一遍中文
		if (cityCn == null || "".equals(cityCn)) {
			cityCn = Parameter.getInstance().getAirdromeCNMap()
					.get(thr);
			if (cityCn == null || "".equals(cityCn)) {
				cityCn = thr;
			}
		}
		return cityCn;
	}

	/**
	 * 按"@"拆分去程与回程理由
	 * 
	 * @param reasons
	 * @return
	 */
	private static Map<String, String> dealReason(String reasons) {
		Map<String, String> reasonmap = new HashMap<String, String>();
		if (reasons != null) {
			// "A@B" gives both parts. "@B" gives only the return part. "A@" splits to one element
			// because trailing empties are dropped, so it gives only the outbound part. Three or
			// more parts keep just the first, and null or "" give an empty map.
			String[] rh = reasons.split("@");

			if (rh.length == 2) {
				if (rh[0].length() > 0) {
					reasonmap.put("goReason", rh[0]);
				}
				if (rh[1].length() > 0) {
					reasonmap.put("backReason", rh[1]);
				}
			} else {
				if (rh.length > 0 && rh[0].length() > 0) {
					reasonmap.put("goReason", rh[0]);
				}
			}
		}

		return reasonmap;
	}

}
