/*
 * Carries six oil-tax amounts as plain strings, one for each pairing of passenger age group
 * (adult, young, baby) with a big or small variant. Each field has a matching getter and setter
 * with no validation or conversion, so values come back exactly as set and an unset one reads as
 * null.
 */
package com.dradetro.btms.approval.adapter.vo;

public class OilTaxVo {

	/**
	 * Amounts are kept as text, so turning them into numbers is left to whoever reads them.
	 */
	private String adultBigOilTax;
	private String adultSmallOilTax;
	private String youngBigOilTax;
	private String youngSmallOilTax;
	private String babyBigOilTax;
	private String babySmallOilTax;

	public String getAdultBigOilTax() {
		return adultBigOilTax;
	}

	public void setAdultBigOilTax(String adultBigOilTax) {
		this.adultBigOilTax = adultBigOilTax;
	}

	public String getAdultSmallOilTax() {
		return adultSmallOilTax;
	}

	public void setAdultSmallOilTax(String adultSmallOilTax) {
		this.adultSmallOilTax = adultSmallOilTax;
	}

	public String getYoungBigOilTax() {
		return youngBigOilTax;
	}

	public void setYoungBigOilTax(String youngBigOilTax) {
		this.youngBigOilTax = youngBigOilTax;
	}

	public String getYoungSmallOilTax() {
		return youngSmallOilTax;
	}

	public void setYoungSmallOilTax(String youngSmallOilTax) {
		this.youngSmallOilTax = youngSmallOilTax;
	}

	public String getBabyBigOilTax() {
		return babyBigOilTax;
	}

	public void setBabyBigOilTax(String babyBigOilTax) {
		this.babyBigOilTax = babyBigOilTax;
	}

	public String getBabySmallOilTax() {
		return babySmallOilTax;
	}

	public void setBabySmallOilTax(String babySmallOilTax) {
		this.babySmallOilTax = babySmallOilTax;
	}

}
