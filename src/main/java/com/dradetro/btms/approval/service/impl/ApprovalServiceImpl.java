package com.dradetro.btms.approval.service.impl;

import com.dradetro.btms.approval.ApprovalException;
import com.dradetro.btms.approval.OrderCombinationException;
import com.dradetro.btms.approval.OrderCombinationException.CombinationErrorCode;
import com.dradetro.btms.approval.adapter.model.PaymentInfo;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.manage.ApprovalDetailManage;
import com.dradetro.btms.approval.manage.ApprovalFlowInstanceManage;
import com.dradetro.btms.approval.manage.ApprovalLogManage;
import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.manage.ApprovalManage;
import com.dradetro.btms.approval.manage.ApprovalMessageLogManage;
import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.manage.FlowRelationShipManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalFlowInstance;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.FlowRelationShip;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalService;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;
import com.dradetro.btms.organization.configuration.model.ServiceType;
import com.dradetro.btms.organization.configuration.service.CorporationConfigService;
import com.dradetro.btms.organization.model.Department;
import com.dradetro.btms.organization.service.DepartmentService;
import com.dradetro.easy.workflow.FlowEngine;
import com.dradetro.easy.workflow.model.FlowDefinition;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.commons.exception.ErrorCode;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.util.CollectionUtils;

/**
 * 审批服务 over the approval managers, the workflow engine, the orders, the departments and the
 * corporations' approval configurations.
 * <p>
 * An order needs approval when its member's corporation (found through the member's department)
 * has an approval configuration, and the active binding of the order's project, else of the member,
 * else of the department, else of the corporation is not exempt (exemptApproval "Y"). orderType
 * (and approvalType) is the ApprovalDetail.System code of the orders (1 ticket, 2 hotel), which
 * their details belong to; nothing else depends on it.
 * <p>
 * Each node an approval reaches gets its selected approvers (the one given, else every approver of
 * the node), and the approval's memberCd lists them.
 */
public class ApprovalServiceImpl implements ApprovalService {

    public enum ApprovalServiceError {

        @ErrorCode(comment = "no approval flow is bound to the orders")
        NO_APPROVAL_FLOW,

        @ErrorCode(comment = "approval is not running")
        APPROVAL_NOT_RUNNING;
    }

    /** The exemptApproval of a binding whose orders need no approval. */
    static final String EXEMPT = "Y";

    private final ApprovalManage approvalManage;

    private final ApprovalDetailManage approvalDetailManage;

    private final ApprovalFlowInstanceManage approvalFlowInstanceManage;

    private final ApprovalLogManage approvalLogManage;

    private final ApprovalMessageLogManage approvalMessageLogManage;

    private final ApprovalManManage approvalManManage;

    private final BindingApprovalFlowManage bindingApprovalFlowManage;

    private final FlowRelationShipManage flowRelationShipManage;

    private final FlowEngine flowEngine;

    private final OrderAdapterService orderAdapterService;

    private final DepartmentService departmentService;

    private final CorporationConfigService corporationConfigService;

    public ApprovalServiceImpl(ApprovalManage approvalManage, ApprovalDetailManage approvalDetailManage,
            ApprovalFlowInstanceManage approvalFlowInstanceManage, ApprovalLogManage approvalLogManage,
            ApprovalMessageLogManage approvalMessageLogManage, ApprovalManManage approvalManManage,
            BindingApprovalFlowManage bindingApprovalFlowManage, FlowRelationShipManage flowRelationShipManage,
            FlowEngine flowEngine, OrderAdapterService orderAdapterService, DepartmentService departmentService,
            CorporationConfigService corporationConfigService) {
        this.approvalManage = approvalManage;
        this.approvalDetailManage = approvalDetailManage;
        this.approvalFlowInstanceManage = approvalFlowInstanceManage;
        this.approvalLogManage = approvalLogManage;
        this.approvalMessageLogManage = approvalMessageLogManage;
        this.approvalManManage = approvalManManage;
        this.bindingApprovalFlowManage = bindingApprovalFlowManage;
        this.flowRelationShipManage = flowRelationShipManage;
        this.flowEngine = flowEngine;
        this.orderAdapterService = orderAdapterService;
        this.departmentService = departmentService;
        this.corporationConfigService = corporationConfigService;
    }

