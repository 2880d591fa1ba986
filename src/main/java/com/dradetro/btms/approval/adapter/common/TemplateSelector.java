/*
 * Picks a message template code from MessageTypes based on the send type and company code, with
 * separate company lists for email and for fax and a default template for each.
 */
package com.dradetro.btms.approval.adapter.common;

/**
 * 模版选择器
 */

public class TemplateSelector {

	/**
	 * 根据发送类型和公司代码获取模版
	 * 
	 * @param sendType 发送类型
	 * @param companyCode 公司代码
	 * @return String
	 */
	public static String getTemplate(SendTypes sendType, String companyCode) {
		// Stays null when sendType is neither EMAIL nor FAX, including a null sendType, so callers
		// can get null back.
		String template = null;
		// Calling equals on the constant means a null sendType or companyCode throws nothing; a
		// null companyCode falls through to the default template of its branch.
		if (SendTypes.EMAIL.equals(sendType)) {
			if ("SQJ".equals(companyCode)) { // 公司代码为SQJ，采用新模版
				template = MessageTypes.MAIL_TRAVELCONFIRMATION_SHANGQI.getCode();
			}
			else if ("EYH".equals(companyCode) || "EYS".equals(companyCode) || "RSB".equals(companyCode)){
				template = MessageTypes.MAIL_TRAVELCONFIRMATION_ANYONG.getCode();
			} 
			else if ("TPI".equals(companyCode) || "NBG".equals(companyCode)||"HMD".equals(companyCode)||"GDY".equals(companyCode)
					||"TRC".equals(companyCode)||"EFT".equals(companyCode)||"MSF".equals(companyCode)){
				// 采用宽版
				template = MessageTypes.MAIL_TRAVELCONFIRMATION_WIDTH.getCode();
			}
			else if (("JZS".equals(companyCode)||"XDJ".equals(companyCode))){ //单独出票对应公司，采用小宽版的模板
				
				template = MessageTypes.MAIL_TRAVELCONFIRMATION_WIDTH_2.getCode();
			} 
			else {
				template = MessageTypes.MAIL_TRAVELCONFIRMATION.getCode();
			}
			 
		} else if (SendTypes.FAX.equals(sendType)) {
			if ("SQJ".equals(companyCode)) { // 公司代码为SQJ，采用新模版
				template = MessageTypes.FAX_TRAVELCONFIRMATION_SHANGQI.getCode();
			}
			else if ("EYH".equals(companyCode)|| "EYS".equals(companyCode)){
				template = MessageTypes.FAX_TRAVELCONFIRMATION_ANYONG.getCode();
				}
			else {
				template = MessageTypes.FAX_TRAVELCONFIRMATION.getCode();
			}
		}
		return template;
	}

}
