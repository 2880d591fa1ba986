/*
 * Checked exception for organization back-end failures, carrying an error-code enum plus an
 * optional cause and message parameters; each constructor passes its arguments unchanged to
 * CheckedException.
 */
package com.dradetro.btms.organization.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * 组织结构后台异常
 */
public class OrganizationManagerException extends CheckedException {

    private static final long serialVersionUID = 350488324399645986L;

    public OrganizationManagerException(Enum errorCode) {
        super(errorCode);
    }

    /**
     * A call with only an error code still binds to the single-argument constructor, because Java
     * prefers a non-varargs overload when both match.
     */
    public OrganizationManagerException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public OrganizationManagerException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public OrganizationManagerException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }

}
