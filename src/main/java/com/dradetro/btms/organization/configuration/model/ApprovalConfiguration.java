/*
 * Holds a corporation's approval settings as a Personalisation record, keeping each setting as an
 * enum while also exposing it as a stored code. Each enum maps its constants to codes and back
 * with a getInstance lookup that answers null for unknown input. The *Code setters call those
 * lookups, and the *Code getters read the codes back, giving null for an unset approval type and 0
 * for an unset electron type or multiproduct.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import org.apache.commons.lang.StringUtils;

public class ApprovalConfiguration extends BaseModel implements Personalisation {
	public enum ApprovalType {
		ELECTRO_APPROVAL("E"), HAND_APPROVAL("H");
		private String value;

		ApprovalType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Linear scan over the constants with a case-sensitive match: "H" gives HAND_APPROVAL,
		 * while "h", null or an empty string gives null.
		 */
		public static ApprovalType getInstance(String value) {
			if (value == null || StringUtils.isEmpty(value)) {
				return null;
			}
			for (ApprovalType approvalType : values()) {
				if (approvalType.value.equals(value)) {
					return approvalType;
				}
			}
			return null;
		}
	}

	public enum ElectronType {
		// 不支持线上审批 
		NOT_SUPPORT(0), 
		// 支持web审批 
		WEB_APPROVAL(1);
		private int value;

		ElectronType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Maps a stored code to its type; an unknown code gives null.
		 */
		public static ElectronType getInstance(int value) {
			for (ElectronType electronType : values()) {
				if (electronType.value == value)
					return electronType;
			}
			return null;
		}
	}

	public enum Multiproduct {
		// 支持多产品审批 
		SUPPORT(1), 
		// 不支持多产品审批 
		NOT_SUPPORT(0);
		private int value;

		Multiproduct(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Maps a stored code to its value; an unknown code gives null.
		 */
		public static Multiproduct getInstance(int value) {
			for (Multiproduct multiproduct : values()) {
				if (multiproduct.value == value)
					return multiproduct;
			}
			return null;
		}
	}

	private static final long serialVersionUID = -8317681115121385188L;

	private long serviceId;

	private String serviceSn;

	private String serviceName;

	private long defId;

	/**
	 * 审批类型 E：电子审批 H：手工审批
	 */
	private ApprovalType approvalType;

	/**
	 * 线上审批，是否支持线上审批 0： 不支持线上审批 1： 支持线上审批
	 */
	private ElectronType electronType;

	/**
	 * 企业ID
	 */
	private long corporationId;

	/**
	 * 是否多产品审批 0：不支持 1：支持
	 */
	private Multiproduct multiproduct;

	public ApprovalType getApprovalType() {
		return approvalType;
	}

	/**
	 * Gives null rather than a code when no type is set.
	 */
	public String getApprovalTypeCode() {
		if (approvalType == null) {
			return null;
		}
		return approvalType.getValue();
	}

	public void setApprovalType(ApprovalType approvalType) {
		this.approvalType = approvalType;
	}

	/**
	 * An unknown code such as "X" clears the stored type to null instead of failing.
	 */
	public void setApprovalTypeCode(String approvalType) {
		this.approvalType = ApprovalType.getInstance(approvalType);
	}

	public ElectronType getElectronType() {
		return electronType;
	}

	/**
	 * An unset type gives 0, the same code that NOT_SUPPORT stores, so it reads back as
	 * NOT_SUPPORT.
	 */
	public int getElectronTypeCode() {
		if (electronType == null) {
			return 0;
		}
		return electronType.getValue();
	}

	public void setElectronType(ElectronType electronType) {
		this.electronType = electronType;
	}

	/**
	 * A code other than 0 or 1, say 5, stores null, which getElectronTypeCode then reports as 0.
	 */
	public void setElectronTypeCode(int electronType) {
		this.electronType = ElectronType.getInstance(electronType);
	}

	public long getCorporationId() {
		return corporationId;
	}

	public void setCorporationId(long corporationId) {
		this.corporationId = corporationId;
	}

	public Multiproduct getMultiproduct() {
		return multiproduct;
	}

	/**
	 * An unset value reads as 0, the code of NOT_SUPPORT, so unset and unsupported look the same
	 * to callers.
	 */
	public int getMultiproductCode() {
		if (multiproduct == null) {
			return 0;
		}
		return multiproduct.getValue();
	}

	public void setMultiproduct(Multiproduct multiproduct) {
		this.multiproduct = multiproduct;
	}

	/**
	 * An unknown code such as 2 stores null, and getMultiproductCode then returns 0 for it.
	 */
	public void setMultiproductCode(int multiproduct) {
		this.multiproduct = Multiproduct.getInstance(multiproduct);
	}

	/**
	 * Getter from Personalisation, as are getServiceSn, getServiceName and getDefId; setDefId is
	 * overridden too.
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

}
