/*
 * Holds the pricing and protocol data of one trip in an order: order and trip ids, protocol flags,
 * agreement numbers, fares, fees and savings, plus the linked Trip. Every method is a plain getter
 * or setter with no checks, so a value set is returned unchanged.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

public class TTKTrip extends Entity {
    /**
     * Java serialization checks this value when reading an instance back; changing it breaks forms
     * written before.
     */
    private static final long serialVersionUID = -8104279128717265888L;

    /**
     * A Long, so it reads as null until set.
     */
    private Long orderId;
	private boolean protocol;
	private String greatCustomerCode;
	/**
	 * configurationNo and configurationno below are two separate fields with their own accessors;
	 * setting one leaves the other unchanged.
	 */
	private String configurationNo;// 协议单号
	/**
	 * Taxes are a String while the other amounts are double.
	 */
	private String taxesfees; // 税费
	/**
	 * The double amounts start at 0.0 and cannot be null; as binary floating point they hold
	 * decimal values such as 0.1 only approximately.
	 */
	private double travelPrice;
	private double customerSaving;// 帮客户节省金额
	private double serviceFee; // 我方服务费
    private double protocolPrice;
	/**
	 * 机票行程
	 */
	private Trip trip;
    /**
     * Stored apart from trip; setting one does not update the other.
     */
    private Long tripid;
    /**
     * protocl is a Long kept apart from the boolean protocol field; nothing here keeps the two
     * consistent.
     */
    private Long protocl;
    private String is_seat_discount;
    private String configurationno;
    private String cheapestTripInfo;

    //国内客户代码(tmc_customer_code),在国内添加大客户代码
    public String getGreatCustomerCode() {
		return greatCustomerCode;
	}
	public void setGreatCustomerCode(String greatCustomerCode) {
		this.greatCustomerCode = greatCustomerCode;
	}
    public double getProtocolPrice() {
        return protocolPrice;
    }

    public void setProtocolPrice(double protocolPrice) {
        this.protocolPrice = protocolPrice;
    }

    public String getConfigurationno() {
        return configurationno;
    }

    public void setConfigurationno(String configurationno) {
        this.configurationno = configurationno;
    }

    public String getIs_seat_discount() {
        return is_seat_discount;
    }

    public void setIs_seat_discount(String is_seat_discount) {
        this.is_seat_discount = is_seat_discount;
    }

    public Long getTripid() {
        return tripid;
    }

    public void setTripid(Long tripid) {
        this.tripid = tripid;
    }

    public Long getProtocl() {
        return protocl;
    }

    public void setProtocl(Long protocl) {
        this.protocl = protocl;
    }

    public String getCheapestTripInfo() {
        return cheapestTripInfo;
    }

    public void setCheapestTripInfo(String cheapestTripInfo) {
        this.cheapestTripInfo = cheapestTripInfo;
    }

    public String getConfigurationNo() {
		return configurationNo;
	}	
	public void setConfigurationNo(String configurationNo) {
		this.configurationNo = configurationNo;
	}

	public double getCustomerSaving() {
		return customerSaving;
	}

	public void setCustomerSaving(double customerSaving) {
		this.customerSaving = customerSaving;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public boolean isProtocol() {
		return protocol;
	}

	public void setProtocol(boolean protocol) {
		this.protocol = protocol;
	}

	public double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(double serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getTaxesfees() {
		return taxesfees;
	}

	public void setTaxesfees(String taxesfees) {
		this.taxesfees = taxesfees;
	}

	public double getTravelPrice() {
		return travelPrice;
	}

	public void setTravelPrice(double travelPrice) {
		this.travelPrice = travelPrice;
	}

	public Trip getTrip() {
		return trip;
	}

	/**
	 * Keeps the passed Trip reference itself, so later changes to that object are seen through
	 * getTrip.
	 */
	public void setTrip(Trip trip) {
		this.trip = trip;
	}

}
