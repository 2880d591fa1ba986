package com.dradetro.btms.approval.adapter.common;

/**
 * 发送类型 1=邮件 2=短信 3=传真 4=邮件+短信 5=传真+短信
 *
 */
public enum SendTypes {

	/**
	 * Numeric values follow the header: 1 email, 2 SMS, 3 fax, 4 email plus SMS, 5 fax plus SMS.
	 */
	EMAIL(1), SMS(2), FAX(3), SM_EMAIL(4), SM_FAX(5);

	/**
	 * Package-private and not final, so code in this package can change it.
	 */
	int value;

	private SendTypes(int value) {
		this.value = value;
	}

	/**
	 * Use getValue for the stored code; ordinal() starts at 0, so it is off by one.
	 */
	public int getValue() {
		return value;
	}

	
}
