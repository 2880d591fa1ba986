/*
 * Checked exception for corporation configuration failures; its four constructors hand the error
 * enum, an optional cause and optional message parameters unchanged to CheckedException.
 */
package com.dradetro.btms.organization.configuration.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

public class CorporationConfigException extends CheckedException {

	public CorporationConfigException(Enum errorCode) {
		super(errorCode);
	}

	public CorporationConfigException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	public CorporationConfigException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public CorporationConfigException(Enum errorCode, Throwable throwable, Object... para) {
		super(errorCode, throwable, para);
	}

}
