package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 服务定义: a preset that a personalised service is made from
 */
public class ServiceDefinition extends BaseModel {

	/**
	 * Keep unchanged so existing serialised copies still deserialise.
	 */
	private static final long serialVersionUID = 5731080218465398210L;
}
