/*
 * Checked exception declared by ProjectManager's createProject and updateProject; each constructor
 * forwards an enum error code, plus an optional cause and message parameters, to CheckedException.
 */
package com.dradetro.btms.projectmanagement.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ProjectManagerException extends CheckedException {
	private static final long serialVersionUID = -5326298656653160049L;

	public ProjectManagerException(Enum errorCode) {
		super(errorCode);
	}

	/**
	 * A call with only an error code binds to the one-argument constructor, because Java prefers
	 * fixed-arity overloads.
	 */
	public ProjectManagerException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	public ProjectManagerException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public ProjectManagerException(Enum errorCode, Throwable throwable,
			Object... para) {
		super(errorCode, throwable, para);
	}
}
