package com.dradetro.btms.approval.model;

import java.io.Serializable;

/**
 * 审批记录查询结果
 */
public class ApprovalRecordVo implements Serializable {

    private static final long serialVersionUID = 2117385440683172396L;
}
