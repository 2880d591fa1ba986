package com.dradetro.btms.approval.model;

import java.io.Serializable;

/**
 * 审批记录查询条件
 */
public class ApprovalRecordQueryDto implements Serializable {

    private static final long serialVersionUID = -4490180745231190233L;
}
