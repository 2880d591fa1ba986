package com.dradetro.btms.approval.model;

import java.io.Serializable;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * 审批记录查询条件
 */
public class ApprovalRecordQueryDto implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = -4490180745231190233L;

    /**
     * Which details a query lists: all, passed, waiting (no result yet while the approval runs)
     * or rejected.
     */
    public enum State {
        ALL, PASS, WAIT, REJECT
    }

    /** The approver whose nodes a normal query lists. */
    private String memberCd;

    /** The corporation whose approvals an admin query lists. */
    private long corporationId;

    /** Admin or normal approver; anything but APPROVAL_ADMIN queries as normal. */
    private ApprovalMan.ApprovalRole role;

    /**
     * With no state set, the query lists details in every state.
     */
    private State state = State.ALL;

    /**
     * Each query object gets its own PageOption. The setter can replace it, and accepts null.
     */
    private PageOption pageOption = new PageOption();

    public String getMemberCd() {
        return memberCd;
    }

    public void setMemberCd(String memberCd) {
        this.memberCd = memberCd;
    }

    /**
     * This is 0 until set.
     */
    public long getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    public ApprovalMan.ApprovalRole getRole() {
        return role;
    }

    public void setRole(ApprovalMan.ApprovalRole role) {
        this.role = role;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public PageOption getPageOption() {
        return pageOption;
    }

    public void setPageOption(PageOption pageOption) {
        this.pageOption = pageOption;
    }
}
