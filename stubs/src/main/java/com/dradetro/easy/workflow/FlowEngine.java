package com.dradetro.easy.workflow;

import com.dradetro.easy.workflow.model.FlowDefinition;
import com.dradetro.easy.workflow.model.FlowNode;

import java.sql.PreparedStatement;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the workflow engine (the maker's engine, not served) over its own tables
 * flow_definition, flow_node and flow_instance (workflow-schema.sql): reads definitions with their
 * nodes, starts an instance at the first node and moves it node by node until it has ended after
 * the last one. Definitions are written by SQL; the engine's admin is not rebuilt.
 */
public class FlowEngine {

    private static final RowMapper<FlowNode> NODE_MAPPER = (rs, rowNum) -> {
        FlowNode node = new FlowNode();
        node.setId(rs.getLong("id"));
        node.setName(rs.getString("name"));
        node.setIndex(rs.getInt("node_index"));
        return node;
    };

    private final JdbcTemplate jdbc;

    public FlowEngine(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** The definition with its nodes in order, or null when there is none. */
    public FlowDefinition retrieveFlowDefinition(long flowDefinitionId) {
        FlowDefinition definition = CollectionUtils.firstElement(jdbc.query(
                "SELECT id, name FROM flow_definition WHERE id = ?",
                (rs, rowNum) -> {
                    FlowDefinition d = new FlowDefinition();
                    d.setId(rs.getLong("id"));
                    d.setName(rs.getString("name"));
                    return d;
                }, flowDefinitionId));
        if (definition != null) {
            definition.setNodes(jdbc.query(
                    "SELECT * FROM flow_node WHERE flow_definition_id = ? ORDER BY node_index, id",
                    NODE_MAPPER, flowDefinitionId));
        }
        return definition;
    }

    /** Starts an instance of the definition at its first node; returns the instance id. */
    public long startFlowInstance(long flowDefinitionId) {
        FlowDefinition definition = retrieveFlowDefinition(flowDefinitionId);
        if (definition == null || definition.getNodes().isEmpty()) {
            throw new IllegalArgumentException("flow definition " + flowDefinitionId + " has no nodes");
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(
                    "INSERT INTO flow_instance (flow_definition_id, current_node_id, ended) VALUES (?, ?, FALSE)",
                    new String[] {"id"});
            ps.setLong(1, flowDefinitionId);
            ps.setLong(2, definition.getNodes().get(0).getId());
            return ps;
        }, keyHolder);
        return keyHolder.getKey().longValue();
    }

    /** The node the instance is at; null once it has ended. */
    public FlowNode retrieveCurrentNode(long flowInstanceId) {
        return CollectionUtils.firstElement(jdbc.query("SELECT n.* FROM flow_instance i"
                + " JOIN flow_node n ON n.id = i.current_node_id"
                + " WHERE i.id = ?", NODE_MAPPER, flowInstanceId));
    }

    /**
     * Moves the instance to the node after its current one, or ends it after the last node;
     * returns the new current node, null when it has ended.
     */
    public FlowNode moveToNextNode(long flowInstanceId) {
        if (isFlowInstanceEnded(flowInstanceId)) {
            throw new IllegalStateException("flow instance " + flowInstanceId + " has ended");
        }
        FlowNode current = retrieveCurrentNode(flowInstanceId);
        List<FlowNode> nodes = retrieveFlowDefinition(jdbc.queryForObject(
                "SELECT flow_definition_id FROM flow_instance WHERE id = ?", Long.class, flowInstanceId)).getNodes();
        int next = nodes.indexOf(current) + 1;
        FlowNode nextNode = next < nodes.size() ? nodes.get(next) : null;
        jdbc.update("UPDATE flow_instance SET current_node_id = ?, ended = ? WHERE id = ?",
                nextNode == null ? null : nextNode.getId(), nextNode == null, flowInstanceId);
        return nextNode;
    }

    /** Whether the instance has moved past its last node. */
    public boolean isFlowInstanceEnded(long flowInstanceId) {
        return jdbc.queryForObject("SELECT ended FROM flow_instance WHERE id = ?", Boolean.class, flowInstanceId);
    }
}
