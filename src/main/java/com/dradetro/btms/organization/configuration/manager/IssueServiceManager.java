/*
 * Adds no methods; all of its contract comes from PersonalServiceManager.
 */
package com.dradetro.btms.organization.configuration.manager;

public interface IssueServiceManager extends PersonalServiceManager {
}
