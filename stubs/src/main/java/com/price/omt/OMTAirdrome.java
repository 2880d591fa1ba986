package com.price.omt;

/**
 * Stand-in for the outside fare system's airport row (not served): one row of the order system's
 * AIRDROME table.
 */
public class OMTAirdrome {

    private String airdromeCode;

    private String nameEN;

    public String getAirdromeCode() {
        return airdromeCode;
    }

    public void setAirdromeCode(String airdromeCode) {
        this.airdromeCode = airdromeCode;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }
}
