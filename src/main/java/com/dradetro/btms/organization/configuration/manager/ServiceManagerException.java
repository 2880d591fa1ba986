/*
 * Checked exception declared by the service create and update calls; its four constructors forward
 * the error enum, optional cause and optional parameters to CheckedException.
 */
package com.dradetro.btms.organization.configuration.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ServiceManagerException extends CheckedException {

	public ServiceManagerException(Enum errorCode) {
		super(errorCode);
	}

	public ServiceManagerException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	public ServiceManagerException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public ServiceManagerException(Enum errorCode, Throwable throwable, Object... para) {
		super(errorCode, throwable, para);
	}

}
