package com.dradetro.btms.approval.service;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.approval.model.ApprovalTrainTicketOrder;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.List;
import java.util.Map;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

/**
 * Published service contract for train ticket approvals. Methods without a Transaction annotation
 * take the framework default; only saveCustomerApproval opts out of a transaction here.
 */
@PublishedService
public interface TrainTicketApprovalService {

    /**
     * 保存审批对象
     */
    public Approval createApproval(Approval approval)throws ApprovalException;

    /**
     * 1.客户或者分销商检查审核开关，如果没有记录或者开关未开返回false
     * 2.检查绑定的订单类型开关,如果没有记录或者开关未开返回false
     * 如果有记录以上都通过，则返回true
     * @param  userCd 机构Cd 用来查审核开关
     */
     boolean isNeedApproval(String userCd,long orderTypeCd) ;

    /**
     * 根据 机构Cd ,查找 每个level 需要的 审批人
     * @param  orgCd 机构Cd  查找ApprovalLevelMan 用
     */
     Map<FlowNode, List<ApprovalMan>> retrieveApprovalMan(String orgCd,long orderTypeCd);

    /**
     *
     * 1. 表中查询是否有服务端多分单设置信息
     * 2. 检查其orderType 字段是否时全部
     * 3. 如果不是，检查cansplit字段是否为true
     *      1. 如果是，允许合并取消原因相同订单发起单笔审批，其他均类型均不能合并
     *      2. 如果否，请返回false，只能单笔提交审批
     *
     * @param orderCds 每单单号
     *
     */
    boolean canCombineOrders(String [] orderCds,long orderType);

    /**
     * 手工选择审批人
     */
     @Transaction(type = Transaction.TransactionType.NOT_SUPPORTED)
     List<ApprovalDetail> saveCustomerApproval(long userId, String appersonId, List<ApprovalDetail> details, SelectedApprovalMan selectedApprovalMan,ApprovalTrainTicketOrder order) throws ApprovalException;

    /**
     * 判断流程实例是否结束
     * @return 是 否
     */
     boolean isFlowInstanceEnd (long approvalId);

    /**
     * 查找当前流程走到哪个节点
     * @param approvalId 当前单据id
     */
     FlowNode retrieveCurrentNodeId(long approvalId);

    /**
     * 获取审批对象 id或者ordercd一个有值就可以
     */
     Approval retrieveApprovalByIdOrCd(long approvalId, String ordercd);

    /**
     * 查找Record
     */
     List<ApprovalRecord> retrieveApprovalRecordByApprovalId(long approvalId);

    /**
     *  查询未处理完成的审批对象id
     */
     long retrieveNotFinishApprovalIdByOrderCd(String orderCd);

    /**
     * 根据产品Id  换取--审批流程模型对象
     * @param productId 产品Id
     * @return BindingApprovalFlow
     */
	 BindingApprovalFlow retrieveBindingApprovalById(long productId);

	/**
	 * retrieve approvalRecord,
	 * for approvalRecord don't have correspond free entity like a userCd<->userName mapping like other entity
	 * so get the result of approvalRecord's entity;
	 * main business steps include firstly get the straight approvalRecord, secondly put in the userCd got store to defindList,
	 * finally according to userCd one time query return actually name userName defined for displaying.
	 *
	 * @param objQueryDto userCd query param, accept actually human userName.
	 * @return result list.
	 */
	PageQueryResult<ApprovalRecordVo> retrieveApprovalRecord(ApprovalRecordQueryDto objQueryDto);

	/**
	 * update approval entity.
	 */
	void updateApproval(Approval approval);

	/**
	 * 更新审批明细
	 */
	void updateApprovalDetail(ApprovalDetail approvalDetail);

	/**
	 * 批量更新审批
	 */
	void batchUpdateApprovalDetail(List<ApprovalDetail> approvalDetails) ;

	/**
	 * save approvalRecord entity
	 * @param approvalRecord entity
	 * @return the record have saven
	 */
	ApprovalRecord createApprovalRecord(ApprovalRecord approvalRecord);

	/**
	 * get the last processed approvalRecord instance in an approval process
	 * @param orderCd bustransaction.
	 */
	ApprovalRecord retrieveLastAuditPassRecord(String orderCd);

	/**
	 * get the current place approvalPerson,
	 * filter and sorted descendingly by nodeIndex.
	 */
	List<ApprovalDetail> retrieveApprovalDetail(long id);

	/**
	 * according to orderCd desc order by CreatedDate query the latest approval info.
	 * @param orderCd orderId
	 * @return entity of latest approval
	 */
	Approval retrieveLatestApprovalByOrderCd(String orderCd);

	/**
	 * get approvalRecord's info of record list according to orderCd
	 * @param orderCd orderCd
	 * @return list of approvalRecord info record.
	 */
	List<ApprovalRecordVo> retrieveApprovalRecordByOrderCd(String orderCd);

	/**
	 * Stores a log entry for a sent approval message and returns the saved entity.
	 */
	ApprovalMessage createApprovalMessageLog(ApprovalMessage approvalMessage);


	/**
	 * Lookup uses the numeric order id, unlike most other lookups here, which take the order code
	 * string.
	 */
	List<ApprovalMessage> retrieveApprovalMessageByOrderId(long orderId);

	/**
	 * get SelectApprvalMan id by orderCd, approvalId and flow instId.
	 * note when need createAppRecord
	 * @param orderCd userCd
	 * @param flowInstId  flowInstId
	 * @return the id of  selectedApprovalMan.
	 */
	SelectedApprovalMan getApprovalMan(long orderCd, String flowInstId);

}
