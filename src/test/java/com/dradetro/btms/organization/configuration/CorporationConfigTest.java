/*
 * Tests corporation personalisation on a named in-memory H2 database. Services of four types
 * (custom display, issue, message and approval) are created per corporation through
 * PersonalisationManager and read back either there or through CorporationConfigService. The tests
 * cover nested customer codes with their items, updates and removals, message configurations added
 * to an existing message service and found by exact criteria, and enum values surviving a round
 * trip through storage. Each test uses its own corporation ids, since rows from other tests stay
 * in the shared database.
 */
package com.dradetro.btms.organization.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.organization.configuration.manager.CorporationConfigException;
import com.dradetro.btms.organization.configuration.manager.CorporationMessageConfigurationManager;
import com.dradetro.btms.organization.configuration.manager.CustomDisplayServiceManager;
import com.dradetro.btms.organization.configuration.manager.PersonalisationManager;
import com.dradetro.btms.organization.configuration.manager.impl.CorporationMessageConfigurationManagerImpl.CorporationMessageConfigurationManagerError;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration.ApprovalType;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration.ElectronType;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration.Multiproduct;
import com.dradetro.btms.organization.configuration.model.CustomDisplayService;
import com.dradetro.btms.organization.configuration.model.CustomerCode;
import com.dradetro.btms.organization.configuration.model.CustomerCodeItem;
import com.dradetro.btms.organization.configuration.model.CustomerCodeItem.ProtocolItem;
import com.dradetro.btms.organization.configuration.model.IssueService;
import com.dradetro.btms.organization.configuration.model.MessageChannel;
import com.dradetro.btms.organization.configuration.model.MessageConfigQryCriteria;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration.ContentType;
import com.dradetro.btms.organization.configuration.model.MessageService;
import com.dradetro.btms.organization.configuration.model.MessageType;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.RecipientType;
import com.dradetro.btms.organization.configuration.model.ServiceType;
import com.dradetro.btms.organization.configuration.service.CorporationConfigService;
import com.dradetro.btms.organization.configuration.service.impl.CorporationConfigServiceImpl.CorporationConfigServiceError;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CorporationConfigTest {

	private final BtmsServices services = new BtmsServices("jdbc:h2:mem:configuration;DB_CLOSE_DELAY=-1");

	private final PersonalisationManager personalisationManager = services.get(PersonalisationManager.class);

	private final CorporationConfigService corporationConfigService = services.get(CorporationConfigService.class);

	private final CorporationMessageConfigurationManager messageConfigurationManager =
			services.get(CorporationMessageConfigurationManager.class);

	@Test
	void personalisesCorporationsWithAServiceOfEachType() throws Exception {
		// Corporation 601 gets one service of each of the four types.
		personalisationManager.createService(display("N", "Y"), 601, ServiceType.CUSTOM_ORDER);
		// Two customer codes: CA with FP and RMK items, and MU with a TC_CODE item.
		IssueService issue = (IssueService) personalisationManager.createService(
				issue(code("CA", item(ProtocolItem.FP), item(ProtocolItem.RMK)), code("MU", item(ProtocolItem.TC_CODE))),
				601, ServiceType.ISSUE_SERVICE);
		personalisationManager.createService(
				messageService(config(MessageType.ISSUE_SMS, RecipientType.PASS_PERSON, MessageChannel.WEB),
				config(MessageType.TRAVEL_EMAIL, RecipientType.ALL, MessageChannel.CC)), 601, ServiceType.MESSAGE_CONFIG);
		personalisationManager.createService(
				approval(ApprovalType.ELECTRO_APPROVAL, ElectronType.WEB_APPROVAL, Multiproduct.SUPPORT),
				601, ServiceType.APPROVAL_CONFIG);
		// A second corporation, so lookups by corporation can be checked for filtering.
		personalisationManager.createService(display("Y", "N"), 602, ServiceType.CUSTOM_ORDER);

		List<Personalisation> services = personalisationManager.retrieveServicesByCorporationId(601);
		// Each stored service comes back as its own concrete class, in the order the services were
		// created here.
		assertEquals(
				Arrays.asList(CustomDisplayService.class, IssueService.class, MessageService.class, ApprovalConfiguration.class),
				services.stream().map(Object::getClass).toList());
		// The corporation id was never set on the object passed in; it comes from the
		// createService argument.
		assertEquals(601, ((ApprovalConfiguration) services.get(3)).getCorporationId());
		IssueService read = (IssueService) personalisationManager.retrievePersonalServiceByServiceIdAndType(
				issue.getServiceId(), ServiceType.ISSUE_SERVICE);
		assertEquals(2, read.getCustomerCodeList().size());
		// The nested customer codes also carry the corporation id, and they and their items keep
		// the order they were given in.
		assertEquals(601, read.getCustomerCodeList().get(1).getCorporationId());
		assertEquals(ProtocolItem.RMK,
				read.getCustomerCodeList().get(0).getCustomerCodeItemList().get(1).getProtocolItemName());
		assertEquals(ProtocolItem.TC_CODE,
				read.getCustomerCodeList().get(1).getCustomerCodeItemList().get(0).getProtocolItemName());
		assertEquals(List.of("mango"),
				((CustomDisplayService) personalisationManager.retrievePersonalServiceByCorporationId(601)).getPrivilegeType());
		assertEquals(List.of("airways"),
				((CustomDisplayService) personalisationManager.retrievePersonalServiceByCorporationId(602)).getPrivilegeType());
		// Looks up one service by corporation and type; its configurations keep the order given at
		// creation.
		MessageService messages = (MessageService) corporationConfigService.retrieveServicesByCorporationIdAndType(601,
				ServiceType.MESSAGE_CONFIG);
		assertEquals(MessageType.TRAVEL_EMAIL, messages.getMessageConfigurationList().get(1).getMsgType());
		// Corporation 602 has no issue service, so the lookup gives null rather than an exception.
		assertNull(corporationConfigService.retrieveServicesByCorporationIdAndType(602, ServiceType.ISSUE_SERVICE));
	}

	@Test
	void updatesAndRemovesServicesAndCustomerCodes() throws Exception {
		CustomDisplayService display = (CustomDisplayService) personalisationManager.createService(
				display("Y", "Y"), 611, ServiceType.CUSTOM_ORDER);
		IssueService issue = (IssueService) personalisationManager.createService(
				issue(code("CA"), code("MU")), 611, ServiceType.ISSUE_SERVICE);
		// Only the alert message changes; updateService must write it so the lookup by corporation
		// sees it.
		display.setAlertMessage("fares up on Friday");
		personalisationManager.updateService(display, ServiceType.CUSTOM_ORDER);
		assertEquals("fares up on Friday",
				((CustomDisplayService) personalisationManager.retrievePersonalServiceByCorporationId(611)).getAlertMessage());

		CustomDisplayServiceManager displayManager = services.get(CustomDisplayServiceManager.class);
		// Creation filled in the code ids on the objects passed in; removal reports true once,
		// then false for the same id.
		assertTrue(displayManager.removeCustomerCodeById(issue.getCustomerCodeList().get(0).getCodeId()));
		assertFalse(displayManager.removeCustomerCodeById(issue.getCustomerCodeList().get(0).getCodeId()));
		IssueService read = (IssueService) personalisationManager.retrievePersonalServiceByServiceIdAndType(
				issue.getServiceId(), ServiceType.ISSUE_SERVICE);
		// After removing CA, MU is the only code left.
		assertEquals("MU", read.getCustomerCodeList().get(0).getAirlineCode());
		// A new code with its own item is added to the read object, and updateService must store
		// both.
		read.getCustomerCodeList().add(code("CZ", item(ProtocolItem.OSI_CODE)));
		personalisationManager.updateService(read, ServiceType.ISSUE_SERVICE);
		read = (IssueService) corporationConfigService.retrieveServicesByCorporationIdAndType(611, ServiceType.ISSUE_SERVICE);
		assertEquals(ProtocolItem.OSI_CODE,
				read.getCustomerCodeList().get(1).getCustomerCodeItemList().get(0).getProtocolItemName());

		// Removal reports true once, then false for the same id.
		assertTrue(personalisationManager.removeServiceByIdAndType(display.getServiceId(), ServiceType.CUSTOM_ORDER));
		assertFalse(personalisationManager.removeServiceByIdAndType(display.getServiceId(), ServiceType.CUSTOM_ORDER));
		// The lookup by corporation returns the display service, so with it removed the result is
		// null while the issue service remains.
		assertNull(personalisationManager.retrievePersonalServiceByCorporationId(611));
		assertEquals(1, personalisationManager.retrieveServicesByCorporationId(611).size());
	}

	@Test
	void keepsTheMessageConfigurationsOfACorporation() throws Exception {
		// Corporations 621 and 622 each get a message service, so counts must not mix their
		// configurations.
		personalisationManager.createService(
				messageService(config(MessageType.ISSUE_SMS, RecipientType.PASS_PERSON, MessageChannel.WEB)),
				621, ServiceType.MESSAGE_CONFIG);
		personalisationManager.createService(
				messageService(config(MessageType.CONFIRM_SMS, RecipientType.CONTACT_PERSON, MessageChannel.CC)),
				622, ServiceType.MESSAGE_CONFIG);
		// Adds a configuration to corporation 621's existing message service.
		MessageConfiguration confirm = messageConfigurationManager.createCorporationMessageConfiguration(
				config(MessageType.CONFIRM_SMS, RecipientType.CONTACT_PERSON, MessageChannel.CC), 621);

		assertEquals(2, corporationConfigService.retrieveMessageConfigurationsByCorporationId(621L).size());
		assertEquals(RecipientType.CONTACT_PERSON,
				corporationConfigService.retrieveMessageConfigurationById(confirm.getConfigId()).getRecipientType());
		// The criteria match all four fields of the configuration just added.
		MessageConfigQryCriteria criteria = criteria(621, MessageType.CONFIRM_SMS, RecipientType.CONTACT_PERSON,
				MessageChannel.CC);
		assertEquals(confirm.getConfigId(),
				corporationConfigService.retrieveMessageConfigurationByQryCriteria(criteria).getConfigId());

		confirm.setMessageChannel(MessageChannel.WEB);
		messageConfigurationManager.updateCorporationMessageConfiguration(confirm);
		// After the channel changes to WEB, criteria still asking for CC no longer match, and the
		// lookup throws instead of returning null.
		OrganizationConfigException e = assertThrows(OrganizationConfigException.class,
				() -> corporationConfigService.retrieveMessageConfigurationByQryCriteria(criteria));
		assertEquals(CorporationConfigServiceError.MESSAGE_CONFIGURATION_NOT_FOUND, e.getErrorCode());
		// With the criteria's channel changed to match, the same configuration is found again.
		criteria.setMessageChannel(MessageChannel.WEB);
		assertEquals(confirm.getConfigId(),
				corporationConfigService.retrieveMessageConfigurationByQryCriteria(criteria).getConfigId());

		assertTrue(messageConfigurationManager.removeCorporationMessageConfiguration(confirm.getConfigId()));
		// With CONFIRM_SMS removed, ISSUE_SMS is the first and only configuration left for 621.
		assertEquals(MessageType.ISSUE_SMS,
				corporationConfigService.retrieveMessageConfigurationsByCorporationId(621L).get(0).getMsgType());
		// Corporation 629 has no message service, so a configuration cannot be added to it; this
		// is a different exception type from the failed lookup above.
		CorporationConfigException refused = assertThrows(CorporationConfigException.class,
				() -> messageConfigurationManager.createCorporationMessageConfiguration(
				config(MessageType.ISSUE_SMS, RecipientType.ALL, null), 629));
		assertEquals(CorporationMessageConfigurationManagerError.NO_MESSAGE_SERVICE, refused.getErrorCode());
	}

	@Test
	void storedEnumsReadBackAsWritten() throws Exception {
		ApprovalConfiguration hand = (ApprovalConfiguration) personalisationManager.createService(
				approval(ApprovalType.HAND_APPROVAL, ElectronType.NOT_SUPPORT, Multiproduct.NOT_SUPPORT),
				641, ServiceType.APPROVAL_CONFIG);
		ApprovalConfiguration read = (ApprovalConfiguration) personalisationManager
				.retrievePersonalServiceByServiceIdAndType(hand.getServiceId(), ServiceType.APPROVAL_CONFIG);
		// Each of the three enum fields must read back as the value written.
		assertEquals(Arrays.asList(ApprovalType.HAND_APPROVAL, ElectronType.NOT_SUPPORT, Multiproduct.NOT_SUPPORT),
				Arrays.asList(read.getApprovalType(), read.getElectronType(), read.getMultiproduct()));

		// The first configuration has a null channel, so storage must also keep a missing channel.
		MessageService messages = messageService(config(MessageType.APPROVE_EMAIL_AUTO, RecipientType.ALL, null),
				config(MessageType.APPROVE_EMAIL_HANDAUDIT, RecipientType.CONTACT_PERSON, MessageChannel.CC),
				config(MessageType.WEATHER_SMS, RecipientType.PASS_PERSON, MessageChannel.WEB));
		// Gives each configuration a different content type by position, which requires
		// ContentType to have at least three constants.
		for (int i = 0; i < 3; i++) {
			messages.getMessageConfigurationList().get(i).setContentType(ContentType.values()[i]);
		}
		// Creation fills in the config ids on these same objects, which the loop below looks up.
		personalisationManager.createService(messages, 642, ServiceType.MESSAGE_CONFIG);
		for (MessageConfiguration config : messages.getMessageConfigurationList()) {
			MessageConfiguration stored = corporationConfigService.retrieveMessageConfigurationById(config.getConfigId());
			assertEquals(Arrays.asList(config.getMsgType(), config.getRecipientType(), config.getMessageChannel(),
					config.getContentType()),
					Arrays.asList(stored.getMsgType(), stored.getRecipientType(), stored.getMessageChannel(),
					stored.getContentType()));
		}
	}

	private static CustomDisplayService display(String mangoProduct, String airwaysProduct) {
		CustomDisplayService display = new CustomDisplayService();
		display.setServiceName("display");
		display.setMangoProduct(mangoProduct);
		display.setAirwaysProduct(airwaysProduct);
		// Every display service is created with cost center required set to 1.
		display.setCostCenterRequired(1);
		return display;
	}

	private static IssueService issue(CustomerCode... codes) {
		IssueService issue = new IssueService();
		issue.setServiceName("issue");
		issue.getCustomerCodeList().addAll(Arrays.asList(codes));
		return issue;
	}

	private static CustomerCode code(String airlineCode, CustomerCodeItem... items) {
		CustomerCode code = new CustomerCode();
		code.setAirlineCode(airlineCode);
		// Derived from the airline code, for example "CA" gives "CA-100".
		code.setCustomerCode(airlineCode + "-100");
		code.getCustomerCodeItemList().addAll(Arrays.asList(items));
		return code;
	}

	private static CustomerCodeItem item(ProtocolItem name) {
		CustomerCodeItem item = new CustomerCodeItem();
		item.setProtocolItemName(name);
		// Derived from the enum name, for example FP gives "FP value".
		item.setProtocolItemValue(name + " value");
		item.setNeed("Y");
		return item;
	}

	private static MessageService messageService(MessageConfiguration... configs) {
		MessageService service = new MessageService();
		service.setServiceName("messages");
		service.getMessageConfigurationList().addAll(Arrays.asList(configs));
		return service;
	}

	private static MessageConfiguration config(MessageType msgType, RecipientType recipientType, MessageChannel channel) {
		MessageConfiguration config = new MessageConfiguration();
		// Named after the message type, for example ISSUE_SMS.
		config.setConfigName(msgType.name());
		config.setMsgType(msgType);
		config.setRecipientType(recipientType);
		config.setMessageChannel(channel);
		return config;
	}

	private static MessageConfigQryCriteria criteria(long corporationId, MessageType msgType, RecipientType recipientType,
			MessageChannel channel) {
		MessageConfigQryCriteria criteria = new MessageConfigQryCriteria();
		criteria.setCorporationId(corporationId);
		criteria.setMessageType(msgType);
		criteria.setRecipientType(recipientType);
		criteria.setMessageChannel(channel);
		return criteria;
	}

	private static ApprovalConfiguration approval(ApprovalType approvalType, ElectronType electronType,
			Multiproduct multiproduct) {
		ApprovalConfiguration approval = new ApprovalConfiguration();
		approval.setServiceName("approval");
		approval.setApprovalType(approvalType);
		approval.setElectronType(electronType);
		approval.setMultiproduct(multiproduct);
		return approval;
	}
}
