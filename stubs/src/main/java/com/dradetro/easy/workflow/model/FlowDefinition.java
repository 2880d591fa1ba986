package com.dradetro.easy.workflow.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the workflow engine's definition model (the maker's engine, not served): a named
 * flow and its nodes in order.
 */
public class FlowDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private String name;

    private List<FlowNode> nodes = new ArrayList<FlowNode>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FlowNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<FlowNode> nodes) {
        this.nodes = nodes;
    }
}
