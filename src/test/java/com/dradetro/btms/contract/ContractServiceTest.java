/*
 * Tests contract writes through ContractManager and reads through ContractService on one named
 * in-memory H2 database. Each test instance builds its own BtmsServices on the same URL, so rows
 * from earlier tests stay; each test therefore uses its own corporation ids. Helpers build
 * contracts whose dates are offsets from today, so status checks do not depend on the calendar day
 * the suite runs. The tests cover lookups with their expiry notices, validation that stores
 * nothing, and the date-driven status sweep that leaves terminated contracts alone.
 */
package com.dradetro.btms.contract;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.contract.manager.ContractManager;
import com.dradetro.btms.contract.manager.ContractManagerException;
import com.dradetro.btms.contract.manager.impl.ContractManagerImpl.ContractManagerError;
import com.dradetro.btms.contract.model.Contract;
import com.dradetro.btms.contract.model.Contract.ContractStatus;
import com.dradetro.btms.contract.model.ContractExpiryNotice;
import com.dradetro.btms.contract.service.ContractService;
import com.dradetro.btms.core.BtmsServices;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ContractServiceTest {

    private final BtmsServices services = new BtmsServices("jdbc:h2:mem:contract;DB_CLOSE_DELAY=-1");

    private final ContractManager contractManager = services.get(ContractManager.class);

    private final ContractService contractService = services.get(ContractService.class);

    @Test
    void looksUpContractsWithTheirNotices() throws Exception {
        // Took effect ten days ago and expires in a hundred days.
        Contract first = contract(501, "HT-501-A", -10, 100);
        first.getContractExpiryNoticeList().add(notice("tpl-1", "2027-01-01"));
        first.getContractExpiryNoticeList().add(notice("tpl-2", "2027-02-01"));
        // Creating fills in the contract id on this same object, which the lookups below use.
        contractManager.createContract(first);
        Contract second = contract(501, "HT-501-B", -10, 100);
        // A status set before creation is stored as given.
        second.setContractStatus(ContractStatus.TERMINATED);
        contractManager.createContract(second);
        contractManager.createContract(contract(502, "HT-502-A", -10, 100));

        Contract read = contractService.retrieveContractById(first.getContractId());
        assertEquals("HT-501-A", read.getContractSn());
        assertEquals(2, read.getContractExpiryNoticeList().size());
        assertEquals("tpl-2", read.getContractExpiryNoticeList().get(1).getTemplateId());
        assertEquals(second.getContractId(), contractService.retrieveContractBySn("HT-501-B").getContractId());
        // Both of corporation 501's contracts count whatever their status; corporation 502's
        // contract is not included.
        assertEquals(2, contractService.retrieveContractsByCorporationId(501).size());
        // The status argument narrows the list to the terminated contract.
        assertEquals("HT-501-B", contractService.retrieveContractsByCorporationId(501, ContractStatus.TERMINATED).get(0)
                .getContractSn());
        // An unknown serial number gives null, not an exception.
        assertEquals(null, contractService.retrieveContractBySn("HT-none"));
    }

    @Test
    void refusesIllegalContractsAndNotices() {
        // Has every field the helper sets except an effective date, so the refusal can only come
        // from that missing date.
        Contract noEffectiveDate = new Contract();
        noEffectiveDate.setContractSn("HT-601-A");
        noEffectiveDate.setCorporationId(601);
        noEffectiveDate.setExpiryDate(new Date());
        noEffectiveDate.setCreateBy("tester");
        ContractManagerException e = assertThrows(ContractManagerException.class,
                () -> contractManager.createContract(noEffectiveDate));
        assertEquals(ContractManagerError.CONTRACT_PARAMS_ILLEGAL, e.getErrorCode());
        // Refusal stores nothing.
        assertEquals(null, contractService.retrieveContractBySn("HT-601-A"));

        Contract noCreator = contract(601, "HT-601-B", 0, 10);
        noCreator.setCreateBy("");
        // Update checks the creator too: an empty string is refused just as a missing value would
        // be.
        e = assertThrows(ContractManagerException.class, () -> contractManager.updateContract(noCreator));
        assertEquals(ContractManagerError.CONTRACT_PARAMS_ILLEGAL, e.getErrorCode());

        Contract badNotice = contract(601, "HT-601-C", 0, 10);
        // A notice with an empty notify date makes the whole contract fail, with a different error
        // code from contract-field errors.
        badNotice.getContractExpiryNoticeList().add(notice("tpl", ""));
        e = assertThrows(ContractManagerException.class, () -> contractManager.createContract(badNotice));
        assertEquals(ContractManagerError.EXPIRY_NOTICE_ILLEGAL, e.getErrorCode());
        // None of the three refused contracts reached the table.
        assertTrue(contractService.retrieveContractsByCorporationId(601).isEmpty());
    }

    @Test
    void sweepsStatusesFromDatesAndLeavesTerminatedAlone() throws Exception {
        // Takes effect tomorrow, so the sweep must mark it INACTIVE.
        Contract future = contractManager.createContract(contract(701, "HT-701-F", 1, 30));
        // Takes effect and expires today and is stored as OVERDUE; the sweep turning it ACTIVE
        // shows the expiry day itself still counts as in force.
        Contract current = contract(701, "HT-701-C", 0, 0);
        current.setContractStatus(ContractStatus.OVERDUE);
        contractManager.createContract(current);
        // Expired yesterday, so the sweep must mark it OVERDUE.
        Contract past = contractManager.createContract(contract(701, "HT-701-P", -30, -1));
        Contract terminated = contractManager.createContract(contract(701, "HT-701-T", -30, -1));
        // Explicitly terminated; its dates alone would make it OVERDUE, so the sweep must leave
        // terminated contracts untouched.
        contractManager.updateContractStatus(terminated.getContractId(), ContractStatus.TERMINATED);

        // The no-argument form recomputes statuses from dates for the stored contracts.
        contractManager.updateContractStatus();

        assertEquals(ContractStatus.INACTIVE,
                contractService.retrieveContractById(future.getContractId()).getContractStatus());
        assertEquals(ContractStatus.ACTIVE,
                contractService.retrieveContractById(current.getContractId()).getContractStatus());
        assertEquals(ContractStatus.OVERDUE,
                contractService.retrieveContractById(past.getContractId()).getContractStatus());
        assertEquals(ContractStatus.TERMINATED,
                contractService.retrieveContractById(terminated.getContractId()).getContractStatus());
    }

    private static Contract contract(long corporationId, String contractSn, int effectiveInDays, int expiryInDays) {
        Contract contract = new Contract();
        contract.setContractSn(contractSn);
        contract.setCorporationId(corporationId);
        contract.setEffectiveDate(inDays(effectiveInDays));
        contract.setExpiryDate(inDays(expiryInDays));
        contract.setCreateBy("tester");
        return contract;
    }

    private static ContractExpiryNotice notice(String templateId, String notifyDate) {
        ContractExpiryNotice notice = new ContractExpiryNotice();
        notice.setTemplateId(templateId);
        notice.setNotifyDate(notifyDate);
        return notice;
    }

    /**
     * Midnight in the system time zone, today plus the given number of days; 0 gives the start of
     * today and -1 the start of yesterday.
     */
    private static Date inDays(int days) {
        return Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
