/*
 * Supplies the custom_display_service SQL to the shared personal-service flow, one flat row per
 * service whose display flags, texts and required or editable switches are bound by name from the
 * bean. The base class drives create, update and remove. This class also deletes customer codes,
 * which IssueServiceManagerImpl writes under issue services.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.CustomDisplayServiceManager;
import com.dradetro.btms.organization.configuration.model.CustomDisplayService;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 定制显示 (CUSTOM_ORDER) over the custom_display_service table.
 */
public class CustomDisplayServiceManagerImpl extends PersonalServiceManagerSupport<CustomDisplayService>
		implements CustomDisplayServiceManager {

	private static final BeanPropertyRowMapper<CustomDisplayService> CUSTOM_DISPLAY_MAPPER =
			BeanPropertyRowMapper.newInstance(CustomDisplayService.class);

	public CustomDisplayServiceManagerImpl(NamedParameterJdbcTemplate jdbc) {
		super(jdbc, ServiceType.CUSTOM_ORDER, CustomDisplayService.class);
	}

	/**
	 * Null when no row has that id; callers cast the result to CustomDisplayService.
	 */
	public Personalisation retrievePersonalServiceByServiceId(long serviceId) {
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM custom_display_service WHERE service_id = ?", CUSTOM_DISPLAY_MAPPER, serviceId));
	}

	/**
	 * Removes the customer code (of an issue service) with that id, with its items.
	 */
	public boolean removeCustomerCodeById(long codeId) {
		// Items are deleted first so that no item row is left pointing at a deleted code; their
		// count is ignored, since a code may have no items.
		jdbc.getJdbcTemplate().update("DELETE FROM customer_code_item WHERE code_id = ?", codeId);
		// The result reflects only this delete: true if the code row existed.
		return jdbc.getJdbcTemplate().update("DELETE FROM customer_code WHERE code_id = ?", codeId) > 0;
	}

	void insert(CustomDisplayService display, long corporationId) {
		// The INSERT has no corporation column, so corporationId goes unused here and only the
		// service_order row ties the service to its corporation.
		display.setServiceId(insert("INSERT INTO custom_display_service (service_sn, service_name, def_id, show_issue_type,"
				+ " show_receipt, show_confirm_type, show_travel_info, show_point, reason_editable, show_insure,"
				+ " insure_default_selected, insure_amount, show_travel_type, mg_service_phone, mg_service_email, show_biz_price,"
				+ " travel_info_template, alert_message, cost_center_required, cost_center_is_edit, project_code_required,"
				+ " project_code_is_edit, mango_product, airways_product, linkman_email_required, need_third_party_product,"
				+ " check_note_approval, create_by) VALUES (:serviceSn, :serviceName, :defId, :showIssueType, :showReceipt,"
				+ " :showConfirmType, :showTravelInfo, :showPoint, :reasonEditable, :showInsure, :insureDefaultSelected,"
				+ " :insureAmount, :showTravelType, :mgServicePhone, :mgServiceEmail, :showBizPrice, :travelInfoTemplate,"
				+ " :alertMessage, :costCenterRequired, :costCenterIsEdit, :projectCodeRequired, :projectCodeIsEdit,"
				+ " :mangoProduct, :airwaysProduct, :linkmanEmailRequired, :needThirdPartyProduct, :checkNoteApproval, :createBy)",
				display, "service_id"));
	}

	void update(CustomDisplayService display) {
		// Every column except create_by is rewritten from the bean, so a partly filled bean
		// overwrites the stored settings with whatever it holds.
		jdbc.update("UPDATE custom_display_service SET service_sn = :serviceSn, service_name = :serviceName, def_id = :defId,"
				+ " show_issue_type = :showIssueType, show_receipt = :showReceipt, show_confirm_type = :showConfirmType,"
				+ " show_travel_info = :showTravelInfo, show_point = :showPoint, reason_editable = :reasonEditable,"
				+ " show_insure = :showInsure, insure_default_selected = :insureDefaultSelected, insure_amount = :insureAmount,"
				+ " show_travel_type = :showTravelType, mg_service_phone = :mgServicePhone, mg_service_email = :mgServiceEmail,"
				+ " show_biz_price = :showBizPrice, travel_info_template = :travelInfoTemplate, alert_message = :alertMessage,"
				+ " cost_center_required = :costCenterRequired, cost_center_is_edit = :costCenterIsEdit,"
				+ " project_code_required = :projectCodeRequired, project_code_is_edit = :projectCodeIsEdit,"
				+ " mango_product = :mangoProduct, airways_product = :airwaysProduct,"
				+ " linkman_email_required = :linkmanEmailRequired, need_third_party_product = :needThirdPartyProduct,"
				+ " check_note_approval = :checkNoteApproval WHERE service_id = :serviceId",
				new BeanPropertySqlParameterSource(display));
	}

	boolean remove(long serviceId) {
		// Deletes only the display row; removeServiceByIdAndType deletes the service_order link
		// before calling this.
		return jdbc.getJdbcTemplate().update("DELETE FROM custom_display_service WHERE service_id = ?", serviceId) > 0;
	}
}
