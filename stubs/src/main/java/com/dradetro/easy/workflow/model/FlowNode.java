package com.dradetro.easy.workflow.model;

import java.io.Serializable;

/**
 * Stand-in for the workflow engine's node model (the maker's engine, not served): one step of a
 * flow definition, at its index in the definition. Nodes are equal by id.
 */
public class FlowNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private String name;

    private int index;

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlowNode && ((FlowNode) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "FlowNode[" + id + " " + name + "]";
    }
}
