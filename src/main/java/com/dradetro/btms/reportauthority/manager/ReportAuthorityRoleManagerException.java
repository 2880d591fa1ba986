/*
 * Checked exception declared by the manager and service write calls and by the department lookup
 * by member code. Each constructor hands an enum error code, plus an optional cause and message
 * parameters, straight to CheckedException.
 */
package com.dradetro.btms.reportauthority.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ReportAuthorityRoleManagerException extends CheckedException {
    public ReportAuthorityRoleManagerException(Enum errorCode) {
        super(errorCode);
    }
    
    public ReportAuthorityRoleManagerException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }
    
    public ReportAuthorityRoleManagerException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }
    
    public ReportAuthorityRoleManagerException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
