/*
 * Declares the core approval contract: creating approvals, deciding whether an order needs
 * approval, listing approvers per flow node, and saving review results. It also tracks workflow
 * progress and reads or writes approval records, trigger details and message logs. Approvals are
 * mostly keyed by a numeric approval id, while many lookups go by order code.
 * retrieveCurrentNodeId takes a workflow process instance id instead.
 */
package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.List;
import java.util.Map;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

/**
 * Only createApproval and saveCustomerApproval declare ApprovalException. saveCustomerApproval is
 * marked with transaction type NOT_SUPPORTED and takes the operator's username and the selected
 * approver along with the detail list.
 */
@PublishedService
public interface ApprovalService {

    /**
     * 创建审批
     */
    Approval createApproval(Approval approval) throws ApprovalException;

    /**
     * 判断是否需要审批
     */
    boolean isNeedApproval(String orderCd, long orderType);

    /**
     * 检索审批流节点审批人
     */
    Map<FlowNode, List<ApprovalMan>> retrieveApprovalMan(String orderCd, long orderType);

    /**
     * 判断是否可以进行子订单合并申请
     */
    boolean canCombineOrders(String[] orderCds, long approvalType);

    /**
     * 保存审核结果
     */
    @Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
    List<ApprovalDetail> saveCustomerApproval(long approvalId, String operatorUsername, List<ApprovalDetail> approvalDetailList,
                                              SelectedApprovalMan selectedApprovalMan) throws ApprovalException;

    /**
     * 判断流程是否结束
     */
    boolean isFlowInstanceEnd(long approvalId);

    /**
     * 根据流程实例编号检索流程所在节点
     */
    FlowNode retrieveCurrentNodeId(long processInstanceId);

    /**
     * 根据审批单编号和订单号检索审批单
     */
    Approval retrieveApprovalByIdOrCd(long approvalId, String refCd);

    /**
     * 根据审批单编号检索审批记录
     */
    List<ApprovalRecord> retrieveApprovalRecordByApprovalId(long approvalId);

    /**
     * 根据订单号检索未审核完成的审批单id
     */
    long retrieveNotFinishApprovalIdByOrderCd(String orderCd);

    /**
     * 检索绑定审批工作流
     */
    BindingApprovalFlow retrieveBindingApprovalById(long bindingId);

    /**
     * 检索审批记录列表
     */
    PageQueryResult<ApprovalRecordVo> retrieveApprovalRecord(ApprovalRecordQueryDto queryDto);

    /**
     * 更新审批单
     */
    void updateApproval(Approval approval);

    /**
     * 更新审批触发点信息
     */
    void updateApprovalDetail(ApprovalDetail approvalDetail);

    /**
     * Batch form of updateApprovalDetail, taking a list of approval details.
     */
    void batchUpdateApprovalDetail(List<ApprovalDetail> approvalDetailList);

    /**
     * Returns the created ApprovalRecord. Records are read back by approval id, or by order code
     * when fetching the last passed audit.
     */
    ApprovalRecord createApprovalRecord(ApprovalRecord approvalRecord);

    /**
     * 根据订单编号检索此订单的上次审核通过记录
     */
    ApprovalRecord retrieveLastAuditPassRecord(String orderCd);

    /**
     * 根据approvalId检索审批触发点
     */
    List<ApprovalDetail> retrieveApprovalDetail(long approvalId);

    /**
     * 检索订单最新的审批流
     */
    Approval retrieveLatestApprovalByOrderCd(String orderCd);

    /**
     * 根据orderCd检索审批记录列表
     */
    List<ApprovalRecordVo> retrieveApprovalRecordByOrderCd(String orderCd);

    /**
     * Logs an approval message and returns it. Logged messages are listed again through
     * retrieveApprovalMessageByOrderId.
     */
    ApprovalMessage createApprovalMessageLog(ApprovalMessage approvalMessage);

    /**
     * Lists the logged approval messages for the given approval id.
     */
    List<ApprovalMessage> retrieveApprovalMessageByOrderId(long approvalId);

    /**
     * 根据approval获取刚才的审批人
     */
    SelectedApprovalMan getApprovalMan(long approvalId, String orderCd);

}
