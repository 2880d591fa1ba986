/*
 * Maps each recipient kind to a lowercase value string via getValue; this enum has no lookup from
 * a string.
 */
package com.dradetro.btms.organization.configuration.model;

/**
 * 消息接受人类型枚举
 * 
 * 
 */
public enum RecipientType {
	/**所有人*/
	ALL("all"),
	/**联系人*/
	CONTACT_PERSON("linkman"),
	/**出差人*/
	PASS_PERSON("passenger");
	
	private String value;
	
	public String getValue() {
		return value;
	}

	RecipientType(String value) {
		this.value = value;
	}
	
}
