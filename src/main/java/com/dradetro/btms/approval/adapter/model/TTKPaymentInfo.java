/*
 * Holds the payment details of an order: the settlement method code and Chinese name, the linked
 * PaymentInfo object and its table id, card fees, the total travel price and the total customer
 * saving. Plain accessors, except that getCardFees and getSumTravelPrice turn a null field into
 * 0.0 so callers can do arithmetic without null checks. sumCustomerSaving is a primitive and
 * starts at 0.0.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

/**
 * 支付信息
 *
 */
public class TTKPaymentInfo extends  Entity{

    private static final long serialVersionUID = -6065457473878473469L;

    /**
     * 结算方式
     */
    private String settlementType;
    /**
     * 结算方式(中文)
     */
    private String settlementTypecn;
    
    /**
     * 支付单据
     */
    private PaymentInfo paymentInfo;
    
    /**
     * 信用卡手续费
     */
    private Double cardFees;
    
    /**
     * 消费总价
     */
    private Double sumTravelPrice;
    
    /**
     * 客户节省总价
     */
    private double sumCustomerSaving;
    
    /**
     * paymentinfo 表id
     */
    private Long paymentinfoid;

    /**
     * A separate Long field from the Double cardFees above. The two are set and read independently
     * and never converted into each other.
     */
    private Long cardfess;
    public Long getCardfess() {
        return cardfess;
    }

    public void setCardfess(Long cardfess) {
        this.cardfess = cardfess;
    }
    public Long getPaymentinfoid() {
        return paymentinfoid;
    }

    public void setPaymentinfoid(Long paymentinfoid) {
        this.paymentinfoid = paymentinfoid;
    }
    
    public Double getCardFees() {
        // A null field reads as 0.0 while the field itself stays null. The int literal 0 is
        // promoted to double in the conditional and then boxed as a Double.
        return cardFees == null ? 0 : cardFees;
    }

    public void setCardFees(Double cardFees) {
        this.cardFees = cardFees;
    }
    
    @Override
    public Long getId() {
        // Reads the id inherited from Entity, since this class declares none of its own.
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public Double getSumTravelPrice() {
        return sumTravelPrice == null ? 0 : sumTravelPrice;
    }

    public void setSumTravelPrice(Double sumTravelPrice) {
        this.sumTravelPrice = sumTravelPrice;
    }

    public double getSumCustomerSaving() {
        return sumCustomerSaving;
    }

    public void setSumCustomerSaving(double sumCustomerSaving) {
        this.sumCustomerSaving = sumCustomerSaving;
    }

    public void setSettlementTypecn(String settlementTypecn) {
        this.settlementTypecn = settlementTypecn;
    }

    public String getSettlementTypecn() {
        return settlementTypecn;
    }
	

	
}