    /**
     * Starts the flow that approves the approval's orders: it carries one detail per order (orderCd
     * and belongSystem) and may carry the approvers selected for the first node. Refused when the
     * first order needs no approval.
     */
    public Approval createApproval(Approval approval) throws ApprovalException {
        // Only the first order's binding is looked up; the other orders are not checked. With no
        // details the binding is null, and start refuses with NO_APPROVAL_FLOW.
        ApprovalDetail first = CollectionUtils.firstElement(approval.getApprovalDetailList());
        return start(approval, first == null ? null : approvalBinding(first.getOrderCd()));
    }

    /**
     * orderType is not used; the answer depends only on orderCd.
     */
    public boolean isNeedApproval(String orderCd, long orderType) {
        return approvalBinding(orderCd) != null;
    }

    /** The nodes of the order's flow in order, each with its approvers; none when it needs no approval. */
    public Map<FlowNode, List<ApprovalMan>> retrieveApprovalMan(String orderCd, long orderType) {
        // A LinkedHashMap keeps the nodes in the flow's order. An order that needs no approval, or
        // whose binding has no flow definition, gives an empty map.
        Map<FlowNode, List<ApprovalMan>> approvalMen = new LinkedHashMap<FlowNode, List<ApprovalMan>>();
        BindingApprovalFlow binding = approvalBinding(orderCd);
        if (binding != null && binding.getFlowDefinition() != null) {
            for (FlowNode node : binding.getFlowDefinition().getNodes()) {
                approvalMen.put(node, approvalManManage.retrieveApprovalManByBindingFlowIdAndNodeId(
                        binding.getBindingDefinitionId(), node.getId()));
            }
        }
        return approvalMen;
    }

    /** True when every order has the first one's project and flow nodes, with the same approvers at each node. */
    public boolean canCombineOrders(String[] orderCds, long approvalType) {
        // An empty array or a single order always gives true.
        try {
            Map<FlowNode, List<ApprovalMan>> first = null;
            // The first order's project is fetched once, and every later order is compared with
            // it. Orders without a project count as project 0 and so match one another.
            long projectId = orderCds.length == 0 ? 0 : projectId(orderCds[0]);
            for (String orderCd : orderCds) {
                Map<FlowNode, List<ApprovalMan>> approvalMen = retrieveApprovalMan(orderCd, approvalType);
                if (first == null) {
                    first = approvalMen;
                } else if (projectId(orderCd) != projectId) {
                    throw new OrderCombinationException(CombinationErrorCode.PROJECT_NOT_THE_SAME);
                } else {
                    // Two orders that need no approval both give empty maps and combine. One that
                    // needs approval and one that doesn't have different node sets and fail.
                    checkCombination(first, approvalMen);
                }
            }
            return true;
        } catch (OrderCombinationException e) {
            return false;
        }
    }

