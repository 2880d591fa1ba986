package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.easy.workflow.model.FlowDefinition;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

/**
 * Published as a service. Binds workflow definitions to a reference type and id, such as a
 * business or a corporation.
 */
@PublishedService
public interface BindingApprovalFlowManage {

    /**
     * create approval flow
     *
     * @param approvalFlow approval relative info
     * @return approvalFlow approval workflow relationship
     */
    BindingApprovalFlow createBindingApprovalFlow(BindingApprovalFlow approvalFlow);

    /**
     * query approval flow
     *
     * @param approvalFlowId approval workflow relationship id
     * @return approvalFlow approval workflow relationship
     */
    BindingApprovalFlow retrieveBindingApprovalById(long approvalFlowId);

    /**
     * query workflow
     *
     * @param referenceType reference type
     * @param referenceId   reference id
     * @return
     */
    BindingApprovalFlow retrieveActiveBindingApprovalByRefTypeAndRefId(String referenceType, String referenceId);

    /**
     * Returns every binding for the reference, not just the active one returned above.
     */
    List<BindingApprovalFlow> retrieveBindingApprovalByRefTypeAndRefId(String referenceType, String referenceId);

    /**
     * update approval workflow relationship
     *
     * @param approvalFlow approval workflow relationship
     */
    void updateBindingApprovalFlow(BindingApprovalFlow approvalFlow);

    /**
     * update workflow status
     *
     * @param status        status
     * @param approvalFlowId approval workflow relationship id
     */
    void changeBindingApprovalFlowStatus(BindingApprovalFlow.Status status, long approvalFlowId);

    List<BindingApprovalFlow> retrieveProjectBindingApprovalByCorporationId(long corporationId);


    List<BindingApprovalFlow> retrieveNormalBindingApprovalByCorporationId(long corporationId);


    /**
     * Lists paged flow definitions not yet bound to the reference.
     */
    PageQueryResult<FlowDefinition> retrieveUnBindingDefinition(String referenceType, String referenceId, PageOption pageOption);


    /**
     * Takes a list of binding definition ids and answers with one boolean.
     */
    boolean ifBindingDefinitionsActive(List<Long> bindingDefinitionIds);

    /**
     * Stores a flow expression string on the given binding flow.
     */
    void setFlowExpApproval(String flowExpStr, long bindingFlowId);

}
