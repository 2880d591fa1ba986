/*
 * Checked exception for the project service; each constructor passes an enum error code, plus an
 * optional cause and message parameters, to CheckedException.
 */
package com.dradetro.btms.projectmanagement.service;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ProjectServiceException extends CheckedException {
	private static final long serialVersionUID = -3049478413789587233L;

	public ProjectServiceException(Enum errorCode) {
		super(errorCode);
	}

	public ProjectServiceException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	/**
	 * A lone Throwable after the code binds here, so it is kept as the cause rather than becoming
	 * a varargs parameter.
	 */
	public ProjectServiceException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public ProjectServiceException(Enum errorCode, Throwable throwable,
			Object... para) {
		super(errorCode, throwable, para);
	}

}
