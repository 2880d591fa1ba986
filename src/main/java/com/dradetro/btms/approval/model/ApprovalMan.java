/*
 * Approver assigned to a node of a bound approval flow, optionally scoped by a reference type and
 * reference id. It carries the member code and name, plus an ACTIVE or INACTIVE status. Status
 * converts to and from its constant name. The reference type converts to a name through a
 * null-safe getter and back through ReferenceType.getInstance. ApprovalRole holds one-letter
 * codes.
 */
package com.dradetro.btms.approval.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 
 * 系统中审批人
 * 
 */

public class ApprovalMan extends BaseModel {
	private static final long serialVersionUID = 7140923940119823967L;
	// 审批人ID
	private long approvalManId;

	// 工作流与审批人中间表id
	private long bindingFlowId;

	// 节点Id --(定义的工作流中节点的ID)
	private long nodeId;

	// 审批定义 --(Business,Corporation，限定审批定义与审批人的关系;
	// Business（业务）定义审批人为类型为BusinessID,
	// 逗号表达式，用逗号隔开,如：geo_site_customer:12345); 即：相同业务申请单具有全局唯一性
	// Corporation（公司）定义审批人的类型为CorporationID，多个Corporation定义审批人为同一个Business；
	// 逗号表达式所表示的数据为：
	// 公司定义审批人：(geo_site_customer:12345); 即：相同公司申请单具有唯一性；
	// 业务流则变成N；这种组合表达式更多用于combination的时候用到)
	private ReferenceType referenceType;

	// 当referenceType为business时 referenceId为businessId当referenceType为Corporation
	// referenceId为corporationId
	private String referenceId;

	/**
	 * 审批人状态
	 * */
	public enum Status {
		/**
		 * Converted by constant name, not by the int value, in getInstance and getStatusCode.
		 */
		ACTIVE(1), INACTIVE(2);
		int value;

		Status(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Matches the exact constant name only: "ACTIVE" gives ACTIVE, while "active" or "1" give
		 * null.
		 */
		public static Status getInstance(String statusCode) {
			if (statusCode == null) {
				return null;
			}
			for (Status status : values()) {
				if (status.name().equals(statusCode)) {
					return status;
				}
			}
			return null;
		}
	}

	/**
	 * Each role carries a one-letter code from getValue(): APPROVAL_ADMIN gives "S" and
	 * APPROVAL_NORMAL gives "C".
	 */
	public static enum ApprovalRole {
		/**
		 * 账套管理员
		 */
		APPROVAL_ADMIN("S"),
		/**
		 * 账套控制者
		 */
		APPROVAL_NORMAL("C");

		private String value;

		ApprovalRole(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Defaults to ACTIVE. setStatusCode with an unrecognised name replaces it with null.
	 */
	private Status status = Status.ACTIVE;

	// 人员ID
	private String memberCd;

	// 人员名字
	private String memberName;

	/**
	 * Returns null while referenceType is unset, instead of throwing as getStatusCode does.
	 */
	public String getReferenceTypeCode() {
		if (referenceType == null) {
			return null;
		}
		return referenceType.name();
	}

	public void setReferenceType(ReferenceType referenceType) {
		this.referenceType = referenceType;
	}

	public ReferenceType getReferenceType() {
		return referenceType;
	}

	/**
	 * The string is passed to ReferenceType.getInstance, and whatever that returns is stored.
	 */
	public void setReferenceTypeCode(String referenceType) {
		this.referenceType = ReferenceType.getInstance(referenceType);
	}

	/**
	 * @return the approvalManId
	 */
	public long getApprovalManId() {
		return approvalManId;
	}

	/**
	 * @param approvalManId
	 *            the approvalManId to set
	 */
	public void setApprovalManId(long approvalManId) {
		this.approvalManId = approvalManId;
	}

	/**
	 * @return the nodeId
	 */
	public long getNodeId() {
		return nodeId;
	}

	/**
	 * @param nodeId
	 *            the nodeId to set
	 */
	public void setNodeId(long nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * @return the memberCd
	 */
	public String getMemberCd() {
		return memberCd;
	}

	/**
	 * @param memberCd
	 *            the memberCd to set
	 */
	public void setMemberCd(String memberCd) {
		this.memberCd = memberCd;
	}

	/**
	 * @return the memberName
	 */
	public String getMemberName() {
		return memberName;
	}

	/**
	 * @param memberName
	 *            the memberName to set
	 */
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public long getBindingFlowId() {
		return bindingFlowId;
	}

	public void setBindingFlowId(long bindingFlowId) {
		this.bindingFlowId = bindingFlowId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Dereferences status, so it throws NullPointerException after setStatus(null) or after
	 * setStatusCode received an unknown name.
	 */
	public String getStatusCode() {
		return status.name();
	}

	public void setStatusCode(String statusCode) {
		// setStatusCode("INACTIVE") stores INACTIVE. Any other string, including null, stores
		// null.
		this.status = Status.getInstance(statusCode);
	}
}
