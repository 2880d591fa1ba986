/*
 * Checked exception that carries a CombinationErrorCode saying whether the project, the flow or a
 * node's approver was not the same. The one-argument constructor leaves the exception message
 * null, and callers read the code back through getErrorCode.
 */
package com.dradetro.btms.approval;

public class OrderCombinationException extends Exception {
    private static final long serialVersionUID = 7909946018711337363L;
    private CombinationErrorCode errorCode;

    public OrderCombinationException(CombinationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public OrderCombinationException(CombinationErrorCode errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public CombinationErrorCode getErrorCode() {
        return errorCode;
    }

    public enum CombinationErrorCode {
        PROJECT_NOT_THE_SAME,
        FLOW_NOT_THE_SAME,
        NODE_APPROVALMAN_NOT_THE_SAME
    }
}
