package com.dradetro.btms.approval.model;

import com.dradetro.btms.core.model.BaseModel;
import com.dradetro.easy.workflow.model.FlowDefinition;

/**
 * 
 * 绑定关系
 * 
 */
public class BindingApprovalFlow extends BaseModel{

    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -5673115343518536398L;

    /**
     * Codes are matched by constant name, e.g. "ACTIVE", not by the numeric value 1 or 2.
     */
    public enum Status {
        ACTIVE(1), INACTIVE(2);

        int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Case-sensitive name match; null or an unknown name such as "active" returns null.
         */
        public static Status getInstance(String statusCode) {
            if (statusCode == null)
                return null;

            for (Status status : Status.values()) {
                if (status.name().equals(statusCode))
                    return status;
            }

            return null;
        }
    }

    private long bindingDefinitionId;

    private String referenceId;

    private ReferenceType referenceType;

    private Object entity;

    private long flowDefinitionId;

    private String flowDefinitionName;

    private FlowDefinition flowDefinition;

    /**
     * New bindings start ACTIVE unless a caller sets another status.
     */
    private Status status = Status.ACTIVE;

    private long corporationId;
    
    private String exemptApproval;

    /**
     * @return the bindingDefinitionId
     */
    public long getBindingDefinitionId() {
        return bindingDefinitionId;
    }

    /**
     * @param bindingDefinitionId
     *            the bindingDefinitionId to set
     */
    public void setBindingDefinitionId(long bindingDefinitionId) {
        this.bindingDefinitionId = bindingDefinitionId;
    }

    /**
     * @return the referenceType
     */
    public ReferenceType getReferenceType() {
        return referenceType;
    }

    /**
     * @return the referenceType name
     */
    public String getReferenceTypeCode() {
        // Requires a non-null referenceType; calling this before one is set throws
        // NullPointerException.
        return referenceType.name();
    }

    /**
     * @param referenceType
     *            the referenceType to set
     */
    public void setReferenceType(ReferenceType referenceType) {
        this.referenceType = referenceType;
    }

    /**
     * @param referenceType
     *            the referenceType name to set
     */
    public void setReferenceTypeCode(String referenceType) {
        // An unknown or null name leaves referenceType null, after which getReferenceTypeCode
        // throws.
        this.referenceType = ReferenceType.getInstance(referenceType);
    }

    /**
     * @return the referenceId
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the entity
     */
    public Object getEntity() {
        return entity;
    }

    /**
     * @param entity
     *            the entity to set
     */
    public void setEntity(Object entity) {
        this.entity = entity;
    }

    /**
     * @return the flowDefinitionId
     */
    public long getFlowDefinitionId() {
        return flowDefinitionId;
    }

    /**
     * @param flowDefinitionId
     *            the flowDefinitionId to set
     */
    public void setFlowDefinitionId(long flowDefinitionId) {
        this.flowDefinitionId = flowDefinitionId;
    }

    /**
     * @return the flowDefinitionName
     */
    public String getFlowDefinitionName() {
        return flowDefinitionName;
    }

    /**
     * @param flowDefinitionName
     *            the flowDefinitionName to set
     */
    public void setFlowDefinitionName(String flowDefinitionName) {
        this.flowDefinitionName = flowDefinitionName;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @return the status name
     */
    public String getStatusCode() {
        // Requires a non-null status; setStatusCode with an unknown name makes this throw
        // NullPointerException.
        return status.name();
    }

    /**
     * @param statusCode
     *            the statusCode to set
     */
    public void setStatusCode(String statusCode) {
        // Overwrites the ACTIVE default even when the code is not recognised, leaving status null.
        this.status = Status.getInstance(statusCode);
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * @return the corporationId
     */
    public long getCorporationId() {
        return corporationId;
    }

    /**
     * @param corporationId
     *            the corporationId to set
     */
    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    public FlowDefinition getFlowDefinition() {
        return flowDefinition;
    }

    public void setFlowDefinition(FlowDefinition flowDefinition) {
        this.flowDefinition = flowDefinition;
    }

	public String getExemptApproval() {
		return exemptApproval;
	}

	public void setExemptApproval(String exemptApproval) {
		this.exemptApproval = exemptApproval;
	}
    

}
