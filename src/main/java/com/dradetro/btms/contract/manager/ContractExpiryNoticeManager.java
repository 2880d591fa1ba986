/*
 * Declares a lookup that returns the expiry notices linked to one contract id, as a mutable
 * ArrayList.
 */
package com.dradetro.btms.contract.manager;

import com.dradetro.btms.contract.model.ContractExpiryNotice;

import java.util.ArrayList;

/**
 * 合同过期通知manager
 *
 */
public interface ContractExpiryNoticeManager {

    ArrayList<ContractExpiryNotice> retrieveContractExpiryNoticesByContractId(long contractId);
}
