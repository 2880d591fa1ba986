/*
 * Kinds of entity a flow binding can reference, each with a fixed int code from 0 to 5.
 */
package com.dradetro.btms.approval.model;

/**
 * 
 * 实体关系
 * 
 */
public enum ReferenceType {
	// 该类型代表免审
	EXEMPT_APPROVAL(0),CORPORATION(1), DEPARTMENT(2), MEMBER(3), PROJECT(4), COMMON(5);

	private int value;

	ReferenceType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Matches by exact constant name, case-sensitive; null or unknown text gives null.
	 */
	public static ReferenceType getInstance(String referenceTypeCode) {
		if (referenceTypeCode == null)
			return null;

		for (ReferenceType refType : ReferenceType.values()) {
			if (refType.name().equals(referenceTypeCode))
				return refType;
		}

		return null;
	}
};
