/*
 * Common accessors for service id, serial, name and definition id, which MessageService
 * implements.
 */
package com.dradetro.btms.organization.configuration.model;

/**
 * 个性化设置 该接口将所有的个性化设置抽象
 * 
 */
public interface Personalisation {

	public long getServiceId();

	public void setServiceId(long serviceId);

	public String getServiceSn();

	public void setServiceSn(String serviceSn);

	public String getServiceName();

	public void setServiceName(String serviceName);

	public long getDefId();

	public void setDefId(long defId);
}