    /**
     * Writes the decisions (operatorUsername as the approver, now as the time) and a record of each.
     * A rejection FINISHes the approval. Once every order has passed the current node, the flow
     * moves on to the next node, approved by the approver given (else every approver of the node);
     * after the last node the approval goes on to the flow of the binding chained to its binding
     * (NEXT_FLOW), or FINISHes when there is none.
     */
    public List<ApprovalDetail> saveCustomerApproval(long approvalId, String operatorUsername,
            List<ApprovalDetail> approvalDetailList, SelectedApprovalMan selectedApprovalMan) throws ApprovalException {
        Approval approval = approvalManage.retrieveApprovalById(approvalId, null);
        if (approval == null || approval.getStatus() == Approval.Status.FINISH) {
            throw new ApprovalException(ApprovalServiceError.APPROVAL_NOT_RUNNING, approvalId);
        }
        // Without an approval configuration, the records' approval type is null.
        ApprovalConfiguration configuration = configuration(approval.getCorporationId());
        // Only the approver name and the time are overwritten; the result, remark and channel come
        // from the caller. These writes happen before any of the checks below.
        for (ApprovalDetail detail : approvalDetailList) {
            detail.setApprovalManName(operatorUsername);
            detail.setApprovalTime(new Date());
            approvalDetailManage.updateApprovalDetail(detail);
            approvalLogManage.createApprovalLog(record(detail,
                    configuration == null ? null : configuration.getApprovalTypeCode()));
        }
        // The given approver is used for whichever node or flow is entered next, not for the
        // current one.
        List<SelectedApprovalMan> given = selectedApprovalMan == null ? Collections.<SelectedApprovalMan>emptyList()
                : Collections.singletonList(selectedApprovalMan);
        FlowNode node = flowEngine.retrieveCurrentNode(approval.getRunningFlowInstanceId());
        // Read after the updates above, so the counts include the decisions just written.
        List<ApprovalDetail> atNode = atNode(approvalDetailManage.retrieveApprovalDetailByApprovalId(approvalId), node);
        // Any rejected detail the manager returns for the approval ends it, whatever its node.
        if (!approvalDetailManage.retrieveRejectApprovalDetail(approvalId).isEmpty()) {
            approval.setStatus(Approval.Status.FINISH);
        } else if (atNode(approvalDetailManage.retrievePassApprovalDetail(approvalId), node).size() == atNode.size()) {
            // Null after the last node.
            FlowNode next = flowEngine.moveToNextNode(approval.getRunningFlowInstanceId());
            if (next != null) {
                select(approval, next, given);
            } else {
                List<FlowRelationShip> chained =
                        flowRelationShipManage.retrieveFlowRelationShipByCurFlowId(approval.getCurBindingFlowId());
                if (chained.isEmpty()) {
                    approval.setStatus(Approval.Status.FINISH);
                } else {
                    // Only the first chained relationship is followed.
                    long nextBindingId = chained.get(0).getNextBindingDefinitionId();
                    // Throws NO_APPROVAL_FLOW if the next binding is missing or its flow has no
                    // nodes. The decisions and records above are already written by then.
                    FlowDefinition flow =
                            definition(bindingApprovalFlowManage.retrieveBindingApprovalById(nextBindingId));
                    approval.setStatus(Approval.Status.NEXT_FLOW);
                    approval.setRunningFlowInstanceId(flowEngine.startFlowInstance(flow.getId()));
                    approvalManage.updateApprovalRunningFlowInstance(approval, approvalId, nextBindingId);
                    // Only the orders with a VALID detail at the last node are carried into the
                    // new flow, each with fresh details for every one of its nodes.
                    enterFlow(approval, flow, atNode, given);
                }
            }
        }
        // Runs on every path, so status, memberCd and the running instance set above are stored.
        approvalManage.updateApproval(approval);
        return approvalDetailList;
    }

    /** Whether the approval's running flow instance has passed its last node (a rejection doesn't end it). */
    public boolean isFlowInstanceEnd(long approvalId) {
        return flowEngine.isFlowInstanceEnded(
                approvalManage.retrieveApprovalById(approvalId, null).getRunningFlowInstanceId());
    }

    public FlowNode retrieveCurrentNodeId(long processInstanceId) {
        return flowEngine.retrieveCurrentNode(processInstanceId);
    }

    /** By id; with id 0, the latest approval of the order refCd. */
    public Approval retrieveApprovalByIdOrCd(long approvalId, String refCd) {
        return approvalManage.retrieveApprovalById(approvalId, refCd);
    }

    public List<ApprovalRecord> retrieveApprovalRecordByApprovalId(long approvalId) {
        return approvalLogManage.retrieveApprovalRecordByApprovalId(approvalId);
    }

    public long retrieveNotFinishApprovalIdByOrderCd(String orderCd) {
        return approvalDetailManage.retrieveNotFinishApprovalIdByOrderCd(orderCd);
    }

    public BindingApprovalFlow retrieveBindingApprovalById(long bindingId) {
        return bindingApprovalFlowManage.retrieveBindingApprovalById(bindingId);
    }

    /** The page the dto asks for, of its role (APPROVAL_ADMIN, else normal) and state. */
    public PageQueryResult<ApprovalRecordVo> retrieveApprovalRecord(ApprovalRecordQueryDto queryDto) {
        PageOption page = queryDto.getPageOption();
        // Any role other than APPROVAL_ADMIN gets the normal queries.
        boolean admin = queryDto.getRole() == ApprovalMan.ApprovalRole.APPROVAL_ADMIN;
        switch (queryDto.getState()) {
        case PASS:
            return admin ? approvalLogManage.retrieveAdminPassApproval(queryDto, page)
                    : approvalLogManage.retrieveNormalPassApproval(queryDto, page);
        case WAIT:
            return admin ? approvalLogManage.retrieveAdminWaitApproval(queryDto, page)
                    : approvalLogManage.retrieveNormalWaitApproval(queryDto, page);
        case REJECT:
            return admin ? approvalLogManage.retrieveAdminRejectApproval(queryDto, page)
                    : approvalLogManage.retrieveNormalRejectApproval(queryDto, page);
        // Covers every state other than PASS, WAIT and REJECT.
        default:
            return admin ? approvalLogManage.retrieveAdminAllApproval(queryDto, page)
                    : approvalLogManage.retrieveNormalAllApproval(queryDto, page);
        }
    }

