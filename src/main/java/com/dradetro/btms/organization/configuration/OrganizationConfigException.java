/*
 * Checked exception for organization configuration errors; each of its four constructors passes an
 * error enum, plus an optional cause and message parameters, straight to CheckedException.
 */
package com.dradetro.btms.organization.configuration;

import org.mangocube.corenut.commons.exception.CheckedException;

public class OrganizationConfigException extends CheckedException {
	public OrganizationConfigException(Enum errorCode, Throwable throwable, Object... para) {
		super(errorCode, throwable, para);
	}

	public OrganizationConfigException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public OrganizationConfigException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	public OrganizationConfigException(Enum errorCode) {
		super(errorCode);
	}

}
