/*
 * Bean for one cost_center row, filled by column-to-property mapping on reads and read by property
 * name on writes; the creator field comes from BaseModel.
 */
package com.dradetro.btms.costcenter.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 成本中心
 */
public class CostCenter extends BaseModel {

    private static final long serialVersionUID = -2935136805312764108L;

    /**
     * A primitive long, so a centre not yet stored has id 0 until createCostCenter sets the
     * generated key.
     */
    private long costCenterId;

    private String costCenterCode;

    private String costCenterName;

    /**
     * Also primitive, so an unset corporation is written as 0, never as NULL.
     */
    private long corporationId;

    public long getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(long costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }
}
