/*
 * Published read-only lookup of cost centers by id or corporation id, declaring no exceptions.
 */
package com.dradetro.btms.costcenter.service;

import com.dradetro.btms.costcenter.model.CostCenter;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * @description 成本中心服务接口
 */
@PublishedService
public interface CostCenterService
{
    /**
     * 根据ID查询成本中心
     * 
     * @param id 成本中心ID
     */
    CostCenter retrieveCostCenterById(long id);

    /**
     * Primitive long, so a null corporation id cannot be passed, unlike the manager's Long.
     */
    List<CostCenter> retrieveCostCentersByCorporationId(long corporationId);
}
