/*
 * Cost-center contract: lookups by id or corporation, plus create, update and remove, where only
 * create and update declare CostCenterManagerException.
 */
package com.dradetro.btms.costcenter.manager;

import com.dradetro.btms.costcenter.model.CostCenter;

import java.util.List;

/**
 * @description 成本中心管理接口
 */
public interface CostCenterManager
{
    /**
     * 根据ID查询成本中心
     * 
     * @param id 成本中心ID
     */
	CostCenter retrieveCostCenterById(Long id);

	List<CostCenter> retrieveCostCentersByCorporationId(Long corporationId);
    
	CostCenter createCostCenter(CostCenter costCenter) throws CostCenterManagerException;
    
    void updateCostCenter(CostCenter costCenter) throws CostCenterManagerException;
    
    /**
     * Declares no exception, so its outcome comes back only as the boolean.
     */
    boolean removeCostCenter(Long id);
}
