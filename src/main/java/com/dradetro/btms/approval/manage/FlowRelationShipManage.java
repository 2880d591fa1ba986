package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.FlowRelationShip;

import java.util.List;

/**
 * Links flows through current and next flow ids, so bindings can be chained.
 */
public interface FlowRelationShipManage {

    /**
     * create FlowRelationShip
     *
     * @param flowRelationShip 关联关系
     * @return FlowRelationShip  关联关系
     */
    public FlowRelationShip createFlowRelationShip(FlowRelationShip flowRelationShip);

    public List<FlowRelationShip> retrieveFlowRelationShipByCurFlowId(long curFlowId);

    public List<FlowRelationShip> retrieveFlowRelationShipByNextFlowId(long nextFlowId);


    /**
     * 根据关联关系ID删除FlowRelationShip
     *
     * @param id
     */
    public void deleteRelationShip(long id);

    public void updateRelationShip(FlowRelationShip newRelationShip);

    /**
     * get relation by binding flow id
     *
     * @param bindingApprovalFlowId
     */
    List<FlowRelationShip> retrieveFlowRelationByBindingFlowId(long bindingApprovalFlowId);

}
