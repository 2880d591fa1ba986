/*
 * Stores and reads bindings of a workflow flow definition to a reference (given as type and id),
 * and pages through definitions not yet bound to a reference. Each binding that is read or created
 * passes through withDefinition, which asks the FlowEngine for the binding's flow definition by id
 * and attaches it, so every returned binding costs one engine call. Statuses are bound as enum
 * names; single reads give null when no row matches, and that null passes through unchanged.
 * Unbound definitions are counted and listed by id in SQL, then loaded one by one from the engine.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.easy.workflow.FlowEngine;
import com.dradetro.easy.workflow.model.FlowDefinition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 绑定关系 over the binding_approval_flow table; a binding carries its flow definition from the
 * workflow engine.
 */
public class BindingApprovalFlowManageImpl implements BindingApprovalFlowManage {

    private static final BeanPropertyRowMapper<BindingApprovalFlow> BINDING_MAPPER =
            BeanPropertyRowMapper.newInstance(BindingApprovalFlow.class);

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Source of the flow definitions attached to bindings and of the definitions listed as
     * unbound.
     */
    private final FlowEngine flowEngine;

    public BindingApprovalFlowManageImpl(NamedParameterJdbcTemplate jdbc, FlowEngine flowEngine) {
        this.jdbc = jdbc;
        this.flowEngine = flowEngine;
    }

