/*
 * Shared contract for service managers: fetch or remove one service by id, and create or update
 * untyped service objects, which may throw ServiceManagerException.
 */
package com.dradetro.btms.organization.configuration.manager;

import com.dradetro.btms.organization.configuration.model.Personalisation;

public interface PersonalServiceManager {
	/**
	 * 根据id，得到个性化定义的某些信息
	 * 
	 * @param serviceId
	 * @return
	 */
	Personalisation retrievePersonalServiceByServiceId(long serviceId);

	public boolean removeServiceByIdAndType(long serviceId);

	public Object createService(Object service, long corporationId) throws ServiceManagerException;

	public Object updateService(Object service) throws ServiceManagerException;
}
