package com.dradetro.btms.organization.configuration.model;

/**
 * 消息配置类型枚举
 */
public enum MessageType {
	/**签发短信*/
	ISSUE_SMS,
	/**确认短信*/
	CONFIRM_SMS,

	/**自动审批的邮件*/
	APPROVE_EMAIL_AUTO,

	/**手动审批的邮件*/
	APPROVE_EMAIL_HANDAUDIT,
	/**行程邮件*/
	TRAVEL_EMAIL,

	/**天气短信*/
	WEATHER_SMS;

}
