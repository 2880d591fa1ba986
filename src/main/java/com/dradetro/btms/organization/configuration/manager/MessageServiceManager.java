/*
 * Declares nothing itself; every method it has is inherited from PersonalServiceManager.
 */
package com.dradetro.btms.organization.configuration.manager;

public interface MessageServiceManager extends PersonalServiceManager {
}
