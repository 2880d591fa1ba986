/*
 * Pairs one page of query rows with the paging options that produced it, row count included. The
 * constructor sets both, the setters may replace either, and serialization succeeds only if the
 * list and options it holds can be serialized.
 */
package com.dradetro.btms.core.model;

import java.io.Serializable;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * One page of a query: its rows, and the paging options with the row count found.
 */
public class PageQueryResult<T> implements Serializable {

    private static final long serialVersionUID = 4318652830923517302L;

    private List<T> entityList;

    private PageOption pageOption;

    /**
     * Keeps both references exactly as given, so a null list or null options stays null.
     */
    public PageQueryResult(List<T> entityList, PageOption pageOption) {
        this.entityList = entityList;
        this.pageOption = pageOption;
    }

    public List<T> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<T> entityList) {
        this.entityList = entityList;
    }

    public PageOption getPageOption() {
        return pageOption;
    }

    public void setPageOption(PageOption pageOption) {
        this.pageOption = pageOption;
    }
}
