/*
 * Groups message configurations under one service, identified by id, serial string, name and
 * definition id through the Personalisation accessors. The list starts empty rather than null.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MessageService extends BaseModel implements Personalisation {

	private long serviceId;

	private String serviceSn;

	private String serviceName;

	private long defId;

	/**
	 * The getter returns this live list, so callers that add to it change this object; the setter
	 * stores whatever list it is given, including null.
	 */
	private List<MessageConfiguration> messageConfigurationList = new ArrayList<MessageConfiguration>();

	public long getServiceId() {
		return serviceId;
	}

	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceSn() {
		return serviceSn;
	}

	public void setServiceSn(String serviceSn) {
		this.serviceSn = serviceSn;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public long getDefId() {
		return defId;
	}

	public void setDefId(long defId) {
		this.defId = defId;
	}

	public List<MessageConfiguration> getMessageConfigurationList() {
		return messageConfigurationList;
	}

	public void setMessageConfigurationList(
			List<MessageConfiguration> messageConfigurationList) {
		this.messageConfigurationList = messageConfigurationList;
	}

}
