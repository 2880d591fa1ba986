/*
 * Renders a ticket-side Passenger for StringTemplate. The default form and the simple styles print
 * name and certificate ID with different labels, and style BOCOMPassenger173 also appends the
 * ticket number taken from the passenger's linked Ticket.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.model.Passenger;
import com.dradetro.btms.approval.adapter.model.Ticket;

import org.antlr.stringtemplate.AttributeRenderer;

/**
 *@purpose：对<Ticket tiket:passenger()/>的翻译
 */
public class TicketPassengerRenderer implements AttributeRenderer {

	/**
	 * <Passenger ticket_psgarr_15:ticket_psgarr_15()/>
	 */
	@Override
	public String toString(Object o) {
		Passenger passenger = (Passenger) o;
		StringBuilder sb = new StringBuilder();
		sb.append("乘机人").append(passenger.getPsgname()).append(" ");
		sb.append("有效证件").append(passenger.getCertid());
		return sb.toString();
	}

	@Override
	public String toString(Object o, String style) {
		StringBuilder sb = new StringBuilder();
		// This style requires a linked ticket with a non-null trip list and throws
		// RuntimeException otherwise, even though the trips are not printed; the ticket-number
		// part, which ends in a comma, is added only when the number is non-empty.
		if ("BOCOMPassenger173".equals(style)) { // 乘机人、证件号及票号
			Passenger passenger = (Passenger) o;
			sb.append("乘机人").append(passenger.getPsgname()).append("、");
			sb.append("证件号").append(passenger.getCertid()).append("、");
			Ticket ticket = passenger.getTicket();
			if (ticket == null || ticket.getTripList() == null) {
				throw new RuntimeException("ticket or ticket.getTripList() is null");
			}
			String ticketno = ticket.getTicketno();
			if (ticketno != null && !"".equals(ticketno)) {
				sb.append("票号").append(ticketno).append(",");
			}
		}else if ("simple".equals(style)) {
			Passenger passenger = (Passenger) o;
			sb.append(passenger.getPsgname()).append(passenger.getCertid());
		} else if ("simple2".equals(style)) {
			Passenger passenger = (Passenger) o;
			sb.append("姓名:").append(passenger.getPsgname()).append(",");
			sb.append("证件号:").append(passenger.getCertid());
		} else if ("simple3".equals(style)) {
			Passenger passenger = (Passenger) o;
			sb.append("乘机人").append(passenger.getPsgname());
			sb.append("证件号").append(passenger.getCertid());
		} else if ("simple4".equals(style)) {
			Passenger passenger = (Passenger) o;
			sb.append(passenger.getPsgname());
		} else if ("simple5".equals(style)) {
			Passenger passenger = (Passenger) o;
			sb.append("乘机人").append(passenger.getPsgname()).append(",");
			sb.append("有效证件").append(passenger.getCertid());
		} 
		return sb.toString();
	}
}
