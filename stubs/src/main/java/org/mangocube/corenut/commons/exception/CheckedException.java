package org.mangocube.corenut.commons.exception;

import java.util.Arrays;

/**
 * Stand-in for the service framework's checked exception (not served). It keeps its error code;
 * its message is the code's {@link ErrorCode} comment, followed by the values passed with it.
 */
public class CheckedException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Enum errorCode;

    public CheckedException(Enum errorCode) {
        this(errorCode, (Throwable) null);
    }

    public CheckedException(Enum errorCode, Object... para) {
        this(errorCode, null, para);
    }

    public CheckedException(Enum errorCode, Throwable throwable) {
        this(errorCode, throwable, new Object[0]);
    }

    public CheckedException(Enum errorCode, Throwable throwable, Object... para) {
        super(messageOf(errorCode, para), throwable);
        this.errorCode = errorCode;
    }

    public Enum getErrorCode() {
        return errorCode;
    }

    static String messageOf(Enum errorCode, Object... para) {
        if (errorCode == null) {
            return null;
        }
        String message = errorCode.name();
        try {
            ErrorCode code = errorCode.getDeclaringClass().getField(errorCode.name()).getAnnotation(ErrorCode.class);
            if (code != null) {
                message = code.comment();
            }
        } catch (NoSuchFieldException e) {
            // an enum constant is always a field of its class
        }
        return para == null || para.length == 0 ? message : message + ": " + Arrays.toString(para);
    }
}
