/*
 * Describes one protocol item of a customer code: its kind, its command text, whether it must be
 * generated and the id of the owning code.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

public class CustomerCodeItem extends BaseModel {

	private static final long serialVersionUID = -8341696599914899084L;

	/**
	 * Protocol item kinds; their constant names double as the string form read by
	 * getProtocolItemName4Str.
	 */
	public enum ProtocolItem {
		FP, RMK, SSR, TC_CODE, OSI_CODE
	};

	/**
	 * 客户代码选项表ID
	 */
	private long itemId;

	/**
	 * 协议项 FP RMK SSR TC_CODE OSI_CODE 例如：1.FP-FORM OF PAYMENT 2.RMK-REMARK
	 * 3.SSR-SPECIAL SERVICE REQUEST 4.TC_CODE-TOUR CODE 5.OSI_CODE-OTHER SERVICE
	 * INFORMATION
	 */
	private ProtocolItem protocolItemName;

	/**
	 * 协议项指令
	 */
	private String protocolItemValue;

	/**
	 * 是否必须生成 Y,N
	 */
	private String need;

	/**
	 * 客户代码ID
	 */
	private long codeId;

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public ProtocolItem getProtocolItemName() {
		return protocolItemName;
	}

	/**
	 * Gives the enum constant name, e.g. TC_CODE yields "TC_CODE", and null when no item kind is
	 * set.
	 */
	public String getProtocolItemName4Str() {
		if (null == protocolItemName)
			return null;
		return protocolItemName.name();
	}

	public void setProtocolItemName(ProtocolItem protocolItemName) {
		this.protocolItemName = protocolItemName;
	}

	public String getProtocolItemValue() {
		return protocolItemValue;
	}

	public void setProtocolItemValue(String protocolItemValue) {
		this.protocolItemValue = protocolItemValue;
	}

	public String getNeed() {
		return need;
	}

	/**
	 * Per the field comment Y or N, though any string is kept unchecked.
	 */
	public void setNeed(String need) {
		this.need = need;
	}

	public long getCodeId() {
		return codeId;
	}

	public void setCodeId(long codeId) {
		this.codeId = codeId;
	}
}
