package com.dradetro.btms.contract.service;

import com.dradetro.btms.contract.model.Contract;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * 暴露给外站的合同service
 * 
 */
@PublishedService
public interface ContractService {

    /**
     * 根据 contractId 查询合同
     * 
     * @param contractId
     * @return
     */
    Contract retrieveContractById(long contractId);

    /**
     * 根据 contractSn 查询合同
     * 
     * @param contractSn
     * @return
     */
    Contract retrieveContractBySn(String contractSn);

    /**
     * 根据 corporationId 查询合同
     * 
     * @param corporationId
     * @return
     */
    List<Contract> retrieveContractsByCorporationId(long corporationId);

    /**
     * 根据 corporationId 和 contractStatus 查询合同
     * 
     * @param corporationId
     * @return
     */
    List<Contract> retrieveContractsByCorporationId(long corporationId, Contract.ContractStatus contractStatus);
}