    public BindingApprovalFlow createBindingApprovalFlow(BindingApprovalFlow approvalFlow) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // Bean parameters come from getters, e.g. :referenceTypeCode from getReferenceTypeCode();
        // only binding_definition_id is fetched as the generated key.
        jdbc.update("INSERT INTO binding_approval_flow (reference_id, reference_type, flow_definition_id,"
                + " flow_definition_name, status, corporation_id, exempt_approval, create_by) VALUES (:referenceId,"
                + " :referenceTypeCode, :flowDefinitionId, :flowDefinitionName, :statusCode, :corporationId,"
                + " :exemptApproval, :createBy)",
                new BeanPropertySqlParameterSource(approvalFlow), keyHolder, new String[] {"binding_definition_id"});
        approvalFlow.setBindingDefinitionId(keyHolder.getKey().longValue());
        // The new binding is returned with its flow definition already looked up.
        return withDefinition(approvalFlow);
    }

    public BindingApprovalFlow retrieveBindingApprovalById(long approvalFlowId) {
        return withDefinition(CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM binding_approval_flow WHERE binding_definition_id = ?",
                BINDING_MAPPER, approvalFlowId)));
    }

    public BindingApprovalFlow retrieveActiveBindingApprovalByRefTypeAndRefId(String referenceType,
            String referenceId) {
        // Newest first, so when several ACTIVE bindings exist for the reference, the one with the
        // highest id is returned.
        return withDefinition(CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
                "SELECT * FROM binding_approval_flow WHERE reference_type = ? AND reference_id = ? AND status = ?"
                        + " ORDER BY binding_definition_id DESC", BINDING_MAPPER, referenceType, referenceId,
                BindingApprovalFlow.Status.ACTIVE.name())));
    }

    public List<BindingApprovalFlow> retrieveBindingApprovalByRefTypeAndRefId(String referenceType,
            String referenceId) {
        // All statuses, lowest id first, each with its definition attached.
        return withDefinitions(jdbc.getJdbcTemplate().query("SELECT * FROM binding_approval_flow"
                + " WHERE reference_type = ? AND reference_id = ? ORDER BY binding_definition_id", BINDING_MAPPER,
                referenceType, referenceId));
    }

    public void updateBindingApprovalFlow(BindingApprovalFlow approvalFlow) {
        // create_by is not in the SET list, so it keeps its stored value.
        jdbc.update("UPDATE binding_approval_flow SET reference_id = :referenceId, reference_type = :referenceTypeCode,"
                + " flow_definition_id = :flowDefinitionId, flow_definition_name = :flowDefinitionName,"
                + " status = :statusCode, corporation_id = :corporationId, exempt_approval = :exemptApproval"
                + " WHERE binding_definition_id = :bindingDefinitionId",
                new BeanPropertySqlParameterSource(approvalFlow));
    }

    public void changeBindingApprovalFlowStatus(BindingApprovalFlow.Status status, long approvalFlowId) {
        // Stored as the constant's name, the same form that the ACTIVE filters in this class bind.
        jdbc.getJdbcTemplate().update("UPDATE binding_approval_flow SET status = ? WHERE binding_definition_id = ?",
                status.name(), approvalFlowId);
    }

    /** The corporation's bindings to projects. */
    public List<BindingApprovalFlow> retrieveProjectBindingApprovalByCorporationId(long corporationId) {
        // Compares reference_type with PROJECT's name, the counterpart of the '<>' filter in the
        // next method.
        return withDefinitions(jdbc.getJdbcTemplate().query("SELECT * FROM binding_approval_flow"
                + " WHERE corporation_id = ? AND reference_type = ? ORDER BY binding_definition_id", BINDING_MAPPER,
                corporationId, ReferenceType.PROJECT.name()));
    }

    /** The corporation's bindings to anything but a project. */
    public List<BindingApprovalFlow> retrieveNormalBindingApprovalByCorporationId(long corporationId) {
        // Rows whose reference_type is NULL satisfy neither '=' nor '<>', so they appear in
        // neither this list nor the project list.
        return withDefinitions(jdbc.getJdbcTemplate().query("SELECT * FROM binding_approval_flow"
                + " WHERE corporation_id = ? AND reference_type <> ? ORDER BY binding_definition_id", BINDING_MAPPER,
                corporationId, ReferenceType.PROJECT.name()));
    }

    /**
     * The definitions that no binding of the reference (active or not) uses, one page of them in
     * id order; the page option gets the count found.
     */
    public PageQueryResult<FlowDefinition> retrieveUnBindingDefinition(String referenceType, String referenceId,
            PageOption pageOption) {
        // One WHERE clause is shared by the count and the page query, so both see the same set;
        // its two parameters are bound in the same order to both.
        String where = " FROM flow_definition d WHERE NOT EXISTS (SELECT 1 FROM binding_approval_flow b"
                + " WHERE b.flow_definition_id = d.id AND b.reference_type = ? AND b.reference_id = ?)";
        // The total is set on the page option before the page is read, so the returned result
        // carries it.
        pageOption.setTotalCount(jdbc.getJdbcTemplate().queryForObject("SELECT COUNT(*)" + where, Integer.class,
                referenceType, referenceId));
        List<FlowDefinition> definitions = new ArrayList<FlowDefinition>();
        // Ids come from SQL in ascending order; e.g. page size 10 and offset 20 give the 21st to
        // 30th unbound ids.
        for (Long id : jdbc.getJdbcTemplate().queryForList("SELECT d.id" + where + " ORDER BY d.id LIMIT ? OFFSET ?",
                Long.class, referenceType, referenceId, pageOption.getPageSize(), pageOption.getOffset())) {
            // Each id is loaded through the engine, one call per definition on the page.
            definitions.add(flowEngine.retrieveFlowDefinition(id));
        }
        return new PageQueryResult<FlowDefinition>(definitions, pageOption);
    }

    /** True when every given binding exists and is ACTIVE (so for none given too). */
    public boolean ifBindingDefinitionsActive(List<Long> bindingDefinitionIds) {
        // Duplicates are dropped first so the count can be compared with the set size: for ids 5,
        // 5, 7 the set holds two, and both rows must be ACTIVE for true.
        Set<Long> ids = new HashSet<Long>(bindingDefinitionIds);
        // Returning here keeps an empty collection out of the IN clause.
        if (ids.isEmpty()) {
            return true;
        }
        // The collection parameter is expanded into one placeholder per id; the Integer count is
        // unboxed for the comparison.
        return ids.size() == jdbc.queryForObject("SELECT COUNT(*) FROM binding_approval_flow"
                + " WHERE binding_definition_id IN (:ids)"
                + " AND status = :status", new MapSqlParameterSource("ids", ids).addValue("status",
                BindingApprovalFlow.Status.ACTIVE.name()), Integer.class);
    }

    /** The expression ("Exp" as in exempt) is kept as the binding's exemptApproval. */
    public void setFlowExpApproval(String flowExpStr, long bindingFlowId) {
        // Only exempt_approval changes; other columns keep their values.
        jdbc.getJdbcTemplate().update("UPDATE binding_approval_flow SET exempt_approval = ?"
                + " WHERE binding_definition_id = ?", flowExpStr, bindingFlowId);
    }

    private List<BindingApprovalFlow> withDefinitions(List<BindingApprovalFlow> approvalFlows) {
        for (BindingApprovalFlow approvalFlow : approvalFlows) {
            withDefinition(approvalFlow);
        }
        return approvalFlows;
    }

    private BindingApprovalFlow withDefinition(BindingApprovalFlow approvalFlow) {
        // A null binding, as from a read that matched nothing, is returned as null without an
        // engine call.
        if (approvalFlow != null) {
            approvalFlow.setFlowDefinition(flowEngine.retrieveFlowDefinition(approvalFlow.getFlowDefinitionId()));
        }
        return approvalFlow;
    }
}
