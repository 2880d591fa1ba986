/*
 * Unchecked exception for report roles, built the same way as its authority twin. Every
 * constructor passes the enum error code and the optional cause and varargs parameters unchanged
 * to UncheckedException.
 */
package com.dradetro.btms.reportauthority.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

public class ReportRoleModelException extends UncheckedException {
    
    public ReportRoleModelException(Enum errorCode) {
        super(errorCode);
    }
    
    public ReportRoleModelException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }
    
    public ReportRoleModelException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }
    
    public ReportRoleModelException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
