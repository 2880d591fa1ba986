/*
 * Personalisation record for issue settings, which apart from its identity fields holds only a
 * list of customer codes.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.ArrayList;

public class IssueService extends BaseModel implements Personalisation {

	private long serviceId;

	private String serviceSn;

	private String serviceName;

	private long defId;
	/**
	 * 客户代码
	 */
	private ArrayList<CustomerCode> customerCodeList = new ArrayList<CustomerCode>();

	/**
	 * Identity accessors shared through Personalisation.
	 */
	@Override
	public long getServiceId() {
		return serviceId;
	}

	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String getServiceSn() {
		return serviceSn;
	}

	public void setServiceSn(String serviceSn) {
		this.serviceSn = serviceSn;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public long getDefId() {
		return defId;
	}

	@Override
	public void setDefId(long defId) {
		this.defId = defId;
	}

	/**
	 * Returns the live list, which starts empty, so callers can add codes to it in place.
	 */
	public ArrayList<CustomerCode> getCustomerCodeList() {
		return customerCodeList;
	}

	/**
	 * Keeps the given list reference as-is; passing null makes the getter return null.
	 */
	public void setCustomerCodeList(ArrayList<CustomerCode> customerCodeList) {
		this.customerCodeList = customerCodeList;
	}
}
