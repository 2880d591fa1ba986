package com.dradetro.btms.approval.model;

import java.io.Serializable;

/**
 * 审批消息发送结果
 */
public class ApprovalSendResult implements Serializable {

    private static final long serialVersionUID = 6659307541262816930L;
}
