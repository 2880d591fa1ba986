package org.mangocube.corenut.commons.exception;

/**
 * Stand-in for the service framework's unchecked exception (not served). Like
 * {@link CheckedException}, it keeps its error code and takes its message from the code's comment.
 */
public class UncheckedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final Enum errorCode;

    public UncheckedException(Enum errorCode) {
        this(errorCode, (Throwable) null);
    }

    public UncheckedException(Enum errorCode, Object... para) {
        this(errorCode, null, para);
    }

    public UncheckedException(Enum errorCode, Throwable throwable) {
        this(errorCode, throwable, new Object[0]);
    }

    public UncheckedException(Enum errorCode, Throwable throwable, Object... para) {
        super(CheckedException.messageOf(errorCode, para), throwable);
        this.errorCode = errorCode;
    }

    public Enum getErrorCode() {
        return errorCode;
    }
}
