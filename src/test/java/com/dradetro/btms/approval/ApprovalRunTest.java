/*
 * Runs approval flows end to end against one named in-memory H2 database shared by all tests. Data
 * is seeded with SQL and through the managers, then the approval service is driven and approvals,
 * details, records and message logs are read back. The constructor merges three flow definitions
 * and their nodes. Each test then creates its corporation, bindings, approvers and orders under
 * its own number, so rows from other tests never match. A decision means fetching the approval's
 * details at a node, setting a result and passing them to saveCustomerApproval, which moves on to
 * the next node, a chained flow or the end. Details exist per order and node: two orders under a
 * two-node flow give four.
 */
package com.dradetro.btms.approval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.approval.manage.ApprovalFlowInstanceManage;
import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.manage.FlowRelationShipManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalDetail.Channel;
import com.dradetro.btms.approval.model.ApprovalDetail.Result;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.ApprovalMan.ApprovalRole;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto.State;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.FlowRelationShip;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalAction;
import com.dradetro.btms.approval.service.ApprovalManService;
import com.dradetro.btms.approval.service.ApprovalService;
import com.dradetro.btms.approval.service.impl.ApprovalServiceImpl.ApprovalServiceError;
import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.organization.configuration.manager.PersonalisationManager;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;
import com.dradetro.btms.organization.configuration.model.ServiceType;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.model.Department;
import com.dradetro.easy.workflow.model.FlowNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class ApprovalRunTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the database between connections and between tests, so rows seeded
     * by one test are still present in the next.
     */
    private static final String URL = "jdbc:h2:mem:approvalrun;DB_CLOSE_DELAY=-1";

    /**
     * The numeric system value of ticket orders, which the need and approver lookups take.
     */
    private static final long TICKET = ApprovalDetail.System.TICKET.getValue();

    /**
     * JUnit creates a new instance per test, so each test gets a new container over the same
     * database.
     */
    private final BtmsServices services = new BtmsServices(URL);

    private final JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource(URL, "sa", ""));

    private final ApprovalService approvalService = services.get(ApprovalService.class);

    private final BindingApprovalFlowManage bindings = services.get(BindingApprovalFlowManage.class);

    /** Flow 1: node 11; flow 2: nodes 21 then 22; flow 4: node 41. */
    ApprovalRunTest() {
        // MERGE on the ids lets this run once per test instance without duplicates; flow 2's nodes
        // carry 1 and 2 in their last column, and the tests expect 21 before 22.
        db.execute("MERGE INTO flow_definition KEY(id) VALUES (1, 'Manager'), (2, 'Manager then finance'),"
                + " (4, 'Director');"
                + " MERGE INTO flow_node KEY(id) VALUES (11, 1, 'manager', 1), (21, 2, 'manager', 1),"
                + " (22, 2, 'finance', 2),"
                + " (41, 4, 'director', 1)");
    }

    @Test
    void approvesAnOrderNodeByNodeToFinish() throws Exception {
        // Corporation 901 is bound to flow 2; of the two approvers at node 21 the second is set
        // inactive, so only boss-901 is offered there.
        long flow = corporation(901, 2);
        ApprovalMan inactive = approvers(flow, 21, "boss-901", "gone-901").get(1);
        inactive.setStatus(ApprovalMan.Status.INACTIVE);
        services.get(ApprovalManService.class).updateApprovalMan(inactive);
        ApprovalMan finance = approvers(flow, 22, "fin-901").get(0);
        order("O-901", "M-901", 901);

        assertTrue(approvalService.isNeedApproval("O-901", TICKET));
        Map<FlowNode, List<ApprovalMan>> men = approvalService.retrieveApprovalMan("O-901", TICKET);
        assertEquals(Arrays.asList(21L, 22L), men.keySet().stream().map(FlowNode::getId).toList());
        assertEquals(Arrays.asList("boss-901"),
                men.values().iterator().next().stream().map(ApprovalMan::getMemberCd).toList());
        // The map keeps node order, so its second value is node 22's approver list.
        assertEquals("fin-901", new ArrayList<>(men.values()).get(1).get(0).getMemberCd());

        // No approver is selected, so the approval's current member becomes the one active
        // approver at node 21.
        long id = approvalService.createApproval(approval("O-901")).getApproveId();
        Approval running = approvalService.retrieveApprovalByIdOrCd(0, "O-901");
        assertEquals(Approval.Status.RUNNING, running.getStatus());
        assertEquals("boss-901", running.getMemberCd());
        assertEquals(21, approvalService.retrieveCurrentNodeId(running.getRunningFlowInstanceId()).getId());
        // While running, this is the order's unfinished approval; once the approval ends, the same
        // lookup returns 0.
        assertEquals(id, approvalService.retrieveNotFinishApprovalIdByOrderCd("O-901"));

        SelectedApprovalMan selected = new SelectedApprovalMan();
        selected.setApprovalManId(finance.getApprovalManId());
        selected.setMemberShipCd("fin-901");
        selected.setEmail("fin@example.com");
        // Passing node 21 with a selected approver carries his mail address to node 22, where
        // getApprovalMan with a null order code reports it.
        approvalService.saveCustomerApproval(id, "boss-901", decide(id, 21, Result.PASS, Channel.SMS), selected);
        assertEquals(22, approvalService.retrieveCurrentNodeId(running.getRunningFlowInstanceId()).getId());
        SelectedApprovalMan current = approvalService.getApprovalMan(id, null);
        assertEquals("fin@example.com", current.getEmail());
        assertEquals("fin-901", current.getApprovalMan().getMemberCd());
        assertFalse(approvalService.isFlowInstanceEnd(id));

        // ADMIN_PASS at the last node, with no chained flow, finishes the approval.
        approvalService.saveCustomerApproval(id, "fin-901", decide(id, 22, Result.ADMIN_PASS, Channel.EMAIL), null);
        assertEquals(Approval.Status.FINISH, approvalService.retrieveLatestApprovalByOrderCd("O-901").getStatus());
        assertTrue(approvalService.isFlowInstanceEnd(id));
        assertEquals(0, approvalService.retrieveNotFinishApprovalIdByOrderCd("O-901"));
        List<ApprovalDetail> details = approvalService.retrieveApprovalDetail(id);
        assertEquals(Arrays.asList(Result.PASS, Result.ADMIN_PASS),
                details.stream().map(ApprovalDetail::getResult).toList());
        assertEquals(Arrays.asList(Channel.SMS, Channel.EMAIL),
                details.stream().map(ApprovalDetail::getChannel).toList());
        // There are two records, one per decided node; the last keeps the decider, the channel,
        // the order's member, the approval type as stored and the 1000 receivable set by the order
        // helper.
        List<ApprovalRecord> records = approvalService.retrieveApprovalRecordByApprovalId(id);
        ApprovalRecord last = records.get(1);
        assertEquals(Arrays.asList("ADMIN_PASS", "fin-901", "EMAIL", "M-901", "E", 1000d),
                Arrays.asList(last.getResult(), last.getApprovalManName(), last.getChannel(), last.getMemberCd(),
                        last.getApprovalType(), last.getSumreceivable()));
        assertEquals(last.getApprovalRecordId(),
                approvalService.retrieveLastAuditPassRecord("O-901").getApprovalRecordId());
        List<ApprovalRecordVo> byOrder = approvalService.retrieveApprovalRecordByOrderCd("O-901");
        assertEquals(2, byOrder.size());
        assertEquals(Approval.Status.FINISH, byOrder.get(0).getStatus());
        assertEquals(id, byOrder.get(0).getApprovalId());
    }

    @Test
    void rejectsAnOrderAtItsFirstNodeThroughTheAction() throws Exception {
        long flow = corporation(902, 2);
        approvers(flow, 21, "boss-902", "deputy-902");
        order("O-902", "M-902", 902);
        // The action is given the binding first; startApproval then starts the order's approval
        // and returns its id.
        ApprovalAction action = services.get(ApprovalAction.class);
        assertTrue(action.satisfyApprovalCondition("O-902", TICKET));
        assertEquals(2, action.retrieveFlowNodeApprovalMan("O-902", TICKET).size());

        action.setBindingApprovalFlow(approvalService.retrieveBindingApprovalById(flow));
        long id = action.startApproval("O-902", TICKET);
        Approval approval = approvalService.retrieveApprovalByIdOrCd(id, null);
        // With no approver selected, every approver at node 21 is stored, comma-joined in creation
        // order.
        assertEquals("boss-902,deputy-902", approval.getMemberCds());
        assertEquals(ApprovalDetail.System.TICKET, approvalService.retrieveApprovalDetail(id).get(1).getBelongSystem());

        // When deputy-902 rejects at node 21, the approval finishes at once, the flow stays on
        // node 21 and no pass record exists.
        approvalService.saveCustomerApproval(id, "deputy-902", decide(id, 21, Result.ADMIN_REJECT, null), null);
        assertEquals(Approval.Status.FINISH, approvalService.retrieveApprovalByIdOrCd(id, null).getStatus());
        assertEquals(21, approvalService.retrieveCurrentNodeId(approval.getRunningFlowInstanceId()).getId());
        assertEquals(Result.ADMIN_REJECT, approvalService.retrieveApprovalDetail(id).get(0).getResult());
        assertNull(approvalService.retrieveLastAuditPassRecord("O-902"));
        // A finished approval refuses any further decision with APPROVAL_NOT_RUNNING.
        ApprovalException e = assertThrows(ApprovalException.class,
                () -> approvalService.saveCustomerApproval(id, "boss-902", decide(id, 21, Result.PASS, null), null));
        assertEquals(ApprovalServiceError.APPROVAL_NOT_RUNNING, e.getErrorCode());

        SelectedApprovalMan resubmitted = new SelectedApprovalMan();
        resubmitted.setMemberShipCd("boss-902");
        // Resubmitting creates a second approval: looked up by id, the old one still reports its
        // last decider, while id 0 with the order code is expected to find the new one and its
        // selected approver.
        Approval again = approval("O-902");
        again.getSelectedApprovalMan().add(resubmitted);
        approvalService.createApproval(again);
        assertEquals("deputy-902", approvalService.getApprovalMan(id, "O-902").getMemberShipCd());
        assertEquals("boss-902", approvalService.getApprovalMan(0, "O-902").getMemberShipCd());
    }

    @Test
    void needDependsOnTheMostSpecificActiveBindingAndTheConfiguration() throws Exception {
        // Bindings sit at different levels of one corporation: A's department is bound to flow 1,
        // while B has only the corporation binding to flow 2.
        corporation(903, 2);
        long department = order("O-903-A", "M-903-A", 903);
        order("O-903-B", "M-903-B", 903);
        bind(903, ReferenceType.DEPARTMENT, String.valueOf(department), 1);
        // For A the department binding wins over the corporation one (single node 11); B keeps
        // both nodes of flow 2.
        assertEquals(11, approvalService.retrieveApprovalMan("O-903-A", TICKET).keySet().iterator().next().getId());
        assertEquals(2, approvalService.retrieveApprovalMan("O-903-B", TICKET).size());

        // A member binding with exemptApproval Y overrides the department binding for A only, and
        // creating an approval for A then finds no flow.
        BindingApprovalFlow exempt = binding(903, ReferenceType.MEMBER, "M-903-A", 1);
        exempt.setExemptApproval("Y");
        bindings.createBindingApprovalFlow(exempt);
        assertFalse(approvalService.isNeedApproval("O-903-A", TICKET));
        assertTrue(approvalService.isNeedApproval("O-903-B", TICKET));
        ApprovalException e = assertThrows(ApprovalException.class,
                () -> approvalService.createApproval(approval("O-903-A")));
        assertEquals(ApprovalServiceError.NO_APPROVAL_FLOW, e.getErrorCode());

        // Corporation 904 has a binding to flow 2 but no approval configuration, so its order
        // needs no approval; an unknown order code needs none either.
        order("O-904", "M-904", 904);
        bind(904, ReferenceType.CORPORATION, "904", 2);
        assertFalse(approvalService.isNeedApproval("O-904", TICKET));
        assertFalse(approvalService.isNeedApproval("O-NONE", TICKET));
    }

    @Test
    void goesOnToTheChainedFlowAfterTheLastNode() throws Exception {
        // Corporation 906 runs flow 1, then a COMMON binding to flow 4, linked as the next flow,
        // with dir-906 at node 41.
        long first = corporation(906, 1);
        long next = bind(906, ReferenceType.COMMON, "C-906", 4);
        approvers(next, 41, "dir-906");
        FlowRelationShip relation = new FlowRelationShip();
        relation.setCurBindingDefinitionId(first);
        relation.setNextBindingDefinitionId(next);
        services.get(FlowRelationShipManage.class).createFlowRelationShip(relation);
        order("O-906", "M-906", 906);
        Approval approval = approvalService.createApproval(approval("O-906"));
        long id = approval.getApproveId();

        // Passing the first flow's last node does not finish the approval: its status turns
        // NEXT_FLOW, the current binding becomes the chained one and node 41's approver takes
        // over.
        approvalService.saveCustomerApproval(id, "boss-906", decide(id, 11, Result.PASS, null), null);
        Approval chained = approvalService.retrieveApprovalByIdOrCd(id, null);
        assertEquals(Approval.Status.NEXT_FLOW, chained.getStatus());
        assertEquals(next, chained.getCurBindingFlowId());
        assertEquals("dir-906", chained.getMemberCd());
        assertEquals(41, approvalService.retrieveCurrentNodeId(chained.getRunningFlowInstanceId()).getId());
        // Each flow gets its own instance, two here, and the first instance id still resolves to
        // this approval.
        ApprovalFlowInstanceManage instances = services.get(ApprovalFlowInstanceManage.class);
        assertEquals(2, instances.retrieveApprovalFlowInstanceListByApprovalId(id).size());
        assertEquals(id,
                instances.retrieveApprovalByFlowInstanceId(approval.getRunningFlowInstanceId()).getApproveId());

        // The records count both decisions across the two flows.
        approvalService.saveCustomerApproval(id, "dir-906", decide(id, 41, Result.PASS, null), null);
        assertEquals(Approval.Status.FINISH, approvalService.retrieveApprovalByIdOrCd(id, null).getStatus());
        assertEquals(2, approvalService.retrieveApprovalRecordByApprovalId(id).size());
    }

    @Test
    void combinesOnlyOrdersOfTheSameProjectFlowAndApprovers() throws Exception {
        // A and B share the corporation flow and approver. C's department is bound to flow 1, and
        // D's to flow 2 with a different approver, so each of them breaks combining.
        approvers(corporation(907, 2), 21, "boss-907");
        order("O-907-A", "M-907-A", 907);
        order("O-907-B", "M-907-B", 907);
        bind(907, ReferenceType.DEPARTMENT, String.valueOf(order("O-907-C", "M-907-C", 907)), 1);
        approvers(bind(907, ReferenceType.DEPARTMENT, String.valueOf(order("O-907-D", "M-907-D", 907)), 2), 21,
                "other-907");

        assertTrue(approvalService.canCombineOrders(new String[] {"O-907-A", "O-907-B"}, TICKET));
        assertFalse(approvalService.canCombineOrders(new String[] {"O-907-A", "O-907-C"}, TICKET));
        assertFalse(approvalService.canCombineOrders(new String[] {"O-907-A", "O-907-B", "O-907-D"}, TICKET));
        // E shares A's member and department but has project 97, which alone keeps it from
        // combining with A. Binding project 97 to flow 1 gives E the single node 11, and the
        // approval records the project id.
        order("O-907-E", "M-907-A", 907);
        db.update("UPDATE ticket_order SET projectid = 97 WHERE ordercd = 'O-907-E'");
        assertFalse(approvalService.canCombineOrders(new String[] {"O-907-A", "O-907-E"}, TICKET));
        bind(907, ReferenceType.PROJECT, "97", 1);
        assertEquals(List.of(11L),
                approvalService.retrieveApprovalMan("O-907-E", TICKET).keySet().stream().map(FlowNode::getId).toList());
        assertEquals(97, approvalService.createApproval(approval("O-907-E")).getProjectId());

        // Two orders times the two nodes of flow 2 give four details.
        Approval combined = approvalService.createApproval(approval("O-907-A", "O-907-B"));
        long id = combined.getApproveId();
        assertEquals(4, approvalService.retrieveApprovalDetail(id).size());
        // The node moves on only once each order's detail at node 21 is decided: deciding one of
        // the two keeps node 21, and deciding the second moves the flow to 22.
        approvalService.saveCustomerApproval(id, "boss-907", decide(id, 21, Result.PASS, null).subList(0, 1), null);
        assertEquals(21, approvalService.retrieveCurrentNodeId(combined.getRunningFlowInstanceId()).getId());
        approvalService.saveCustomerApproval(id, "boss-907", decide(id, 21, Result.PASS, null).subList(1, 2), null);
        assertEquals(22, approvalService.retrieveCurrentNodeId(combined.getRunningFlowInstanceId()).getId());
    }

    @Test
    void listsApprovalDetailsByRoleAndStatePageByPage() throws Exception {
        // Corporation 908 has two approvals: boss-908 passes O-908-A at node 21, leaving it
        // waiting for fin-908 at node 22, and rejects O-908-B.
        long flow = corporation(908, 2);
        approvers(flow, 21, "boss-908");
        approvers(flow, 22, "fin-908");
        order("O-908-A", "M-908", 908);
        order("O-908-B", "M-908", 908);
        long passed = approvalService.createApproval(approval("O-908-A")).getApproveId();
        long rejected = approvalService.createApproval(approval("O-908-B")).getApproveId();
        approvalService.saveCustomerApproval(passed, "boss-908", decide(passed, 21, Result.PASS, Channel.SMS), null);
        approvalService.saveCustomerApproval(rejected, "boss-908",
                decide(rejected, 21, Result.REJECT, Channel.SMS), null);

        // Counts run all, pass, wait, reject. The admin sees 3 = one pass + one wait + one reject,
        // and boss-908 sees his pass and his reject. fin-908 sees only the waiting node-22 detail,
        // since the rejected order adds nothing for him.
        assertEquals(Arrays.asList(3, 1, 1, 1), counts(ApprovalRole.APPROVAL_ADMIN, null));
        assertEquals(Arrays.asList(2, 1, 0, 1), counts(ApprovalRole.APPROVAL_NORMAL, "boss-908"));
        assertEquals(Arrays.asList(1, 0, 1, 0), counts(ApprovalRole.APPROVAL_NORMAL, "fin-908"));
        // With three rows and two per page, the second page starts at the third row, which the
        // test expects to be O-908-B's rejection.
        PageQueryResult<ApprovalRecordVo> second = query(ApprovalRole.APPROVAL_ADMIN, null, State.ALL,
                new PageOption(2, 2));
        assertEquals(3, second.getPageOption().getTotalCount());
        ApprovalRecordVo row = second.getEntityList().get(0);
        assertEquals(Arrays.asList("O-908-B", "REJECT", "M-908", rejected, Approval.Status.FINISH),
                Arrays.asList(row.getOrderCd(), row.getResult(), row.getMemberCd(), row.getApprovalId(),
                        row.getStatus()));
    }

    @Test
    void updatesAnApprovalItsDetailsAndRecords() throws Exception {
        corporation(910, 2);
        order("O-910", "M-910", 910);
        Approval approval = approvalService.createApproval(approval("O-910"));
        approval.setApproveName("Trip to Beijing");
        approvalService.updateApproval(approval);
        List<ApprovalDetail> details = approvalService.retrieveApprovalDetail(approval.getApproveId());
        details.forEach(detail -> detail.setRemark("checked"));
        approvalService.batchUpdateApprovalDetail(details);
        details.get(1).setStatus(ApprovalDetail.Status.INVALID.getValue());
        approvalService.updateApprovalDetail(details.get(1));
        ApprovalRecord record = new ApprovalRecord();
        record.setApprovalDetailId(details.get(0).getApprovalDetailId());
        record.setOrderCd("O-910");
        record.setResult(Result.PASS.name());
        // A PASS record made by hand counts for retrieveLastAuditPassRecord; createApprovalRecord
        // fills in its id, which the last assertion compares.
        approvalService.createApprovalRecord(record);

        assertEquals("Trip to Beijing",
                approvalService.retrieveApprovalByIdOrCd(approval.getApproveId(), null).getApproveName());
        details = approvalService.retrieveApprovalDetail(approval.getApproveId());
        assertEquals(Arrays.asList("checked", "checked"), details.stream().map(ApprovalDetail::getRemark).toList());
        assertEquals(ApprovalDetail.Status.INVALID.getValue(), details.get(1).getStatus());
        assertEquals(record.getApprovalRecordId(),
                approvalService.retrieveLastAuditPassRecord("O-910").getApprovalRecordId());
    }

    @Test
    void logsApprovalMessagesByApprovalId() {
        // Two logs for approval 9091 and one for 9092; reading 9091 returns only its two, in
        // insert order.
        approvalService.createApprovalMessageLog(message(9091, "104", ApprovalMessage.SendStatus.SUCCESS));
        approvalService.createApprovalMessageLog(message(9091, "206", ApprovalMessage.SendStatus.FAILED));
        approvalService.createApprovalMessageLog(message(9092, "104", ApprovalMessage.SendStatus.SUCCESS));

        List<ApprovalMessage> read = approvalService.retrieveApprovalMessageByOrderId(9091);
        assertEquals(2, read.size());
        assertEquals(ApprovalMessage.SendStatus.SUCCESS, read.get(0).getStatus());
        assertEquals(ApprovalMessage.SendStatus.FAILED, read.get(1).getStatus());
        // The send type is never set here, yet it reads back as 邮件 for message type 206.
        assertEquals("邮件", read.get(1).getSendType());
        assertEquals("fin@example.com", read.get(1).getSendNumber());
    }

    /** A corporation with an approval configuration and the definition bound to it; returns the binding id. */
    private long corporation(long corporationId, long definitionId) throws Exception {
        ApprovalConfiguration configuration = new ApprovalConfiguration();
        configuration.setApprovalType(ApprovalConfiguration.ApprovalType.ELECTRO_APPROVAL);
        services.get(PersonalisationManager.class).createService(configuration, corporationId,
                ServiceType.APPROVAL_CONFIG);
        return bind(corporationId, ReferenceType.CORPORATION, String.valueOf(corporationId), definitionId);
    }

    /**
     * Returns the new binding's id, which approvers, chained flows and approval lookups refer to.
     */
    private long bind(long corporationId, ReferenceType type, String referenceId, long definitionId) {
        return bindings.createBindingApprovalFlow(binding(corporationId, type, referenceId, definitionId))
                .getBindingDefinitionId();
    }

    private static BindingApprovalFlow binding(long corporationId, ReferenceType type, String referenceId,
            long definitionId) {
        BindingApprovalFlow binding = new BindingApprovalFlow();
        binding.setCorporationId(corporationId);
        binding.setReferenceType(type);
        binding.setReferenceId(referenceId);
        binding.setFlowDefinitionId(definitionId);
        return binding;
    }

    /**
     * Creates all the men in one batch and returns them with their stored ids, which tests use for
     * approvalManId and for updates.
     */
    private List<ApprovalMan> approvers(long bindingFlowId, long nodeId, String... memberCds) {
        List<ApprovalMan> men = new ArrayList<>();
        for (String memberCd : memberCds) {
            ApprovalMan man = new ApprovalMan();
            man.setBindingFlowId(bindingFlowId);
            man.setNodeId(nodeId);
            man.setMemberCd(memberCd);
            men.add(man);
        }
        return services.get(ApprovalManService.class).batchCreateApprovalMan(men);
    }

    /** An order (receivable 1000) of the member, in his department, written first if he has none; returns its id. */
    private long order(String orderCd, String memberCd, long corporationId) throws Exception {
        // The order id is generated here, and the payment row finds it by order code, so order
        // codes must be unique across the shared database.
        db.update("INSERT INTO ticket_order (ordercd, membercd, status) VALUES (?, ?, 'oBooked')", orderCd, memberCd);
        db.update("INSERT INTO payment_info (ticketorderid, sumreceivable)"
                + " SELECT id, 1000 FROM ticket_order WHERE ordercd = ?", orderCd);
        // A member already in a department keeps it, so a second order of the same member reuses
        // that department id instead of creating another.
        Long deptId = db.queryForList("SELECT dept_id FROM department WHERE mbr_ship_cd = ?", Long.class, memberCd)
                .stream().findFirst().orElse(null);
        if (deptId != null) {
            return deptId;
        }
        Department department = new Department();
        department.setCorporationId(corporationId);
        department.setZhName("部门 " + memberCd);
        department.setMbrShipCd(memberCd);
        return services.get(DepartmentManager.class).createDepartment(department).getDeptId();
    }

    /** A new approval of the ticket orders. */
    private static Approval approval(String... orderCds) {
        Approval approval = new Approval();
        for (String orderCd : orderCds) {
            ApprovalDetail order = new ApprovalDetail();
            order.setOrderCd(orderCd);
            order.setBelongSystem(ApprovalDetail.System.TICKET);
            approval.getApprovalDetailList().add(order);
        }
        return approval;
    }

    /** The approval's details at the node, with the decision set. */
    private List<ApprovalDetail> decide(long approvalId, long nodeId, Result result, Channel channel) {
        // Only the details at the node are returned, and they are changed in place; the list is
        // unmodifiable, but subList still works for deciding one order at a time.
        List<ApprovalDetail> details = approvalService.retrieveApprovalDetail(approvalId).stream()
                .filter(d -> d.getNodeId() == nodeId).toList();
        details.forEach(detail -> {
            detail.setResult(result);
            detail.setChannel(channel);
        });
        return details;
    }

    /** The row counts of corporation 908 (admin) or of the member (normal) for all, pass, wait and reject. */
    private List<Integer> counts(ApprovalRole role, String memberCd) {
        // Gives one total per State, in declaration order, read from the page option's total count
        // after each query.
        return Arrays.stream(State.values())
                .map(state -> query(role, memberCd, state, new PageOption()).getPageOption().getTotalCount()).toList();
    }

    private PageQueryResult<ApprovalRecordVo> query(ApprovalRole role, String memberCd, State state, PageOption page) {
        ApprovalRecordQueryDto queryDto = new ApprovalRecordQueryDto();
        queryDto.setRole(role);
        queryDto.setMemberCd(memberCd);
        // Corporation 908 is fixed, so counts and query fit only the listing test.
        queryDto.setCorporationId(908);
        queryDto.setState(state);
        queryDto.setPageOption(page);
        return approvalService.retrieveApprovalRecord(queryDto);
    }

    private static ApprovalMessage message(long approvalId, String messageType, ApprovalMessage.SendStatus status) {
        ApprovalMessage message = new ApprovalMessage();
        message.setOrderId(approvalId);
        message.setMessageType(messageType);
        message.setStatus(status);
        message.setSendNumber("fin@example.com");
        return message;
    }
}
