/*
 * Stores issue services as a three-level tree: the issue_service row, its customer_code rows keyed
 * by issue_id, and each code's customer_code_item rows keyed by code_id. Reads rebuild the tree
 * with one query per level. Writes insert a parent before its children so that each child gets the
 * parent's generated id. Updates replace all children instead of merging them, and deletes run
 * child before parent.
 */
package com.dradetro.btms.organization.configuration.manager.impl;

import com.dradetro.btms.organization.configuration.manager.IssueServiceManager;
import com.dradetro.btms.organization.configuration.model.CustomerCode;
import com.dradetro.btms.organization.configuration.model.CustomerCodeItem;
import com.dradetro.btms.organization.configuration.model.IssueService;
import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import java.util.ArrayList;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 票证设置 (ISSUE_SERVICE) over the issue_service table; an issue service carries its customer codes,
 * each with its items.
 */
public class IssueServiceManagerImpl extends PersonalServiceManagerSupport<IssueService>
		implements IssueServiceManager {

	private static final BeanPropertyRowMapper<IssueService> ISSUE_MAPPER =
			BeanPropertyRowMapper.newInstance(IssueService.class);

	private static final BeanPropertyRowMapper<CustomerCode> CODE_MAPPER =
			BeanPropertyRowMapper.newInstance(CustomerCode.class);

	private static final BeanPropertyRowMapper<CustomerCodeItem> ITEM_MAPPER =
			BeanPropertyRowMapper.newInstance(CustomerCodeItem.class);

	public IssueServiceManagerImpl(NamedParameterJdbcTemplate jdbc) {
		super(jdbc, ServiceType.ISSUE_SERVICE, IssueService.class);
	}

	public Personalisation retrievePersonalServiceByServiceId(long serviceId) {
		// Null when the service is missing, in which case the code and item queries do not run.
		IssueService issue = CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM issue_service WHERE service_id = ?", ISSUE_MAPPER, serviceId));
		if (issue != null) {
			// Wrapped in ArrayList so the lists are mutable copies; codes are matched on issue_id,
			// which is the service's own id.
			issue.setCustomerCodeList(new ArrayList<CustomerCode>(jdbc.getJdbcTemplate().query(
					"SELECT * FROM customer_code WHERE issue_id = ? ORDER BY code_id", CODE_MAPPER, serviceId)));
			for (CustomerCode code : issue.getCustomerCodeList()) {
				// One query per code, so a service with n codes costs n + 2 queries in all; for
				// example, 3 codes cost 5.
				code.setCustomerCodeItemList(new ArrayList<CustomerCodeItem>(jdbc.getJdbcTemplate().query(
						"SELECT * FROM customer_code_item WHERE code_id = ? ORDER BY item_id", ITEM_MAPPER, code.getCodeId())));
			}
		}
		return issue;
	}

	/** Its customer codes take the corporation it is made for. */
	void insert(IssueService issue, long corporationId) {
		// The service row is inserted first so its generated id is available for each code's
		// issue_id.
		issue.setServiceId(insert("INSERT INTO issue_service (service_sn, service_name, def_id, create_by)"
				+ " VALUES (:serviceSn, :serviceName, :defId, :createBy)", issue, "service_id"));
		// The corporation is set on each code before insertCustomerCodes reads :corporationId; the
		// code list must not be null.
		for (CustomerCode code : issue.getCustomerCodeList()) {
			code.setCorporationId(corporationId);
		}
		insertCustomerCodes(issue);
	}

	/** Stores the service's customer codes in place of those it had, each with its new id. */
	void update(IssueService issue) {
		jdbc.update("UPDATE issue_service SET service_sn = :serviceSn, service_name = :serviceName, def_id = :defId"
				+ " WHERE service_id = :serviceId", new BeanPropertySqlParameterSource(issue));
		// All stored codes and items are deleted, then the bean's codes are inserted again, so
		// each code's corporationId must already be on the bean, since update does not set it.
		removeCustomerCodes(issue.getServiceId());
		insertCustomerCodes(issue);
	}

	boolean remove(long serviceId) {
		// Codes and items are deleted before the service row, children before parents.
		removeCustomerCodes(serviceId);
		return jdbc.getJdbcTemplate().update("DELETE FROM issue_service WHERE service_id = ?", serviceId) > 0;
	}

	private void insertCustomerCodes(IssueService issue) {
		for (CustomerCode code : issue.getCustomerCodeList()) {
			// issueId is taken from the service each time, overwriting any value the code held.
			code.setIssueId(issue.getServiceId());
			code.setCodeId(insert(
					"INSERT INTO customer_code (airline_code, customer_code, command, issue_id, corporation_id, create_by)"
					+ " VALUES (:airlineCode, :customerCode, :command, :issueId, :corporationId, :createBy)", code, "code_id"));
			for (CustomerCodeItem item : code.getCustomerCodeItemList()) {
				// Items need their code's generated id, so they are inserted after the code; the
				// item name is bound through its string form.
				item.setCodeId(code.getCodeId());
				item.setItemId(insert(
						"INSERT INTO customer_code_item (protocol_item_name, protocol_item_value, need, code_id, create_by)"
						+ " VALUES (:protocolItemName4Str, :protocolItemValue, :need, :codeId, :createBy)", item, "item_id"));
			}
		}
	}

	private void removeCustomerCodes(long issueId) {
		// Items are found through their code's issue_id, so this must run before the codes are
		// deleted, or those items could no longer be selected.
		jdbc.getJdbcTemplate().update(
				"DELETE FROM customer_code_item WHERE code_id IN (SELECT code_id FROM customer_code WHERE issue_id = ?)", issueId);
		jdbc.getJdbcTemplate().update("DELETE FROM customer_code WHERE issue_id = ?", issueId);
	}
}
