/*
 * Holds one frequent-traveller card of a passenger on a trip: the passenger and trip ids, a card
 * type code with its Chinese display name, and the card number. It extends Entity and adds only
 * plain accessors with no validation. consCardType and consCardTypeCN are set separately, and
 * nothing keeps them in step.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.io.Serializable;

/**
 * 常旅卡信息
 *
 */
public class TTKPassengerCCard extends Entity
        implements Serializable
{

    /**
     * Kept fixed so that earlier serialized instances still deserialize; changing it makes them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4181248622272553702L;

    private Long passengerId;

    private Long tripId;

    private String consCardType;

    private String consCardTypeCN;

    private String consCardNo;

    public String getConsCardNo()
    {
        return consCardNo;
    }

    public void setConsCardNo(String consCardNo)
    {
        this.consCardNo = consCardNo;
    }

    public String getConsCardType()
    {
        return consCardType;
    }

    public void setConsCardType(String consCardType)
    {
        this.consCardType = consCardType;
    }

    public String getConsCardTypeCN()
    {
        return consCardTypeCN;
    }

    public void setConsCardTypeCN(String consCardTypeCN)
    {
        this.consCardTypeCN = consCardTypeCN;
    }

    public Long getPassengerId()
    {
        return passengerId;
    }

    public void setPassengerId(Long passengerId)
    {
        this.passengerId = passengerId;
    }

    public Long getTripId()
    {
        return tripId;
    }

    public void setTripId(Long tripId)
    {
        this.tripId = tripId;
    }
}
