/*
 * Plain bean with three text properties (flight number, departure time and price); the price is
 * also kept as a string, and none of them is checked.
 */
package com.dradetro.btms.approval.adapter.vo;

/**
 * 最低价航班信息, read from the JSON of TTKTrip.cheapestTripInfo.
 */
public class TripInfoVo {

	private String flightNo;

	private String depTime;

	private String price;

	public String getFlightNo() {
		return flightNo;
	}

	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}

	public String getDepTime() {
		return depTime;
	}

	public void setDepTime(String depTime) {
		this.depTime = depTime;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
