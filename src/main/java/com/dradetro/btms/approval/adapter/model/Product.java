package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

/**
 * 产品: its type code is INS (insurance), COU (coupon) or POI (points).
 */
public class Product extends Entity {

	/**
	 * Only the type code is declared here; the id and name accessors come from Entity.
	 */
	private static final long serialVersionUID = -1178316395640315237L;

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
