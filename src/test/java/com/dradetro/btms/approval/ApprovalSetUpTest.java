/*
 * Exercises the approval set-up layer against an in-memory H2 database. The constructor writes
 * four flow definitions and their nodes. Each test then binds those definitions to a corporation,
 * project, department or common reference, and works on what hangs off the bindings: relations
 * that chain bindings, approvers per node, and approvers chosen for an approval. Services come
 * from one BtmsServices built per test instance on the shared URL. The database outlives each
 * instance, so every test uses its own corporation id and reference ids to keep its rows apart
 * from the others'.
 */
package com.dradetro.btms.approval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.manage.FlowRelationShipManage;
import com.dradetro.btms.approval.model.ApprovalMan;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.BindingApprovalFlow.Status;
import com.dradetro.btms.approval.model.FlowRelationShip;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalManService;
import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.easy.workflow.model.FlowDefinition;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class ApprovalSetUpTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database open until the JVM ends, so rows
     * written by one test stay visible to the tests after it.
     */
    private static final String URL = "jdbc:h2:mem:approval;DB_CLOSE_DELAY=-1";

    private final BtmsServices services = new BtmsServices(URL);

    private final BindingApprovalFlowManage bindings = services.get(BindingApprovalFlowManage.class);

    private final ApprovalManService approvalManService = services.get(ApprovalManService.class);

    /** The same four definitions for every test, written by SQL; node 33 is written before 32. */
    ApprovalSetUpTest() {
        Properties settings = BtmsServices.settings();
        // MERGE with KEY(id) replaces rows by id, so running this once per test instance leaves
        // the same four definitions instead of failing on duplicate keys; the read-back test still
        // expects team, manager, director, so node order must not follow insertion order.
        new JdbcTemplate(new DriverManagerDataSource(URL, settings.getProperty("jdbc.user"),
                settings.getProperty("jdbc.password"))).execute("MERGE INTO flow_definition KEY(id) VALUES"
                + " (1, 'Manager'), (2, 'Manager then finance'), (3, 'Three levels'), (4, 'Director');"
                + " MERGE INTO flow_node KEY(id) VALUES (11, 1, 'manager', 1), (21, 2, 'manager', 1),"
                + " (22, 2, 'finance', 2),"
                + " (31, 3, 'team', 1), (33, 3, 'director', 3), (32, 3, 'manager', 2), (41, 4, 'director', 1)");
    }

    @Test
    void bindsDefinitionsWithTheirNodes() {
        // Definition 2 has nodes 21 and 22, definition 3 has 31 to 33 and definition 1 has only
        // node 11; all three bindings share corporation 801.
        BindingApprovalFlow corporation = bindings.createBindingApprovalFlow(binding(801, ReferenceType.CORPORATION,
                "801", 2));
        BindingApprovalFlow project = bindings.createBindingApprovalFlow(binding(801, ReferenceType.PROJECT,
                "P-801", 3));
        bindings.createBindingApprovalFlow(binding(801, ReferenceType.DEPARTMENT, "D-801", 1));

        // The binding is read back from storage rather than taken from the object create returned,
        // and ACTIVE is expected even though the binding helper never sets a status.
        BindingApprovalFlow read = bindings.retrieveBindingApprovalById(project.getBindingDefinitionId());
        assertEquals(ReferenceType.PROJECT, read.getReferenceType());
        assertEquals(Status.ACTIVE, read.getStatus());
        assertEquals("Three levels", read.getFlowDefinition().getName());
        assertEquals(Arrays.asList("team", "manager", "director"), names(read.getFlowDefinition()));
        // Checked on the object create returned, so create is expected to attach the definition
        // together with its nodes.
        assertEquals(2, corporation.getFlowDefinition().getNodes().size());

        // Both the definition id and its name are changed before the update; the binding is then
        // found again by type name and reference id to see definition 4 and the exempt flag "Y"
        // set through setFlowExpApproval.
        corporation.setFlowDefinitionId(4);
        corporation.setFlowDefinitionName("Director");
        bindings.updateBindingApprovalFlow(corporation);
        bindings.setFlowExpApproval("Y", corporation.getBindingDefinitionId());
        read = bindings.retrieveActiveBindingApprovalByRefTypeAndRefId("CORPORATION", "801");
        assertEquals("Director", read.getFlowDefinition().getName());
        assertEquals("Y", read.getExemptApproval());
        assertEquals(1, bindings.retrieveBindingApprovalByRefTypeAndRefId("DEPARTMENT", "D-801").size());
        // Of corporation 801's three bindings, the project query returns the project one, and the
        // normal query is expected to return the other two.
        assertEquals(project.getBindingDefinitionId(),
                bindings.retrieveProjectBindingApprovalByCorporationId(801).get(0).getBindingDefinitionId());
        assertEquals(2, bindings.retrieveNormalBindingApprovalByCorporationId(801).size());
        // An unknown id yields null rather than an exception.
        assertNull(bindings.retrieveBindingApprovalById(-1));
    }

    @Test
    void listsUnboundDefinitionsPageByPage() {
        // Binding definitions 2 and 3 to D-803 leaves 1 and 4 unbound; the test expects a total of
        // 2, definition 4 with its single node on PageOption(2, 1), and an empty list on
        // PageOption(3, 1).
        bindings.createBindingApprovalFlow(binding(803, ReferenceType.DEPARTMENT, "D-803", 2));
        bindings.createBindingApprovalFlow(binding(803, ReferenceType.DEPARTMENT, "D-803", 3));

        PageQueryResult<FlowDefinition> second = bindings.retrieveUnBindingDefinition("DEPARTMENT", "D-803",
                new PageOption(2, 1));
        assertEquals(2, second.getPageOption().getTotalCount());
        assertEquals("Director", second.getEntityList().get(0).getName());
        assertEquals("director", second.getEntityList().get(0).getNodes().get(0).getName());
        assertTrue(bindings.retrieveUnBindingDefinition("DEPARTMENT", "D-803", new PageOption(3, 1))
                .getEntityList().isEmpty());
        // D-804 has no bindings, so all four definitions count as unbound and fit in PageOption(1,
        // 10).
        assertEquals(4, bindings.retrieveUnBindingDefinition("DEPARTMENT", "D-804", new PageOption(1, 10))
                .getEntityList().size());
    }

    @Test
    void chainsBindings() {
        FlowRelationShipManage relations = services.get(FlowRelationShipManage.class);
        long a = bindings.createBindingApprovalFlow(binding(804, ReferenceType.COMMON, "C-804-A", 1))
                .getBindingDefinitionId();
        long b = bindings.createBindingApprovalFlow(binding(804, ReferenceType.COMMON, "C-804-B", 2))
                .getBindingDefinitionId();
        long c = bindings.createBindingApprovalFlow(binding(804, ReferenceType.COMMON, "C-804-C", 3))
                .getBindingDefinitionId();
        FlowRelationShip aToB = relations.createFlowRelationShip(relation(a, b));
        FlowRelationShip bToC = relations.createFlowRelationShip(relation(b, c));

        // Looking up by current id follows the chain forward (b to c), and looking up by next id
        // goes back (b from a); b sits at one end of both relations, so the either-end query
        // returns 2.
        assertEquals(c, relations.retrieveFlowRelationShipByCurFlowId(b).get(0).getNextBindingDefinitionId());
        assertEquals(a, relations.retrieveFlowRelationShipByNextFlowId(b).get(0).getCurBindingDefinitionId());
        assertEquals(2, relations.retrieveFlowRelationByBindingFlowId(b).size());
        // Repointing b→c to b→a leaves no relation ending at c.
        bToC.setNextBindingDefinitionId(a);
        relations.updateRelationShip(bToC);
        assertTrue(relations.retrieveFlowRelationShipByNextFlowId(c).isEmpty());
        // Once a→b is deleted, a appears only as the target of the repointed relation, and no
        // relation starts at a.
        relations.deleteRelationShip(aToB.getFlowRelationId());
        assertEquals(bToC.getFlowRelationId(),
                relations.retrieveFlowRelationByBindingFlowId(a).get(0).getFlowRelationId());
        assertTrue(relations.retrieveFlowRelationShipByCurFlowId(a).isEmpty());
    }

    @Test
    void maintainsApproversOfBindingNodes() {
        // Definition 2 supplies nodes 21 and 22: m1 and m2 sit on node 21 and m3 on node 22 under
        // P-805, while m4 is on node 21 under P-806.
        long flow = bindings.createBindingApprovalFlow(binding(805, ReferenceType.PROJECT, "P-805", 2))
                .getBindingDefinitionId();
        List<ApprovalMan> created = approvalManService
                .batchCreateApprovalMan(Arrays.asList(approver(flow, 21, "P-805", "m1"),
                approver(flow, 21, "P-805", "m2"), approver(flow, 22, "P-805", "m3")));
        ApprovalMan other = approvalManService.createApprovalMan(approver(flow, 21, "P-806", "m4"));

        ApprovalMan second = created.get(1);
        second.setMemberName("Second approver");
        second.setStatus(ApprovalMan.Status.INACTIVE);
        // m2 is made inactive and renamed; the PROJECT reference type read back comes from the
        // approver helper.
        approvalManService.updateApprovalMan(second);
        ApprovalMan read = approvalManService.retrieveApprovalManById(second.getApprovalManId());
        assertEquals("Second approver", read.getMemberName());
        assertEquals(ApprovalMan.Status.INACTIVE, read.getStatus());
        assertEquals(ReferenceType.PROJECT, read.getReferenceType());

        // Filtering by node 21, PROJECT and P-805 leaves only m1, because m2 is inactive and m4
        // has another reference id; the same filter with MEMBER matches nothing.
        assertEquals(Arrays.asList("m1"),
                members(approvalManService.retrieveApprovalManList(flow, 21, ReferenceType.PROJECT, "P-805")));
        assertTrue(approvalManService.retrieveApprovalManList(flow, 21, ReferenceType.MEMBER, "P-805").isEmpty());
        ApprovalManManage manage = services.get(ApprovalManManage.class);
        // By binding and node alone, m4 is included and inactive m2 is still left out.
        assertEquals(Arrays.asList("m1", "m4"), members(manage.retrieveApprovalManByBindingFlowIdAndNodeId(flow, 21)));

        // After m1 and m4 are removed, a lookup by id returns null, while listing by binding alone
        // is expected to return m2 and m3, inactive m2 included.
        approvalManService.batchRemoveApprovalMan(Arrays.asList(created.get(0), other));
        assertNull(approvalManService.retrieveApprovalManById(other.getApprovalManId()));
        assertEquals(Arrays.asList("m2", "m3"), members(manage.retrieveApprovalManByBindingFlowId(flow)));
    }

    @Test
    void recordsSelectedApproversWithTheirTokens() {
        long flow = bindings.createBindingApprovalFlow(binding(806, ReferenceType.CORPORATION, "806", 2))
                .getBindingDefinitionId();
        // The approver is created first so its generated id can be copied into both selections,
        // which belong to approval 8601 on nodes 21 and 22.
        ApprovalMan man = approvalManService.createApprovalMan(approver(flow, 21, "806", "m6"));
        SelectedApprovalMan first = approvalManService.createSelectedApprovalMan(selected(man, 8601, 21));
        SelectedApprovalMan second = approvalManService.createSelectedApprovalMan(selected(man, 8601, 22));

        // Each selection gets its own token; the node-22 query returns the second one with its
        // approver attached, and the query by approval alone returns both.
        assertNotEquals(first.getEncryptStr(), second.getEncryptStr());
        List<SelectedApprovalMan> read = services.get(ApprovalManManage.class)
                .retrieveSelectedApprovalManByApprovalIdAndNodeId(8601, 22, flow);
        assertEquals(second.getEncryptStr(), read.get(0).getEncryptStr());
        assertEquals("m6", read.get(0).getApprovalMan().getMemberCd());
        assertEquals(2, services.get(ApprovalManManage.class).retrieveSelectedApprovalManByApprovalId(8601).size());
    }

    /**
     * Status is left unset; the read-back test expects ACTIVE after creation.
     */
    private static BindingApprovalFlow binding(long corporationId, ReferenceType type, String referenceId,
            long definitionId) {
        BindingApprovalFlow binding = new BindingApprovalFlow();
        binding.setCorporationId(corporationId);
        binding.setReferenceType(type);
        binding.setReferenceId(referenceId);
        binding.setFlowDefinitionId(definitionId);
        return binding;
    }

    private static FlowRelationShip relation(long cur, long next) {
        FlowRelationShip relation = new FlowRelationShip();
        relation.setCurBindingDefinitionId(cur);
        relation.setNextBindingDefinitionId(next);
        return relation;
    }

    /**
     * The reference type is always PROJECT, whatever type the binding itself has.
     */
    private static ApprovalMan approver(long bindingFlowId, long nodeId, String referenceId, String memberCd) {
        ApprovalMan man = new ApprovalMan();
        man.setBindingFlowId(bindingFlowId);
        man.setNodeId(nodeId);
        man.setReferenceType(ReferenceType.PROJECT);
        man.setReferenceId(referenceId);
        man.setMemberCd(memberCd);
        return man;
    }

    /**
     * Copies the approver's id and binding id, so the approver must already be created; the email
     * is built from the member code.
     */
    private static SelectedApprovalMan selected(ApprovalMan man, long approvalId, long nodeId) {
        SelectedApprovalMan selected = new SelectedApprovalMan();
        selected.setApprovalManId(man.getApprovalManId());
        selected.setBindingFlowId(man.getBindingFlowId());
        selected.setApprovalId(approvalId);
        selected.setNodeId(nodeId);
        selected.setEmail(man.getMemberCd() + "@example.com");
        return selected;
    }

    /**
     * Node names in the order the definition holds them, compared with the expected name list.
     */
    private static List<String> names(FlowDefinition definition) {
        return definition.getNodes().stream().map(node -> node.getName()).toList();
    }

    /**
     * Member codes keep the query's order, which the list assertions depend on.
     */
    private static List<String> members(List<ApprovalMan> men) {
        return men.stream().map(ApprovalMan::getMemberCd).toList();
    }
}
