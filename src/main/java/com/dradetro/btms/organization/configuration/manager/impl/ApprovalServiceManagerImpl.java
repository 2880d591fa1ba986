/*
 * Supplies the approval_configuration SQL to the shared personal-service flow, where the base
 * class calls insert, update and remove. Enum values are written through their code properties
 * (approvalTypeCode and the like), and reads map rows back by the same bean property names.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.ApprovalServiceManager;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 审批配置 (APPROVAL_CONFIG) over the approval_configuration table; its enums are stored by their codes.
 */
public class ApprovalServiceManagerImpl extends PersonalServiceManagerSupport<ApprovalConfiguration>
		implements ApprovalServiceManager {

	private static final BeanPropertyRowMapper<ApprovalConfiguration> APPROVAL_MAPPER =
			BeanPropertyRowMapper.newInstance(ApprovalConfiguration.class);

	public ApprovalServiceManagerImpl(NamedParameterJdbcTemplate jdbc) {
		super(jdbc, ServiceType.APPROVAL_CONFIG, ApprovalConfiguration.class);
	}

	/**
	 * Returns null when no row has the id; the declared type is Personalisation, so callers cast
	 * the result to ApprovalConfiguration.
	 */
	public Personalisation retrievePersonalServiceByServiceId(long serviceId) {
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM approval_configuration WHERE service_id = ?", APPROVAL_MAPPER, serviceId));
	}

	void insert(ApprovalConfiguration approval, long corporationId) {
		// Set on the bean before the insert, because the INSERT reads :corporationId from it; any
		// value the caller set is overwritten.
		approval.setCorporationId(corporationId);
		// The helper returns the generated service_id, and it is set here so that createService
		// can record it in service_order.
		approval.setServiceId(insert(
				"INSERT INTO approval_configuration (service_sn, service_name, def_id, approval_type_code,"
				+ " electron_type_code, multiproduct_code, corporation_id, create_by) VALUES (:serviceSn, :serviceName, :defId,"
				+ " :approvalTypeCode, :electronTypeCode, :multiproductCode, :corporationId, :createBy)", approval, "service_id"));
	}

	void update(ApprovalConfiguration approval) {
		// create_by is left untouched, but corporation_id is rewritten from the bean, so the bean
		// must still carry its corporation.
		jdbc.update("UPDATE approval_configuration SET service_sn = :serviceSn, service_name = :serviceName, def_id = :defId,"
				+ " approval_type_code = :approvalTypeCode, electron_type_code = :electronTypeCode,"
				+ " multiproduct_code = :multiproductCode, corporation_id = :corporationId WHERE service_id = :serviceId",
				new BeanPropertySqlParameterSource(approval));
	}

	/**
	 * Deletes only this table's row; removeServiceByIdAndType has already deleted the
	 * service_order link.
	 */
	boolean remove(long serviceId) {
		return jdbc.getJdbcTemplate().update("DELETE FROM approval_configuration WHERE service_id = ?", serviceId) > 0;
	}
}
