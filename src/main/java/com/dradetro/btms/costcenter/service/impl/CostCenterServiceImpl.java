/*
 * Hands cost centre lookups to the manager unchanged. The primitive ids are boxed into the
 * manager's Long parameters, so no null id can reach it from here.
 */
package com.dradetro.btms.costcenter.service.impl;

import com.dradetro.btms.costcenter.manager.CostCenterManager;
import com.dradetro.btms.costcenter.model.CostCenter;
import com.dradetro.btms.costcenter.service.CostCenterService;

import java.util.List;

/**
 * 成本中心服务 over the cost centre manager.
 */
public class CostCenterServiceImpl implements CostCenterService {

    private final CostCenterManager costCenterManager;

    public CostCenterServiceImpl(CostCenterManager costCenterManager) {
        this.costCenterManager = costCenterManager;
    }

    /**
     * Passes on whatever the manager returns, including null for an unknown id.
     */
    public CostCenter retrieveCostCenterById(long id) {
        return costCenterManager.retrieveCostCenterById(id);
    }

    public List<CostCenter> retrieveCostCentersByCorporationId(long corporationId) {
        return costCenterManager.retrieveCostCentersByCorporationId(corporationId);
    }
}
