package com.dradetro.btms.contract.manager;

import com.dradetro.btms.contract.model.Contract;

import java.util.List;

/**
 * 合同manager
 *
 */
public interface ContractManager {

    /**
     * 创建合同
     * 
     * @param contract
     * @return
     */
    Contract createContract(Contract contract) throws ContractManagerException;

    /**
     * 修改合同
     * 
     * @param contract
     * @return
     */
    Contract updateContract(Contract contract) throws ContractManagerException;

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

    /**
     * 批量修改合同状态
     */
    void updateContractStatus();

    /**
     * 修改合同的状态
     * 
     * @param contractId
     * @param status
     */
    void updateContractStatus(long contractId, Contract.ContractStatus status);
}
