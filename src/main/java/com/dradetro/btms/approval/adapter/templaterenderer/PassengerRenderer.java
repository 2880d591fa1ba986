/*
 * Renders a booking passenger for StringTemplate as name plus certificate ID, with labels and
 * separators chosen by style.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.model.BookPassenger;

import org.antlr.stringtemplate.AttributeRenderer;

/**
 * 旅客信息渲染器
 */
public class PassengerRenderer implements AttributeRenderer {

	/**
	 * <Passenger book_psgarr_15:book_psgarr_15()/>
	 */
	public String toString(Object o) {
		BookPassenger passenger = (BookPassenger) o;
		StringBuilder sb = new StringBuilder();
		sb.append("乘机人").append(passenger.getPsgname()).append(" ");
		sb.append("有效证件").append(passenger.getCertid());
		return sb.toString();
	}

	/**
	 * The simple styles differ only in labels and separators; simple4 and simple6 print the name
	 * alone, and an unknown or null style returns an empty string.
	 */
	public String toString(Object o, String style) {
		StringBuilder sb = new StringBuilder();
		// The cast happens before the style check, so an object that is not a BookPassenger throws
		// ClassCastException even when the style is unknown.
		BookPassenger passenger = (BookPassenger) o;
		if ("simple".equals(style)) {
			sb.append(passenger.getPsgname()).append(passenger.getCertid());
		} else if ("simple2".equals(style)) {
			sb.append("姓名:").append(passenger.getPsgname()).append(",");
			sb.append("证件号:").append(passenger.getCertid());
		} else if ("simple3".equals(style)) {
			sb.append("乘机人").append(passenger.getPsgname());
			sb.append("证件号").append(passenger.getCertid());
		} else if ("simple4".equals(style)) {
			sb.append(passenger.getPsgname());
		} else if ("simple5".equals(style)) {
			sb.append("乘机人").append(passenger.getPsgname()).append(",");
			sb.append("有效证件").append(passenger.getCertid());
		} else if ("simple6".equals(style)) {
			sb.append(passenger.getPsgname());
		}
		return sb.toString();
	}
	
}
