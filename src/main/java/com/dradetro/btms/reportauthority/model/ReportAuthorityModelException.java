/*
 * Unchecked exception, so callers need not declare it. Each constructor forwards an enum error
 * code, with an optional cause and any number of message parameters, to UncheckedException.
 */
package com.dradetro.btms.reportauthority.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

public class ReportAuthorityModelException extends UncheckedException {
    
    public ReportAuthorityModelException(Enum errorCode) {
        super(errorCode);
    }
    
    public ReportAuthorityModelException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }
    
    public ReportAuthorityModelException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }
    
    public ReportAuthorityModelException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
