/*
 * StringTemplate attribute renderer that turns a DeliveryInfo into a one-line Chinese delivery
 * note built from the date, the latest delivery hour, the district, the address and the recipient.
 * The no-style form and style complex2 produce the "deliver before … to … 收" sentence. Style
 * complex puts the name and mobile first, and any other style yields an empty string.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.model.DeliveryInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.antlr.stringtemplate.AttributeRenderer;

/**
 * 对<DeliveryInfo info:info()/>的翻译
 *@purpose：投递方式信息模板渲染器
 */
public class DeliveryRenderer implements AttributeRenderer {

	@Override
	public String toString(Object obj) {
		DeliveryInfo info = (DeliveryInfo) obj;
		StringBuilder sb = new StringBuilder();
		Date delivtime = info.getBookdelivdate();
		if (delivtime != null) {
			// Pattern E prints the weekday name in the JVM's default locale, unlike complex2,
			// which builds its weekday with getWeek.
			SimpleDateFormat format = new SimpleDateFormat("MM月dd日(E)");
			sb.append(format.format(delivtime));
		}
		// The hour, district, address and name are appended even when null, so a missing value
		// shows up as the text null.
		sb.append(info.getBookdelivtime()).append("点之前送到");
		sb.append(info.getDistrict()).append(info.getAddress()).append(info.getName()).append("收");
		return sb.toString();
	}

	/**
	 * 按样式输出投递信息
	 */
	@Override
	public String toString(Object obj, String style) {
		DeliveryInfo info = (DeliveryInfo) obj;
		StringBuilder sb = new StringBuilder();
		if ("complex".equals(style)) {// 一行显示
			sb.append(info.getName()).append(",").append(info.getMobil()).append(",");
			Date delivtime = info.getBookdelivdate();
			if (delivtime != null) {
				SimpleDateFormat format = new SimpleDateFormat("时间yyyy年MM月dd日");
				sb.append(format.format(delivtime));
			}
			sb.append(info.getBookdelivtime()).append(",");
			sb.append(info.getDistrict()).append(info.getAddress());
		} else if ("complex2".equals(style)) {// 投递方式描述
			Date delivtime = info.getBookdelivdate();
			if (delivtime != null) {
				SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
				
				sb.append(format.format(delivtime)).append("(").append(getWeek(delivtime, "周")).append("),");
			}
			sb.append(info.getBookdelivtime()).append("点之前送到");
			// Only complex2 skips a null or empty district; the other two forms append it as it
			// is.
			if (info.getDistrict() != null && !"".equals(info.getDistrict())) {
				sb.append(info.getDistrict());
			}
			sb.append(info.getAddress()).append(info.getName()).append("收");
		}
		return sb.toString();
	}

	/**
	 * Maps Date.getDay(), which counts from 0 for Sunday to 6 for Saturday in the default time
	 * zone, to a suffix after name; e.g. a Wednesday with name 周 gives 周三.
	 */
	private String getWeek(Date date, String name) {
		int week = date.getDay();
		switch (week) {
			case 0:
				return name + "日";
			case 1:
				return name + "一";
			case 2:
				return name + "二";
			case 3:
				return name + "三";
			case 4:
				return name + "四";
			case 5:
				return name + "五";
			case 6:
				return name + "六";
		}
		return "";
	}
}
