/*
 * Answers corporation configuration reads: the corporation's service of one type through
 * PersonalisationManagerImpl, and its message configurations through the message configuration
 * manager. The criteria lookup fetches every configuration of the corporation, scans them in the
 * order the manager returns and stops at the first match, turning an empty or unmatched result
 * into an OrganizationConfigException.
 */
package com.dradetro.btms.organization.configuration.service.impl;

import com.dradetro.btms.organization.configuration.OrganizationConfigException;
import com.dradetro.btms.organization.configuration.manager.CorporationMessageConfigurationManager;
import com.dradetro.btms.organization.configuration.manager.impl.PersonalisationManagerImpl;
import com.dradetro.btms.organization.configuration.model.MessageConfigQryCriteria;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;
import com.dradetro.btms.organization.configuration.service.CorporationConfigService;

import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;

/**
 * 机构配置服务 over the personalisation and corporation message configuration managers.
 */
public class CorporationConfigServiceImpl implements CorporationConfigService {

	/**
	 * Error code raised by retrieveMessageConfigurationByQryCriteria when its scan finds nothing.
	 */
	public enum CorporationConfigServiceError {

		@ErrorCode(comment = "no message configuration matches")
		MESSAGE_CONFIGURATION_NOT_FOUND;
	}

	private final PersonalisationManagerImpl personalisationManager;

	private final CorporationMessageConfigurationManager messageConfigurationManager;

	public CorporationConfigServiceImpl(PersonalisationManagerImpl personalisationManager,
			CorporationMessageConfigurationManager messageConfigurationManager) {
		this.personalisationManager = personalisationManager;
		this.messageConfigurationManager = messageConfigurationManager;
	}

	public Personalisation retrieveServicesByCorporationIdAndType(long corporationId, ServiceType serviceType) {
		// Passes null through when the corporation has no service_order row of that type.
		return personalisationManager.retrieveServiceByCorporationIdAndType(corporationId, serviceType);
	}

	public List<MessageConfiguration> retrieveMessageConfigurationsByCorporationId(Long corporationId) {
		return messageConfigurationManager.retrieveCorporationMsgConfigByCorporationId(corporationId);
	}

	public MessageConfiguration retrieveMessageConfigurationById(Long id) {
		return messageConfigurationManager.retrieveCorporationMessageConfigurationById(id);
	}

	/**
	 * The corporation's first configuration of the criteria's message type, recipient type and
	 * channel; refused when none matches.
	 */
	public MessageConfiguration retrieveMessageConfigurationByQryCriteria(MessageConfigQryCriteria criteria)
			throws OrganizationConfigException {
		for (MessageConfiguration configuration : messageConfigurationManager.retrieveCorporationMsgConfigByCorporationId(
				criteria.getCorporationId())) {
			// All three of message type, recipient type and channel must agree; the corporation id
			// was already applied by the fetch.
			if (configuration.getMsgType() == criteria.getMessageType()
					&& configuration.getRecipientType() == criteria.getRecipientType()
					&& configuration.getMessageChannel() == criteria.getMessageChannel()) {
				return configuration;
			}
		}
		// Reached both when the corporation has no configurations and when none matches; the
		// corporation id and the three criteria values go in as arguments so the failure names the
		// lookup.
		throw new OrganizationConfigException(CorporationConfigServiceError.MESSAGE_CONFIGURATION_NOT_FOUND,
				criteria.getCorporationId(), criteria.getMessageType(), criteria.getRecipientType(), criteria.getMessageChannel());
	}
}
