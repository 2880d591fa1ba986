/*
 * Holds two string labels separating sending a fax from other types.
 */
package com.dradetro.btms.approval.adapter.common;

public class EmailFaxFecthType {
	//发传真
	public static String SEND_FAX = "send";
	
	//其它
	public static String OTHER = "other";

}
