/*
 * Checked exception declared by the approval management contracts, such as
 * ApprovalDefinitionManage. Every constructor hands its enum error code, optional cause and
 * optional message parameters straight to CheckedException and adds no state of its own.
 */
package com.dradetro.btms.approval.manage;

import org.mangocube.corenut.commons.exception.CheckedException;

public class ApprovalManagerException extends CheckedException {
    private static final long serialVersionUID = -2040990856986393813L;

    public ApprovalManagerException(Enum errorCode) {
        super(errorCode);
    }

    public ApprovalManagerException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public ApprovalManagerException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public ApprovalManagerException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }


}
