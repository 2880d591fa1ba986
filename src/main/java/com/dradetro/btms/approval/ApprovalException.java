/*
 * Checked exception for approval operations that carries an enum error code. Each of the four
 * constructors passes the code, plus an optional cause and optional message parameters, unchanged
 * to CheckedException.
 */
package com.dradetro.btms.approval;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ApprovalException extends CheckedException {
    private static final long serialVersionUID = 8187395060205938181L;

    public ApprovalException(Enum errorCode) {
        super(errorCode);
    }

    public ApprovalException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public ApprovalException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public ApprovalException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }


}
