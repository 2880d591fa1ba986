/*
 * Routes personalised-service work to one of four per-type service managers, keyed by ServiceType
 * in an EnumMap that the constructor fills once, and reads the service_order table to learn which
 * services a corporation has. A service_order row ties a corporation to a service through its
 * service type and its service association id. Corporation-level reads take those rows in order_id
 * order and fetch each service from the manager of the row's type. Id-based create, update, remove
 * and retrieve calls skip the table and go straight to the manager of the type passed in.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.ApprovalServiceManager;
import com.dradetro.btms.organization.configuration.manager.CustomDisplayServiceManager;
import com.dradetro.btms.organization.configuration.manager.IssueServiceManager;
import com.dradetro.btms.organization.configuration.manager.MessageServiceManager;
import com.dradetro.btms.organization.configuration.manager.PersonalServiceManager;
import com.dradetro.btms.organization.configuration.manager.PersonalisationManager;
import com.dradetro.btms.organization.configuration.manager.ServiceManagerException;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceOrder;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 个性化服务: hands each call to the personal service manager of its ServiceType; a corporation's
 * services are found through its ServiceOrder rows.
 */
public class PersonalisationManagerImpl implements PersonalisationManager {

	/**
	 * Built once and shared; it fills ServiceOrder properties from columns of matching names, such
	 * as service_assoc_id into serviceAssocId.
	 */
	private static final BeanPropertyRowMapper<ServiceOrder> SERVICE_ORDER_MAPPER =
			BeanPropertyRowMapper.newInstance(ServiceOrder.class);

	private final NamedParameterJdbcTemplate jdbc;

	/**
	 * Holds just the four types put in by the constructor; a lookup for any other type gets null,
	 * so the delegating methods below serve only those four.
	 */
	private final Map<ServiceType, PersonalServiceManager> managers =
			new EnumMap<ServiceType, PersonalServiceManager>(ServiceType.class);

	public PersonalisationManagerImpl(NamedParameterJdbcTemplate jdbc,
			CustomDisplayServiceManager customDisplayServiceManager,
			IssueServiceManager issueServiceManager, MessageServiceManager messageServiceManager,
			ApprovalServiceManager approvalServiceManager) {
		this.jdbc = jdbc;
		managers.put(ServiceType.CUSTOM_ORDER, customDisplayServiceManager);
		managers.put(ServiceType.ISSUE_SERVICE, issueServiceManager);
		managers.put(ServiceType.MESSAGE_CONFIG, messageServiceManager);
		managers.put(ServiceType.APPROVAL_CONFIG, approvalServiceManager);
	}

	public List<Personalisation> retrieveServicesByCorporationId(long corporationId) {
		List<Personalisation> services = new ArrayList<Personalisation>();
		// Rows come in order_id order and the list keeps that order; a corporation without rows
		// gets an empty list.
		for (ServiceOrder order : jdbc.getJdbcTemplate().query(
				"SELECT * FROM service_order WHERE corporation_id = ? ORDER BY order_id",
				SERVICE_ORDER_MAPPER, corporationId)) {
			// Each row costs one more call into the manager of that row's own type, looked up by
			// its service association id.
			services.add(retrievePersonalServiceByServiceIdAndType(order.getServiceAssocId(), order.getServiceType()));
		}
		return services;
	}

	public boolean removeServiceByIdAndType(long serviceId, ServiceType serviceType) {
		return managers.get(serviceType).removeServiceByIdAndType(serviceId);
	}

	public Personalisation retrievePersonalServiceByServiceIdAndType(long serviceId, ServiceType serviceType) {
		return managers.get(serviceType).retrievePersonalServiceByServiceId(serviceId);
	}

	/**
	 * The booking switch: the corporation's custom display service (CUSTOM_ORDER), whose product
	 * flags tell what it may book; null when it has none.
	 */
	public Personalisation retrievePersonalServiceByCorporationId(long corporationId) {
		return retrieveServiceByCorporationIdAndType(corporationId, ServiceType.CUSTOM_ORDER);
	}

	public Object createService(Object service, long corporationId,
			ServiceType serviceType) throws ServiceManagerException {
		return managers.get(serviceType).createService(service, corporationId);
	}

	public Object updateService(Object service, ServiceType serviceType) throws ServiceManagerException {
		return managers.get(serviceType).updateService(service);
	}

	/** The corporation's service of that type (the first, should it have more), or null. */
	public Personalisation retrieveServiceByCorporationIdAndType(long corporationId, ServiceType serviceType) {
		// The type is bound by name(), so the column is compared with the enum's name; with rows
		// of order_id 3 and 7 for the type, firstElement picks the one with 3, and no rows gives
		// null.
		ServiceOrder order = CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM service_order WHERE corporation_id = ? AND service_type = ? ORDER BY order_id",
				SERVICE_ORDER_MAPPER, corporationId, serviceType.name()));
		return order == null ? null : retrievePersonalServiceByServiceIdAndType(order.getServiceAssocId(), serviceType);
	}
}
