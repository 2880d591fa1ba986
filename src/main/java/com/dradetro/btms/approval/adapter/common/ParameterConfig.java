/*
 * Two parallel nine-entry arrays of identity-document types, Chinese labels and English codes.
 */
package com.dradetro.btms.approval.adapter.common;

public class ParameterConfig {
	
	public static final String[] ID_TYPES = {
		"身份证",
		"护照",	
		"港澳通行证",
		"军官证",	
		"回乡证",	
		"台胞证",	
		"国际海员证",
		"外国人永久居留证",
		"其他"	
	};
	
	/**
	 * Index i here matches index i in ID_TYPES.
	 */
	public static final String[] ID_TYPES_EN = {
		"IDC",
		"PSP",	
		"HKM",
		"MOC",	
		"TW1",	
		"TW2",	
		"SEA",
		"FOR",
		"OTHER"	
	};

}
