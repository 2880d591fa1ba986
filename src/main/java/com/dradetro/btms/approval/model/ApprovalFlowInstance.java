/*
 * Plain serializable record that links one approval to one workflow instance, together with a
 * binding definition id. ApprovalFlowInstanceManage creates and lists these records, and Approval
 * holds a list of them.
 */
package com.dradetro.btms.approval.model;

import java.io.Serializable;

/**
 * 
 *         审批单与流程实例绑定关系
 */
public class ApprovalFlowInstance implements Serializable {
	private static final long serialVersionUID = -8180776912281922737L;
	/**
	 * Key of the link itself, separate from the ids it joins. All four ids are primitive longs, so
	 * each reads 0 until set.
	 */
	private long approvalInsRelationId;
	private long approvalId;
	private long flowInstanceId;
	private long bindingDefinitionId;

	public long getApprovalInsRelationId() {
		return approvalInsRelationId;
	}

	public void setApprovalInsRelationId(long approvalInsRelationId) {
		this.approvalInsRelationId = approvalInsRelationId;
	}

	public long getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(long approvalId) {
		this.approvalId = approvalId;
	}

	public long getFlowInstanceId() {
		return flowInstanceId;
	}

	public void setFlowInstanceId(long flowInstanceId) {
		this.flowInstanceId = flowInstanceId;
	}

	public long getBindingDefinitionId() {
		return bindingDefinitionId;
	}

	public void setBindingDefinitionId(long bindingDefinitionId) {
		this.bindingDefinitionId = bindingDefinitionId;
	}
}
