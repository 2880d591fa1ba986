package org.mangocube.corenut.scm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the service framework's transaction annotation (not served). It has no behaviour
 * here: each statement commits on its own.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Transaction {

    TransactionType type();

    enum TransactionType {
        REQUIRED, NOT_SUPPORTED
    }
}