    public void updateApproval(Approval approval) {
        approvalManage.updateApproval(approval);
    }

    public void updateApprovalDetail(ApprovalDetail approvalDetail) {
        approvalDetailManage.updateApprovalDetail(approvalDetail);
    }

    public void batchUpdateApprovalDetail(List<ApprovalDetail> approvalDetailList) {
        approvalDetailManage.batchUpdateApprovalDetail(approvalDetailList);
    }

    public ApprovalRecord createApprovalRecord(ApprovalRecord approvalRecord) {
        return approvalLogManage.createApprovalLog(approvalRecord);
    }

    public ApprovalRecord retrieveLastAuditPassRecord(String orderCd) {
        return approvalLogManage.retrieveLastAuditPassRecord(orderCd);
    }

    public List<ApprovalDetail> retrieveApprovalDetail(long approvalId) {
        return approvalDetailManage.retrieveApprovalDetailByApprovalId(approvalId);
    }

    public Approval retrieveLatestApprovalByOrderCd(String orderCd) {
        return approvalManage.retrieveLatestApprovalByOrderCd(orderCd);
    }

    public List<ApprovalRecordVo> retrieveApprovalRecordByOrderCd(String orderCd) {
        return approvalLogManage.retrieveApprovalRecordByOrderCd(orderCd);
    }

    public ApprovalMessage createApprovalMessageLog(ApprovalMessage approvalMessage) {
        return approvalMessageLogManage.createApprovalMessageLog(approvalMessage);
    }

    /** The logs stored with this id as their orderId, as the caller gave it. */
    public List<ApprovalMessage> retrieveApprovalMessageByOrderId(long approvalId) {
        return approvalMessageLogManage.retrieveApprovalMessageByOrderId(approvalId);
    }

    /** The approver selected last for the approval (with id 0, for the order's approvals), with his ApprovalMan. */
    public SelectedApprovalMan getApprovalMan(long approvalId, String orderCd) {
        // Null when the manager returns no selections. "Last" follows the order in which the
        // manager returns them.
        SelectedApprovalMan latest = CollectionUtils.lastElement(approvalManage.getApprovalMan(approvalId, orderCd));
        if (latest != null) {
            latest.setApprovalMan(approvalManManage.retrieveApprovalManById(latest.getApprovalManId()));
        }
        return latest;
    }

    /** Creates the approval RUNNING in the binding's flow; refused without a binding with a flow. */
    Approval start(Approval approval, BindingApprovalFlow binding) throws ApprovalException {
        // Checked first, so a missing or empty flow refuses before anything is created or started.
        FlowDefinition flow = definition(binding);
        approval.setStatus(Approval.Status.RUNNING);
        // The project is taken from the first order only, and the corporation from the binding.
        approval.setProjectId(projectId(approval.getApprovalDetailList().get(0).getOrderCd()));
        approval.setCorporationId(binding.getCorporationId());
        approval.setCurBindingFlowId(binding.getBindingDefinitionId());
        // Started before the approval is created, so the stored approval carries its running
        // instance.
        approval.setRunningFlowInstanceId(flowEngine.startFlowInstance(flow.getId()));
        approvalManage.createApproval(approval, approval.getApproveId());
        // enterFlow writes the approval's id into the flow instance, details and selections, so it
        // must follow createApproval.
        enterFlow(approval, flow, approval.getApprovalDetailList(), approval.getSelectedApprovalMan());
        // Stores the memberCd and selections that enterFlow set.
        approvalManage.updateApproval(approval);
        return approval;
    }

