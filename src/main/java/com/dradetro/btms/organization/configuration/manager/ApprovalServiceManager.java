/*
 * Adds no methods; its whole contract is inherited from PersonalServiceManager.
 */
package com.dradetro.btms.organization.configuration.manager;

public interface ApprovalServiceManager extends PersonalServiceManager {

}
