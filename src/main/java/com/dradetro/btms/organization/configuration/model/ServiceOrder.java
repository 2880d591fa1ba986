package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * Links a corporation to one customised service. serviceAssocId refers to the record of that
 * service type.
 */
public class ServiceOrder extends BaseModel {

	private static final long serialVersionUID = -6087331039460935099L;
	
	private long orderId;
	
	private long corporationId;
	
	private ServiceType serviceType;
	
	private long serviceAssocId;

	/**
	 * @return the orderId
	 */
	public long getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	
	/**
	 * @return the corporationId
	 */
	public long getCorporationId() {
		return corporationId;
	}

	/**
	 * @param corporationId the corporationId to set
	 */
	public void setCorporationId(long corporationId) {
		this.corporationId = corporationId;
	}

	/**
	 * @return the serviceType
	 */
	public ServiceType getServiceType() {
		return serviceType;
	}
	/**
	 * Unlike the other "4Str" getters, this has no null check, so it throws NullPointerException
	 * when serviceType is unset.
	 */
	public String getServiceType4Str() {
		return serviceType.name();
	}
	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * @return the serviceAssocId
	 */
	public long getServiceAssocId() {
		return serviceAssocId;
	}

	/**
	 * @param serviceAssocId the serviceAssocId to set
	 */
	public void setServiceAssocId(long serviceAssocId) {
		this.serviceAssocId = serviceAssocId;
	}

	
}