    /**
     * The binding whose flow approves the order, or null when it needs no approval (see the class
     * comment).
     */
    BindingApprovalFlow approvalBinding(String orderCd) {
        TicketOrder order = CollectionUtils.firstElement(orderAdapterService.getOrderByOrderCd(orderCd));
        Department department = order == null ? null
                : departmentService.retrieveDepartmentByMbrShipCd(order.getMembercd());
        // An order with no known order, department or corporation approval configuration needs no
        // approval.
        if (department == null || configuration(department.getCorporationId()) == null) {
            return null;
        }
        // A project binding is looked up only when the order has a project.
        Long projectId = order.getTtkTicketOrder().getProjectid();
        BindingApprovalFlow binding = projectId == null ? null
                : active(ReferenceType.PROJECT, String.valueOf(projectId));
        if (binding == null) {
            binding = active(ReferenceType.MEMBER, order.getMembercd());
        }
        if (binding == null) {
            binding = active(ReferenceType.DEPARTMENT, String.valueOf(department.getDeptId()));
        }
        if (binding == null) {
            binding = active(ReferenceType.CORPORATION, String.valueOf(department.getCorporationId()));
        }
        // The most specific active binding decides, even when it is exempt. For example, an exempt
        // project binding means no approval is needed, even though the corporation's binding is
        // not exempt.
        return binding == null || EXEMPT.equals(binding.getExemptApproval()) ? null : binding;
    }

    /** The project the order is booked for; 0 when none. */
    private long projectId(String orderCd) {
        TicketOrder order = CollectionUtils.firstElement(orderAdapterService.getOrderByOrderCd(orderCd));
        Long projectId = order == null ? null : order.getTtkTicketOrder().getProjectid();
        // Orders without a project, or not found, give 0.
        return projectId == null ? 0 : projectId;
    }

    private BindingApprovalFlow active(ReferenceType referenceType, String referenceId) {
        // The reference type is passed by its enum name.
        return bindingApprovalFlowManage.retrieveActiveBindingApprovalByRefTypeAndRefId(referenceType.name(),
                referenceId);
    }

    private ApprovalConfiguration configuration(long corporationId) {
        return (ApprovalConfiguration) corporationConfigService.retrieveServicesByCorporationIdAndType(corporationId,
                ServiceType.APPROVAL_CONFIG);
    }

    private FlowDefinition definition(BindingApprovalFlow binding) throws ApprovalException {
        FlowDefinition flow = binding == null ? null : flowEngine.retrieveFlowDefinition(binding.getFlowDefinitionId());
        // A flow without nodes is refused, because enterFlow starts at node 0.
        if (flow == null || flow.getNodes().isEmpty()) {
            throw new ApprovalException(ApprovalServiceError.NO_APPROVAL_FLOW);
        }
        return flow;
    }

    /**
     * Records the approval's running flow instance, a VALID detail for each node of the flow and
     * each order, and the approvers of the first node.
     */
    private void enterFlow(Approval approval, FlowDefinition flow, List<ApprovalDetail> orders,
            List<SelectedApprovalMan> given) {
        ApprovalFlowInstance instance = new ApprovalFlowInstance();
        instance.setApprovalId(approval.getApproveId());
        instance.setFlowInstanceId(approval.getRunningFlowInstanceId());
        instance.setBindingDefinitionId(approval.getCurBindingFlowId());
        approval.getApprovalFlowInstanceList().add(approvalFlowInstanceManage.createApprovalFlowInstance(instance));
        List<ApprovalDetail> details = new ArrayList<ApprovalDetail>();
        // One detail per node per order, all created now. For example, 3 nodes and 2 orders give 6
        // details.
        for (FlowNode node : flow.getNodes()) {
            for (ApprovalDetail order : orders) {
                ApprovalDetail detail = new ApprovalDetail();
                detail.setApprovalId(approval.getApproveId());
                detail.setNodeId(node.getId());
                detail.setOrderCd(order.getOrderCd());
                detail.setBelongSystem(order.getBelongSystem());
                details.add(approvalDetailManage.createApprovalDetail(detail));
            }
        }
        // Replaces the approval's detail list with the newly created details for every node.
        approval.setApprovalDetailList(details);
        select(approval, flow.getNodes().get(0), given);
    }

