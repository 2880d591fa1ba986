package com.dradetro.btms.core.model;

import java.io.Serializable;

/**
 * Base of the stored models: who created the record.
 */
public class BaseModel implements Serializable {

    private static final long serialVersionUID = -3962427357283215613L;

    /**
     * Written to create_by on every insert, and for contracts on every update too.
     */
    private String createBy;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
