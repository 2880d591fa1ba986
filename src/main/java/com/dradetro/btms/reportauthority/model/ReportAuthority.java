/*
 * Serializable data holder for one report authority, pairing its own id with the id of the owner
 * it is filed under and a display name, each kept in a private field behind a plain getter and
 * setter.
 */
package com.dradetro.btms.reportauthority.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 报表权限: a named set of departments of one owner
 */
public class ReportAuthority extends BaseModel {

    private static final long serialVersionUID = 3418021557623370191L;

    private long authorityId;

    private long ownerId;

    private String authorityName;

    public long getAuthorityId() {
        return authorityId;
    }

    public void setAuthorityId(long authorityId) {
        this.authorityId = authorityId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }
}
