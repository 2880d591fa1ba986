/*
 * Links two flow bindings as a pair, recording which binding definition follows which, so a chain
 * of such pairs can order bindings one after another.
 */
package com.dradetro.btms.approval.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 
 * 审批关系
 * 
 */
public class FlowRelationShip extends BaseModel{

	/**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 193736239085766050L;
    
    private long flowRelationId;
    
    /**
     * Binding definition id on the current side of the link; like the other ids it stays 0 until
     * set.
     */
    private long curBindingDefinitionId;
    
    private long nextBindingDefinitionId;

	public long getFlowRelationId() {
		return flowRelationId;
	}

	public void setFlowRelationId(long flowRelationId) {
		this.flowRelationId = flowRelationId;
	}

	public long getCurBindingDefinitionId() {
		return curBindingDefinitionId;
	}

	public void setCurBindingDefinitionId(long curBindingDefinitionId) {
		this.curBindingDefinitionId = curBindingDefinitionId;
	}

	public long getNextBindingDefinitionId() {
		return nextBindingDefinitionId;
	}

	public void setNextBindingDefinitionId(long nextBindingDefinitionId) {
		this.nextBindingDefinitionId = nextBindingDefinitionId;
	}
    
}
