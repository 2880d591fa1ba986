/*
 * Holds a ticket number and its trips, with equality based only on the ticket number.
 */
package com.dradetro.btms.approval.adapter.templaterenderer;

import com.dradetro.btms.approval.adapter.model.Trip;

import java.util.List;

/**
 * 简短票、易于equals
 */
public class SimpleTicketVo {
	private String ticketno;
	private List<Trip> trips;

	public String getTicketno() {
		return ticketno;
	}

	public void setTicketno(String ticketno) {
		this.ticketno = ticketno;
	}

	/**
	 * Trips are ignored; if either side has a null ticket number the result is false, so such an
	 * object is not even equal to itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj instanceof SimpleTicketVo) {
			SimpleTicketVo vo = (SimpleTicketVo) obj;
			if (null == this.getTicketno()||vo.getTicketno()==null) {
				return false;
			} else {
				return this.getTicketno().equals(vo.getTicketno());
			}
		} else {
			return false;
		}
	}

	public List<Trip> getTrips() {
		return trips;
	}

	public void setTrips(List<Trip> trips) {
		this.trips = trips;
	}

}
