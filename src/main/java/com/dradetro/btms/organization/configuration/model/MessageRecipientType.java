/*
 * Declares an enum with no constants, so any variable of this type can only be null.
 */
package com.dradetro.btms.organization.configuration.model;

public enum MessageRecipientType {
	;
}
