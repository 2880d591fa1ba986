/*
 * Runs the create, update and remove flow for the personal service managers, with subclasses
 * supplying the table SQL through insert, update and remove. createService inserts the service,
 * then adds a service_order row linking the corporation, this manager's service type and the new
 * id. Removal deletes that link first and the service after it. Incoming objects are cast to the
 * subclass's model class, and a DataAccessException raised on create or update is wrapped together
 * with the service name.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.PersonalServiceManager;
import com.dradetro.btms.organization.configuration.manager.ServiceManagerException;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceOrder;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * What the four personal service managers share: the model class their service type takes, the
 * ServiceOrder row that binds a new service to its corporation, and DB failures as
 * ServiceManagerException.
 */
public abstract class PersonalServiceManagerSupport<T extends Personalisation> implements PersonalServiceManager {

	public enum PersonalServiceManagerError {

		@ErrorCode(comment = "personal service can't be saved")
		SERVICE_SAVE_ERROR;
	}

	protected final NamedParameterJdbcTemplate jdbc;

	private final ServiceType serviceType;

	private final Class<T> serviceClass;

	/**
	 * Package-private, so only managers in this package can extend it; serviceType decides which
	 * service_order rows this manager writes and deletes.
	 */
	PersonalServiceManagerSupport(NamedParameterJdbcTemplate jdbc, ServiceType serviceType, Class<T> serviceClass) {
		this.jdbc = jdbc;
		this.serviceType = serviceType;
		this.serviceClass = serviceClass;
	}

	public Object createService(Object service, long corporationId) throws ServiceManagerException {
		// An object of the wrong class throws ClassCastException here, before anything is written.
		T personalisation = serviceClass.cast(service);
		try {
			// Must run first, because the order row below reads the service id that insert sets.
			insert(personalisation, corporationId);
			ServiceOrder order = new ServiceOrder();
			order.setCorporationId(corporationId);
			order.setServiceType(serviceType);
			order.setServiceAssocId(personalisation.getServiceId());
			// The service type is bound through serviceType4Str on the order bean.
			jdbc.update("INSERT INTO service_order (corporation_id, service_type, service_assoc_id)"
					+ " VALUES (:corporationId, :serviceType4Str, :serviceAssocId)", new BeanPropertySqlParameterSource(order));
		} catch (DataAccessException e) {
			throw new ServiceManagerException(PersonalServiceManagerError.SERVICE_SAVE_ERROR, e,
					personalisation.getServiceName());
		}
		return personalisation;
	}

	public Object updateService(Object service) throws ServiceManagerException {
		T personalisation = serviceClass.cast(service);
		try {
			update(personalisation);
		} catch (DataAccessException e) {
			throw new ServiceManagerException(PersonalServiceManagerError.SERVICE_SAVE_ERROR, e,
					personalisation.getServiceName());
		}
		return personalisation;
	}

	public boolean removeServiceByIdAndType(long serviceId) {
		// The link is deleted even when no service row has that id; the returned value comes only
		// from the subclass's remove.
		jdbc.getJdbcTemplate().update("DELETE FROM service_order WHERE service_type = ? AND service_assoc_id = ?",
				serviceType.name(), serviceId);
		return remove(serviceId);
	}

	/** Stores a new service of the corporation and sets its id. */
	abstract void insert(T service, long corporationId);

	abstract void update(T service);

	abstract boolean remove(long serviceId);

	/** Runs the named INSERT over the model and returns the id generated in the given column. */
	long insert(String sql, Object model, String idColumn) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// Naming the id column makes the key holder return that one column, which getKey needs
		// because it expects a single generated key.
		jdbc.update(sql, new BeanPropertySqlParameterSource(model), keyHolder, new String[] {idColumn});
		// longValue converts whatever Number the driver returns, for example an Integer or a
		// BigDecimal.
		return keyHolder.getKey().longValue();
	}
}
