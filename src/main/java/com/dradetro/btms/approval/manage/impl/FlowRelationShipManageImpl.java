/*
 * Stores, reads, changes and deletes rows that link one binding (cur) to the next, through a
 * NamedParameterJdbcTemplate. Inserts write the generated flow_relation_id back onto the passed
 * object, and the lookups return relations for a binding on either side, in flow_relation_id
 * order.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.FlowRelationShipManage;
import com.dradetro.btms.approval.model.FlowRelationShip;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 审批关系 over the flow_relation_ship table: a binding (cur) followed by the next binding.
 */
public class FlowRelationShipManageImpl implements FlowRelationShipManage {

    private static final BeanPropertyRowMapper<FlowRelationShip> RELATION_MAPPER =
            BeanPropertyRowMapper.newInstance(FlowRelationShip.class);

    private final NamedParameterJdbcTemplate jdbc;

    public FlowRelationShipManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public FlowRelationShip createFlowRelationShip(FlowRelationShip flowRelationShip) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // Only flow_relation_id is fetched as the generated key and set on the passed relation,
        // which is returned.
        jdbc.update("INSERT INTO flow_relation_ship (cur_binding_definition_id, next_binding_definition_id, create_by)"
                + " VALUES (:curBindingDefinitionId, :nextBindingDefinitionId, :createBy)",
                new BeanPropertySqlParameterSource(flowRelationShip), keyHolder, new String[] {"flow_relation_id"});
        flowRelationShip.setFlowRelationId(keyHolder.getKey().longValue());
        return flowRelationShip;
    }

    public List<FlowRelationShip> retrieveFlowRelationShipByCurFlowId(long curFlowId) {
        // The relations leading on from the binding; none gives an empty list.
        return jdbc.getJdbcTemplate().query("SELECT * FROM flow_relation_ship WHERE cur_binding_definition_id = ?"
                + " ORDER BY flow_relation_id", RELATION_MAPPER, curFlowId);
    }

    public List<FlowRelationShip> retrieveFlowRelationShipByNextFlowId(long nextFlowId) {
        // The relations leading into the binding.
        return jdbc.getJdbcTemplate().query("SELECT * FROM flow_relation_ship WHERE next_binding_definition_id = ?"
                + " ORDER BY flow_relation_id", RELATION_MAPPER, nextFlowId);
    }

    public void deleteRelationShip(long id) {
        // Deleting an id with no row changes nothing and raises no error.
        jdbc.getJdbcTemplate().update("DELETE FROM flow_relation_ship WHERE flow_relation_id = ?", id);
    }

    public void updateRelationShip(FlowRelationShip newRelationShip) {
        // Rewrites both ends by flowRelationId; create_by keeps its stored value.
        jdbc.update("UPDATE flow_relation_ship SET cur_binding_definition_id = :curBindingDefinitionId,"
                + " next_binding_definition_id = :nextBindingDefinitionId WHERE flow_relation_id = :flowRelationId",
                new BeanPropertySqlParameterSource(newRelationShip));
    }

    /** The relations the binding takes part in, as the current or the next one. */
    public List<FlowRelationShip> retrieveFlowRelationByBindingFlowId(long bindingApprovalFlowId) {
        // The id is bound twice, once per placeholder; a relation from a binding to itself matches
        // both tests but comes back once.
        return jdbc.getJdbcTemplate().query("SELECT * FROM flow_relation_ship WHERE cur_binding_definition_id = ?"
                + " OR next_binding_definition_id = ? ORDER BY flow_relation_id", RELATION_MAPPER,
                bindingApprovalFlowId, bindingApprovalFlowId);
    }
}
