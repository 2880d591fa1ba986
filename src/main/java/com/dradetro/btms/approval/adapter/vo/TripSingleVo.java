/*
 * Identifies one flight leg by airline, departure date and seat code, with display-date and
 * departure-time strings carried alongside. equals and hashCode both use only those three
 * identifying fields, so the display fields never affect matching.
 */
package com.dradetro.btms.approval.adapter.vo;

import java.util.Date;

/**
 * 舱位等级vo
 */
public class TripSingleVo {

	private String airline;
	private Date depdate;
	private String showDepdate;
	private String seatcode;
	private String deptime;

	public String getAirline() {
		return airline;
	}

	public void setAirline(String airline) {
		this.airline = airline;
	}

	public Date getDepdate() {
		return depdate;
	}

	public void setDepdate(Date depdate) {
		this.depdate = depdate;
	}

	public String getSeatcode() {
		return seatcode;
	}

	public void setSeatcode(String seatcode) {
		this.seatcode = seatcode;
	}

	/**
	 * 仅比较航班,日期,舱位代码
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof TripSingleVo) {
			TripSingleVo vo = (TripSingleVo) obj;
			// Any exception, such as NullPointerException from a null airline, date or seat code
			// on either object, becomes false instead of propagating.
			try {
				if (airline.equals(vo.getAirline())
						&& (depdate.getTime() == vo.getDepdate().getTime())
						&& seatcode.equals(vo.getSeatcode())) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				return false;
			}
		} else {
			return false;
		}

	}

	@Override
	public int hashCode() {
		// Has no such guard: all three fields must be set before the object is hashed, or
		// NullPointerException is thrown. Date.hashCode derives from the same milliseconds that
		// equals compares.
		return airline.hashCode() + seatcode.hashCode() + depdate.hashCode();
	}

	public String getDeptime() {
		return deptime;
	}

	public void setDeptime(String deptime) {
		this.deptime = deptime;
	}

	public String getShowDepdate() {
		return showDepdate;
	}

	public void setShowDepdate(String showDepdate) {
		this.showDepdate = showDepdate;
	}

}