    /** Records the approvers of the node the approval has reached: those given, else all of the node's. */
    private void select(Approval approval, FlowNode node, List<SelectedApprovalMan> given) {
        // Copies the list so adding to it leaves the caller's list alone. The given selections
        // themselves are still changed and stored.
        List<SelectedApprovalMan> selected = new ArrayList<SelectedApprovalMan>(given);
        if (selected.isEmpty()) {
            for (ApprovalMan man : approvalManManage.retrieveApprovalManByBindingFlowIdAndNodeId(
                    approval.getCurBindingFlowId(), node.getId())) {
                SelectedApprovalMan one = new SelectedApprovalMan();
                one.setApprovalManId(man.getApprovalManId());
                one.setMemberShipCd(man.getMemberCd());
                one.setApprovalMan(man);
                selected.add(one);
            }
        }
        List<String> memberCds = new ArrayList<String>();
        for (SelectedApprovalMan one : selected) {
            one.setApprovalId(approval.getApproveId());
            one.setNodeId(node.getId());
            one.setBindingFlowId(approval.getCurBindingFlowId());
            // memberCd is taken from the stored selection that createSelectedApprovalMan returns.
            memberCds.add(approvalManManage.createSelectedApprovalMan(one).getMemberShipCd());
        }
        approval.setSelectedApprovalMan(selected);
        // For example, "M1,M2"; it is empty when the node has no approvers and none was given.
        approval.setMemberCd(StringUtils.join(memberCds, ","));
    }

    /** The record of a decision, with its order's member and amount receivable and the approval type. */
    private ApprovalRecord record(ApprovalDetail detail, String approvalType) {
        ApprovalRecord record = new ApprovalRecord();
        record.setApprovalDetailId(detail.getApprovalDetailId());
        record.setNodeId(detail.getNodeId());
        record.setResult(detail.getResultCode());
        record.setApprovalTime(detail.getApprovalTime());
        record.setApprovalManId(detail.getApprovalManId());
        record.setApprovalManName(detail.getApprovalManName());
        record.setRemark(detail.getRemark());
        record.setChannel(detail.getChannelCode());
        record.setOrderCd(detail.getOrderCd());
        record.setApprovalType(approvalType);
        TicketOrder order = CollectionUtils.firstElement(orderAdapterService.getOrderByOrderCd(detail.getOrderCd()));
        if (order != null) {
            record.setMemberCd(order.getMembercd());
            PaymentInfo payment = orderAdapterService.getPaymentInfoByTicketOrderId(order.getId());
            // A missing payment, or one without an amount, is recorded as 0.
            record.setSumreceivable(payment == null || payment.getSumreceivable() == null ? 0
                    : payment.getSumreceivable());
        }
        return record;
    }

    /** The VALID details at the node. */
    static List<ApprovalDetail> atNode(List<ApprovalDetail> details, FlowNode node) {
        List<ApprovalDetail> atNode = new ArrayList<ApprovalDetail>();
        for (ApprovalDetail detail : details) {
            // Details of other nodes, and details that are not VALID, are skipped.
            if (detail.getNodeId() == node.getId() && detail.getStatus() == ApprovalDetail.Status.VALID.getValue()) {
                atNode.add(detail);
            }
        }
        return atNode;
    }

    /**
     * Throws with what two orders don't share: their flow's nodes, or a node's approvers (by member
     * code).
     */
    private static void checkCombination(Map<FlowNode, List<ApprovalMan>> first, Map<FlowNode, List<ApprovalMan>> other)
            throws OrderCombinationException {
        // The node sets must match exactly before approvers are compared.
        if (!first.keySet().equals(other.keySet())) {
            throw new OrderCombinationException(CombinationErrorCode.FLOW_NOT_THE_SAME);
        }
        for (FlowNode node : first.keySet()) {
            // Compared as sets of member codes, so order and duplicates don't matter. For example,
            // [A, B, A] matches [B, A].
            if (!memberCds(first.get(node)).equals(memberCds(other.get(node)))) {
                throw new OrderCombinationException(CombinationErrorCode.NODE_APPROVALMAN_NOT_THE_SAME);
            }
        }
    }

    private static Set<String> memberCds(List<ApprovalMan> approvalMen) {
        Set<String> memberCds = new HashSet<String>();
        for (ApprovalMan man : approvalMen) {
            memberCds.add(man.getMemberCd());
        }
        return memberCds;
    }
}
