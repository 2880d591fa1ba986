/*
 * Contract with one operation that takes no input and can fail with ApprovalManagerException.
 */
package com.dradetro.btms.approval.manage;

public interface ApprovalDefinitionManage {
    /**
     * 创建审批流程配置
     */
    public void createApprovalDefinition() throws ApprovalManagerException;

}
