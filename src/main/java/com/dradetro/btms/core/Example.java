/*
 * Runs one demonstration against the configured databases. It builds BtmsServices, writes two
 * contracts, two cost centres and two projects for a corporation id made from the current time,
 * and prints what the services read back. Writes go through the managers and reads through the
 * published services, so the output shows both sides of the same tables.
 */
package com.dradetro.btms.core;

import com.dradetro.btms.contract.manager.ContractManager;
import com.dradetro.btms.contract.model.Contract;
import com.dradetro.btms.contract.model.ContractExpiryNotice;
import com.dradetro.btms.contract.service.ContractService;
import com.dradetro.btms.costcenter.manager.CostCenterManager;
import com.dradetro.btms.costcenter.model.CostCenter;
import com.dradetro.btms.costcenter.service.CostCenterService;
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.model.Project;
import com.dradetro.btms.projectmanagement.service.ProjectService;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * The example start: the services over the databases of btms.properties; it writes a few records
 * through them, reads them back through the published services and prints them.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        BtmsServices services = new BtmsServices();
        // Seconds since the epoch, so each run writes under a new corporation id and the reads
        // below see only this run's rows, unless two runs start within the same second.
        long corporationId = System.currentTimeMillis() / 1000;
        System.out.println("corporation " + corporationId);

        ContractManager contractManager = services.get(ContractManager.class);
        // Effective 30 days ago and expiring in 335 days, so the status update marks it ACTIVE.
        Contract current = contract(corporationId, "HT-" + corporationId + "-1", -30, 335);
        ContractExpiryNotice notice = new ContractExpiryNotice();
        notice.setTemplateId("contract-expiry");
        // The notify date is 305 days ahead, 30 days before this contract's expiry, and is stored
        // as a yyyy-MM-dd string.
        notice.setNotifyDate(LocalDate.now().plusDays(305).toString());
        current.getContractExpiryNoticeList().add(notice);
        contractManager.createContract(current);
        // Effective only in 30 days and with no notices, so it becomes INACTIVE and prints a
        // notice count of 0.
        contractManager.createContract(contract(corporationId, "HT-" + corporationId + "-2", 30, 395));
        // Runs over every non-terminated contract in the table, not only this corporation's.
        contractManager.updateContractStatus();
        ContractService contractService = services.get(ContractService.class);
        // Contracts come back ordered by contract_id, so the first one created prints first, with
        // its one notice.
        for (Contract contract : contractService.retrieveContractsByCorporationId(corporationId)) {
            System.out.println("contract " + contract.getContractSn() + " " + contract.getContractStatus() + " from "
                    + contract.getEffectiveDate() + " to " + contract.getExpiryDate() + ", notices "
                    + contract.getContractExpiryNoticeList().size());
        }

        CostCenterManager costCenterManager = services.get(CostCenterManager.class);
        for (String name : new String[] {"Sales", "Research"}) {
            CostCenter costCenter = new CostCenter();
            // Codes come out as CC-SALES and CC-RESEARCH.
            costCenter.setCostCenterCode("CC-" + name.toUpperCase());
            costCenter.setCostCenterName(name);
            costCenter.setCorporationId(corporationId);
            costCenterManager.createCostCenter(costCenter);
        }
        for (CostCenter costCenter : services.get(CostCenterService.class)
                .retrieveCostCentersByCorporationId(corporationId)) {
            System.out.println("cost centre " + costCenter.getCostCenterId() + " " + costCenter.getCostCenterCode()
                    + " " + costCenter.getCostCenterName());
        }

        ProjectManager projectManager = services.get(ProjectManager.class);
        for (String name : new String[] {"Expo", "Roadshow"}) {
            Project project = new Project();
            project.setProjectCode("P-" + name.toUpperCase());
            project.setProjectName(name);
            project.setCorporationId(corporationId);
            projectManager.createProject(project);
        }
        ProjectService projectService = services.get(ProjectService.class);
        // Finds the first of the two projects just written, by its code and this run's
        // corporation.
        Project expo = projectService.retrieveProjectByCode("P-EXPO", corporationId);
        System.out.println("project by code P-EXPO: " + expo.getProjectId() + " " + expo.getProjectName());
        for (Project project : projectService.retrieveProjectsByCorporationId(corporationId)) {
            System.out.println("project " + project.getProjectId() + " " + project.getProjectCode() + " "
                    + project.getProjectName());
        }
    }

    private static Contract contract(long corporationId, String contractSn, int effectiveInDays, int expiryInDays) {
        Contract contract = new Contract();
        contract.setContractSn(contractSn);
        contract.setCorporationId(corporationId);
        contract.setEffectiveDate(inDays(effectiveInDays));
        contract.setExpiryDate(inDays(expiryInDays));
        contract.setCreateBy("example");
        return contract;
    }

    private static Date inDays(int days) {
        // The start of the given day in the system time zone, so both contract dates carry no time
        // of day, and the status update's cast to DATE compares them as plain days.
        return Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
