/*
 * Empty interface: it declares no methods and extends nothing.
 */
package com.dradetro.btms.organization.configuration.manager;

public interface ServiceOrderManager {
}
