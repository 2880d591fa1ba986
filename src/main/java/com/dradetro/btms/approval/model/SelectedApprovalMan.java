/*
 * Records one approver picked for an approval, tied to a flow node and a binding flow, with that
 * person's email, mobile phone and fax kept alongside. Besides plain getters and setters, it can
 * put a fresh random token string into encryptStr.
 */
package com.dradetro.btms.approval.model;

import java.io.Serializable;
import java.util.UUID;

public class SelectedApprovalMan implements Serializable {

	private static final long serialVersionUID = 5035663741398733751L;
	
	private long selectedApprovalManId;
	
	private long approvalManId;
	
	/**
	 * Token text set either by its setter or by generateEncryptStr; nothing here checks its form.
	 */
	private String encryptStr;
	
	private long approvalId;
	
	private long nodeId;
	
	private long bindingFlowId;
	
	private String email;
	
	private String mobilePhone;
	
	private String fax;
	
	private String memberShipCd;
	
	/**
	 * Full approver object kept next to approvalManId; the two are set separately and nothing
	 * keeps them in step.
	 */
	private ApprovalMan approvalMan;

	public long getSelectedApprovalManId() {
		return selectedApprovalManId;
	}

	public void setSelectedApprovalManId(long selectedApprovalManId) {
		this.selectedApprovalManId = selectedApprovalManId;
	}

	public long getApprovalManId() {
		return approvalManId;
	}

	public void setApprovalManId(long approvalManId) {
		this.approvalManId = approvalManId;
	}

	public String getEncryptStr() {
		return encryptStr;
	}

	public void setEncryptStr(String encryptStr) {
		this.encryptStr = encryptStr;
	}

	public long getNodeId() {
		return nodeId;
	}

	public void setNodeId(long nodeId) {
		this.nodeId = nodeId;
	}

	public ApprovalMan getApprovalMan() {
		return approvalMan;
	}

	public void setApprovalMan(ApprovalMan approvalMan) {
		this.approvalMan = approvalMan;
	}

	public long getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(long approvalId) {
		this.approvalId = approvalId;
	}

	public long getBindingFlowId() {
		return bindingFlowId;
	}

	public void setBindingFlowId(long bindingFlowId) {
		this.bindingFlowId = bindingFlowId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * Replaces encryptStr with a new random UUID in its 36-character form of five hyphen-separated
	 * hex groups (8-4-4-4-12); each call discards the previous token.
	 */
	public void generateEncryptStr() {
		this.encryptStr = UUID.randomUUID().toString();
	}

	public String getMemberShipCd() {
		return memberShipCd;
	}

	public void setMemberShipCd(String memberShipCd) {
		this.memberShipCd = memberShipCd;
	}
	
}
