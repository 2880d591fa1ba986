/*
 * Checked exception for the approval message service, built from an enum error code with an
 * optional cause and optional extra parameters; each constructor hands its arguments unchanged to
 * the matching CheckedException constructor.
 */
package com.dradetro.btms.approval.adapter.service;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ApprovalMsgServiceException extends CheckedException {
	
	private static final long serialVersionUID = 6349335261640787058L;

	public ApprovalMsgServiceException(Enum errorCode) {
        super(errorCode);
    }

    public ApprovalMsgServiceException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public ApprovalMsgServiceException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public ApprovalMsgServiceException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
