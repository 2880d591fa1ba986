/*
 * Holds one airline customer code for a corporation, with its BT command, the issue setting it
 * belongs to and its list of protocol items.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.ArrayList;

public class CustomerCode extends BaseModel {

	private long codeId;

	/**
	 * 航司代码
	 */
	private String airlineCode;

	/**
	 * 工号
	 */
	private String customerCode;

	/**
	 * BT指令
	 */
	private String command;

	/**
	 * 票证设置ID
	 */
	private long issueId;

	/**
	 * 企业id
	 */
	private long corporationId;

	/**
	 * Starts as an empty list, so a fresh instance never returns null from the getter unless null
	 * is set.
	 */
	private ArrayList<CustomerCodeItem> customerCodeItemList = new ArrayList<CustomerCodeItem>();

	public long getCodeId() {
		return codeId;
	}

	public void setCodeId(long codeId) {
		this.codeId = codeId;
	}

	public String getAirlineCode() {
		return airlineCode;
	}

	public void setAirlineCode(String airlineCode) {
		this.airlineCode = airlineCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public long getIssueId() {
		return issueId;
	}

	public void setIssueId(long issueId) {
		this.issueId = issueId;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show here.
	 */
	public void setCustomerCodeItemList(ArrayList<CustomerCodeItem> customerCodeItemList) {
		this.customerCodeItemList = customerCodeItemList;
	}

	/**
	 * Returns the live list; adding to it changes this code's items directly.
	 */
	public ArrayList<CustomerCodeItem> getCustomerCodeItemList() {
		return customerCodeItemList;
	}

	public long getCorporationId() {
		return corporationId;
	}

	public void setCorporationId(long corporationId) {
		this.corporationId = corporationId;
	}
}
