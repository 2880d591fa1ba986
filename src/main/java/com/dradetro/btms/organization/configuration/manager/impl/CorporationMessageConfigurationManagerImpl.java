/*
 * Manages a corporation's message configurations, which reach the corporation only through
 * service_order. A configuration row holds msg_service_id, and the owning corporation is the one
 * whose service_order row of type MESSAGE_CONFIG has that id as service_assoc_id. The public
 * methods act on single configurations, while the package-private ones act on a whole message
 * service and are called by MessageServiceManagerImpl. Enum fields are written through their
 * string forms (msgType4Str and the like), and save failures become CorporationConfigException.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.CorporationConfigException;
import com.dradetro.btms.organization.configuration.manager.CorporationMessageConfigurationManager;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 企业消息配置 over the message_configuration table. A configuration belongs to a message service
 * (msgServiceId); its corporation is the one whose ServiceOrder row holds that message service.
 */
public class CorporationMessageConfigurationManagerImpl implements CorporationMessageConfigurationManager {

	public enum CorporationMessageConfigurationManagerError {

		@ErrorCode(comment = "corporation has no message service")
		NO_MESSAGE_SERVICE,

		@ErrorCode(comment = "message configuration can't be saved")
		MESSAGE_CONFIGURATION_SAVE_ERROR;
	}

	private static final BeanPropertyRowMapper<MessageConfiguration> CONFIGURATION_MAPPER =
			BeanPropertyRowMapper.newInstance(MessageConfiguration.class);

	private final NamedParameterJdbcTemplate jdbc;

	public CorporationMessageConfigurationManagerImpl(NamedParameterJdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	/**
	 * Adds the configuration to the corporation's message service; refused when the corporation
	 * has none.
	 */
	public MessageConfiguration createCorporationMessageConfiguration(MessageConfiguration messageConfiguration,
			long corporationId) throws CorporationConfigException {
		// When the corporation has several message services, the first by order_id is taken;
		// service_type is matched on the enum's name().
		Long msgServiceId = CollectionUtils.firstElement(jdbc.getJdbcTemplate().queryForList(
				"SELECT service_assoc_id FROM service_order WHERE corporation_id = ? AND service_type = ? ORDER BY order_id",
				Long.class, corporationId, ServiceType.MESSAGE_CONFIG.name()));
		// No service_order row of that type means the corporation has no message service, so
		// nothing is inserted.
		if (msgServiceId == null) {
			throw new CorporationConfigException(CorporationMessageConfigurationManagerError.NO_MESSAGE_SERVICE, corporationId);
		}
		// Set before the insert because the INSERT binds :msgServiceId from the bean; any value
		// the caller set is overwritten.
		messageConfiguration.setMsgServiceId(msgServiceId);
		try {
			insertMessageConfiguration(messageConfiguration);
		} catch (DataAccessException e) {
			throw new CorporationConfigException(CorporationMessageConfigurationManagerError.MESSAGE_CONFIGURATION_SAVE_ERROR, e,
					messageConfiguration.getConfigName());
		}
		return messageConfiguration;
	}

	/** Updates the configuration; it stays in the message service it belongs to. */
	public MessageConfiguration updateCorporationMessageConfiguration(MessageConfiguration messageConfiguration)
			throws CorporationConfigException {
		try {
			// create_by is left as stored, and an unknown configId updates no row and raises
			// nothing.
			jdbc.update("UPDATE message_configuration SET config_name = :configName, msg_type = :msgType4Str,"
					+ " recipient_type = :receiverType4Str, message_channel = :messageChannel4Str, content_type = :contentType4Str,"
					+ " template_id = :templateId, emails = :emails WHERE config_id = :configId",
					new BeanPropertySqlParameterSource(messageConfiguration));
		} catch (DataAccessException e) {
			throw new CorporationConfigException(CorporationMessageConfigurationManagerError.MESSAGE_CONFIGURATION_SAVE_ERROR, e,
					messageConfiguration.getConfigName());
		}
		return messageConfiguration;
	}

	public boolean removeCorporationMessageConfiguration(long id) {
		// True only if a row was deleted; an unknown id gives false.
		return jdbc.getJdbcTemplate().update("DELETE FROM message_configuration WHERE config_id = ?", id) > 0;
	}

	/**
	 * Null when no configuration has that id.
	 */
	public MessageConfiguration retrieveCorporationMessageConfigurationById(long id) {
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM message_configuration WHERE config_id = ?", CONFIGURATION_MAPPER, id));
	}

	public List<MessageConfiguration> retrieveCorporationMsgConfigByCorporationId(long corporationId) {
		// Joins through service_order so that only configurations of the corporation's own message
		// services come back. The service_type filter stops an assoc id belonging to another
		// service type from matching a message service with the same number.
		return jdbc.getJdbcTemplate().query("SELECT c.* FROM message_configuration c JOIN service_order o"
				+ " ON o.service_assoc_id = c.msg_service_id AND o.service_type = ? WHERE o.corporation_id = ?"
				+ " ORDER BY c.config_id",
				CONFIGURATION_MAPPER, ServiceType.MESSAGE_CONFIG.name(), corporationId);
	}

	/**
	 * Ordered by config_id; MessageServiceManagerImpl uses this to fill in a loaded service.
	 */
	List<MessageConfiguration> retrieveMessageConfigurationsByMsgServiceId(long msgServiceId) {
		return jdbc.getJdbcTemplate().query("SELECT * FROM message_configuration WHERE msg_service_id = ? ORDER BY config_id",
				CONFIGURATION_MAPPER, msgServiceId);
	}

	void insertMessageConfiguration(MessageConfiguration messageConfiguration) {
		// Sets configId on the bean from the generated key; a DataAccessException propagates so
		// that each caller can wrap it in its own way.
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbc.update("INSERT INTO message_configuration (config_name, msg_type, recipient_type, message_channel, content_type,"
				+ " template_id, msg_service_id, emails, create_by) VALUES (:configName, :msgType4Str, :receiverType4Str,"
				+ " :messageChannel4Str, :contentType4Str, :templateId, :msgServiceId, :emails, :createBy)",
				new BeanPropertySqlParameterSource(messageConfiguration), keyHolder, new String[] {"config_id"});
		messageConfiguration.setConfigId(keyHolder.getKey().longValue());
	}

	void removeMessageConfigurationsByMsgServiceId(long msgServiceId) {
		// Deletes every configuration of the service; the row count is ignored, so deleting zero
		// rows is not an error.
		jdbc.getJdbcTemplate().update("DELETE FROM message_configuration WHERE msg_service_id = ?", msgServiceId);
	}
}
