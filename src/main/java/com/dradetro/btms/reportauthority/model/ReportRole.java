/*
 * Serializable data holder for one report role: its own id, the id of its owner and a display
 * name, each kept in a private field and exposed through a plain getter and setter.
 */
package com.dradetro.btms.reportauthority.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 报表角色: a named set of report authorities of one owner
 */
public class ReportRole extends BaseModel {

    private static final long serialVersionUID = -1706440623359928437L;

    private long roleId;

    private long ownerId;

    private String roleName;

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
