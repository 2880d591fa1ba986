package com.dradetro.btms.approval.manage;

import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.core.model.PageQueryResult;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * Records and queries approval log entries. The paged queries are split by role, admin or normal
 * approver, and by state: all, pass, reject, or waiting.
 */
public interface ApprovalLogManage {

    /**
     * 创建审批记录----接口方法 人员点击审批后信息的登记
     *
     * @param approvalRecord 记载审批人意见信息
     * @return
     */
    public ApprovalRecord createApprovalLog(ApprovalRecord approvalRecord);

    /**
     * Finds the newest passing audit record for an order code.
     */
    public ApprovalRecord retrieveLastAuditPassRecord(String orderCd);

    /**
     * 根据审批详情获取审批记录
     *
     * @param approvalDetailId 对应ApprovalDetail表的approvalDetailId字段
     */
    public List<ApprovalRecord> retrieveApprovalLogByApprovalDetailId(long approvalDetailId);

    /**
     * 通过订单号获得相应的审批记录
     *
     * @param orderCd 订单号
     * @return
     */
    public List<ApprovalRecord> retrieveApprovalLogByOrderCd(String orderCd);

    /**
     * 根据审批ID获取审批记录
     *
     * @param approvalId  对应approval表的approvalId字段
     * @return
     */
    public List<ApprovalRecord> retrieveApprovalRecordByApprovalId(long approvalId);

    /**
     * 根据条件来查询管理员所有审批状态的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveAdminAllApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询管理员所有审批通过的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveAdminPassApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询管理员所有待确认或待审批的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveAdminWaitApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询审批人所有的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveNormalAllApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查找管理员所有被拒绝的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveAdminRejectApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询审批人所有待审批的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveNormalWaitApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询审批人所有已通过的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveNormalPassApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据条件来查询审批人所有已拒绝的审批单
     *
     * @param queryDto
     * @param pageOption
     * @return
     */
    public PageQueryResult<ApprovalRecordVo> retrieveNormalRejectApproval(ApprovalRecordQueryDto queryDto, PageOption pageOption);

    /**
     * 根据订单号获取审批记录
     *
     * @param orderCd 订单号
     */
    public List<ApprovalRecordVo> retrieveApprovalRecordByOrderCd(String orderCd);

}
