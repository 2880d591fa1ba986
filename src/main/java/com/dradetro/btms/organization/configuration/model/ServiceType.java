/*
 * Kinds of customised service that a corporation can have configured.
 */
package com.dradetro.btms.organization.configuration.model;

/**
 * 客户定制服务类型
 * 
 */
public enum ServiceType {
	CUSTOM_ORDER, ISSUE_SERVICE, MESSAGE_CONFIG, APPROVAL_CONFIG

}
