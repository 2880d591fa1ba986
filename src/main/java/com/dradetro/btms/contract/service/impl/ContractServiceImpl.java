/*
 * Offers read-only contract look-ups by passing each call unchanged to the ContractManager it was
 * built with. Results, including null for a missing contract and the attached notice lists, are
 * exactly what the manager returns.
 */
package com.dradetro.btms.contract.service.impl;

import com.dradetro.btms.contract.manager.ContractManager;
import com.dradetro.btms.contract.model.Contract;
import com.dradetro.btms.contract.service.ContractService;

import java.util.List;

/**
 * 合同服务: contract look-ups for other sites, over the contract manager.
 */
public class ContractServiceImpl implements ContractService {

    /**
     * Only reads are forwarded; creates, updates and status changes stay on the manager.
     */
    private final ContractManager contractManager;

    public ContractServiceImpl(ContractManager contractManager) {
        this.contractManager = contractManager;
    }

    public Contract retrieveContractById(long contractId) {
        return contractManager.retrieveContractById(contractId);
    }

    public Contract retrieveContractBySn(String contractSn) {
        return contractManager.retrieveContractBySn(contractSn);
    }

    public List<Contract> retrieveContractsByCorporationId(long corporationId) {
        return contractManager.retrieveContractsByCorporationId(corporationId);
    }

    public List<Contract> retrieveContractsByCorporationId(long corporationId, Contract.ContractStatus contractStatus) {
        return contractManager.retrieveContractsByCorporationId(corporationId, contractStatus);
    }
}
