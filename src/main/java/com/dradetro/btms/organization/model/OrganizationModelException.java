/*
 * Unchecked counterpart of OrganizationManagerException for model-level errors. It carries an
 * error-code enum with an optional cause and message parameters, each handed directly to
 * UncheckedException.
 */
package com.dradetro.btms.organization.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

/**
 * 组织结构的model运行时异常
 */
public class OrganizationModelException extends UncheckedException {

    private static final long serialVersionUID = -5585615924286835109L;

    public OrganizationModelException(Enum errorCode) {
        super(errorCode);
    }

    public OrganizationModelException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public OrganizationModelException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    /**
     * The cause sits before the varargs, so a Throwable is passed as the cause rather than being
     * folded into the parameter array.
     */
    public OrganizationModelException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }

}
