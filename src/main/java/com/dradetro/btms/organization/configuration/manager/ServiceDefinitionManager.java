/*
 * Read-only lookups of service definitions, either every definition in the system or only those a
 * given corporation uses, chosen by its id.
 */
package com.dradetro.btms.organization.configuration.manager;

import com.dradetro.btms.organization.configuration.model.ServiceDefinition;

import java.util.List;

public interface ServiceDefinitionManager {
	/**
	 * 得到系统中所有预设的列表
	 * 
	 * @return
	 */
	List<ServiceDefinition> retrieveAllServiceDefinitions();

	/**
	 * 根据corporationId，得到该企业使用的预设列表
	 * 
	 * @param corporationId
	 * @return
	 */
	List<ServiceDefinition> retrieveServicesDefByCorporationId(long corporationId);
}
