/*
 * Tests creating, updating and removing cost centers through CostCenterManager and reading them
 * through CostCenterService on a named in-memory H2 database. Corporation 801 gets two centers and
 * 802 one, so corporation lookups can be checked for filtering.
 */
package com.dradetro.btms.costcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.costcenter.manager.CostCenterManager;
import com.dradetro.btms.costcenter.model.CostCenter;
import com.dradetro.btms.costcenter.service.CostCenterService;

import org.junit.jupiter.api.Test;

class CostCenterServiceTest {

    private final BtmsServices services = new BtmsServices("jdbc:h2:mem:costcenter;DB_CLOSE_DELAY=-1");

    @Test
    void looksUpMaintainedCostCenters() throws Exception {
        CostCenterManager costCenterManager = services.get(CostCenterManager.class);
        CostCenterService costCenterService = services.get(CostCenterService.class);
        CostCenter sales = costCenterManager.createCostCenter(costCenter(801, "CC-S", "Sales"));
        CostCenter research = costCenterManager.createCostCenter(costCenter(801, "CC-R", "Research"));
        // Belongs to another corporation and must not show up in 801's lookups.
        costCenterManager.createCostCenter(costCenter(802, "CC-X", "Other"));

        research.setCostCenterName("R&D");
        // The update writes the changed name, which the lookup by id then reads back.
        costCenterManager.updateCostCenter(research);

        assertEquals("R&D", costCenterService.retrieveCostCenterById(research.getCostCenterId()).getCostCenterName());
        assertEquals(2, costCenterService.retrieveCostCentersByCorporationId(801).size());
        // Removal reports true when a row was deleted and false the second time, when the id no
        // longer exists.
        assertTrue(costCenterManager.removeCostCenter(sales.getCostCenterId()));
        assertFalse(costCenterManager.removeCostCenter(sales.getCostCenterId()));
        // A removed id gives null, not an exception.
        assertNull(costCenterService.retrieveCostCenterById(sales.getCostCenterId()));
        // After removing Sales, Research is the only center left for 801.
        assertEquals("CC-R", costCenterService.retrieveCostCentersByCorporationId(801).get(0).getCostCenterCode());
    }

    private static CostCenter costCenter(long corporationId, String code, String name) {
        CostCenter costCenter = new CostCenter();
        costCenter.setCorporationId(corporationId);
        costCenter.setCostCenterCode(code);
        costCenter.setCostCenterName(name);
        return costCenter;
    }
}
