/*
 * Stores message services with their configurations as children. The message_service row is
 * written here, and the configuration rows through CorporationMessageConfigurationManagerImpl,
 * whose package-private per-service methods hold that table's SQL. Reads attach the configurations
 * in config_id order, updates replace them all, and removal deletes them before the service row.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.MessageServiceManager;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.btms.organization.configuration.model.MessageService;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 消息服务 (MESSAGE_CONFIG) over the message_service table; a message service carries its message
 * configurations.
 */
public class MessageServiceManagerImpl extends PersonalServiceManagerSupport<MessageService>
		implements MessageServiceManager {

	private static final BeanPropertyRowMapper<MessageService> MESSAGE_SERVICE_MAPPER =
			BeanPropertyRowMapper.newInstance(MessageService.class);

	/**
	 * Typed as the concrete class because the per-service methods used here are package-private.
	 */
	private final CorporationMessageConfigurationManagerImpl messageConfigurationManager;

	public MessageServiceManagerImpl(NamedParameterJdbcTemplate jdbc,
			CorporationMessageConfigurationManagerImpl messageConfigurationManager) {
		super(jdbc, ServiceType.MESSAGE_CONFIG, MessageService.class);
		this.messageConfigurationManager = messageConfigurationManager;
	}

	public Personalisation retrievePersonalServiceByServiceId(long serviceId) {
		// Null when no service has that id; configurations are loaded only for a service that was
		// found.
		MessageService service = CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM message_service WHERE service_id = ?", MESSAGE_SERVICE_MAPPER, serviceId));
		if (service != null) {
			service.setMessageConfigurationList(
					messageConfigurationManager.retrieveMessageConfigurationsByMsgServiceId(serviceId));
		}
		return service;
	}

	void insert(MessageService service, long corporationId) {
		// The id is set before the configurations are written, since each takes it as
		// msgServiceId; corporationId goes unused, because the service_order row added by the base
		// class ties the service to its corporation.
		service.setServiceId(insert("INSERT INTO message_service (service_sn, service_name, def_id, create_by)"
				+ " VALUES (:serviceSn, :serviceName, :defId, :createBy)", service, "service_id"));
		insertMessageConfigurations(service);
	}

	/** Stores the service's configurations in place of those it had, each with its new id. */
	void update(MessageService service) {
		jdbc.update("UPDATE message_service SET service_sn = :serviceSn, service_name = :serviceName, def_id = :defId"
				+ " WHERE service_id = :serviceId", new BeanPropertySqlParameterSource(service));
		// Every stored configuration is deleted first, so the bean's list must hold all that
		// should remain; each is then inserted with a new config_id.
		messageConfigurationManager.removeMessageConfigurationsByMsgServiceId(service.getServiceId());
		insertMessageConfigurations(service);
	}

	boolean remove(long serviceId) {
		// Configurations are deleted before the service row, children before parent.
		messageConfigurationManager.removeMessageConfigurationsByMsgServiceId(serviceId);
		return jdbc.getJdbcTemplate().update("DELETE FROM message_service WHERE service_id = ?", serviceId) > 0;
	}

	private void insertMessageConfigurations(MessageService service) {
		// The list must not be null; an empty list stores no configurations.
		for (MessageConfiguration configuration : service.getMessageConfigurationList()) {
			configuration.setMsgServiceId(service.getServiceId());
			messageConfigurationManager.insertMessageConfiguration(configuration);
		}
	}
}
