/*
 * Airport codes mapped to their Chinese display names as string constants.
 */
package com.dradetro.btms.approval.adapter.common;

/**
 * 飞机场
 *
 */
public class PlaneSite {

	public static final String SHA = "上海虹桥";
	public static final String PEK = "北京首都";
}
