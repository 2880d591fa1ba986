/*
 * Unchecked exception that hands an enum error code to UncheckedException unchanged, together with
 * an optional cause and optional message parameters; MessageConfiguration throws it when a setter
 * gets null.
 */
package com.dradetro.btms.organization.configuration.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

public class OrganizationConfigModelException extends UncheckedException{

	public OrganizationConfigModelException(Enum errorCode) {
		super(errorCode);
	}

	public OrganizationConfigModelException(Enum errorCode,
			Object... para) {
		super(errorCode, para);
	}

	public OrganizationConfigModelException(Enum errorCode,
			Throwable throwable) {
		super(errorCode, throwable);
	}

	public OrganizationConfigModelException(Enum errorCode,
			Throwable throwable, Object... para) {
		super(errorCode, throwable, para);
	}

}
