package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 服务定义: a preset that a personalised service is made from
 */
public class ServiceDefinition extends BaseModel {

    private static final long serialVersionUID = 5731080218465398210L;

    private long defId;

    private String defName;

    public long getDefId() {
        return defId;
    }

    public void setDefId(long defId) {
        this.defId = defId;
    }

    public String getDefName() {
        return defName;
    }

    public void setDefName(String defName) {
        this.defName = defName;
    }
}
