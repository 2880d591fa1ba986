/*
 * Published lookup interface for a corporation's configuration. One method returns a
 * Personalisation for a corporation and ServiceType; MessageService is the implementation shown,
 * and it carries a list of MessageConfiguration. The other methods fetch message configurations by
 * corporation, by id, or by a criteria object, and only the criteria lookup declares
 * OrganizationConfigException. The corporation and id lookups take boxed Long parameters, which
 * can be null, while the Personalisation lookup takes a primitive long.
 */
package com.dradetro.btms.organization.configuration.service;

import com.dradetro.btms.organization.configuration.OrganizationConfigException;
import com.dradetro.btms.organization.configuration.model.MessageConfigQryCriteria;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

@PublishedService
public interface CorporationConfigService {

	/**
	 * 查询机构配置的个性化服务
	 * 
	 * @param corporationId
	 * @param serviceType
	 * @return
	 */
	Personalisation retrieveServicesByCorporationIdAndType(long corporationId,
			ServiceType serviceType);

	/**
	 * 根据机构Id查询出该机构配置的业务消息列表
	 * 
	 * @param corporationId
	 * @return
	 */
	List<MessageConfiguration> retrieveMessageConfigurationsByCorporationId(
			Long corporationId);

	/**
	 * 根据业务消息配置Id查询出业务消息配置模型
	 * 
	 * @param id
	 * @return
	 */
	MessageConfiguration retrieveMessageConfigurationById(Long id);

	/**
	 * 根据查询条件retrieve对应的MessageConfiguration
	 * 
	 * @param criteria
	 * @return
	 * @throws OrganizationConfigException
	 */
	MessageConfiguration retrieveMessageConfigurationByQryCriteria(
			MessageConfigQryCriteria criteria)
			throws OrganizationConfigException;
}
