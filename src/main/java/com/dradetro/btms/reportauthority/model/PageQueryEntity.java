/*
 * Serializable holder that pairs one page of entities with a PageOption; both paged authority and
 * role queries return it.
 */
package com.dradetro.btms.reportauthority.model;

import java.io.Serializable;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

public class PageQueryEntity<T> implements Serializable {
    /**
     * A fixed serial version stops serialized forms from depending on a computed default.
     */
    private static final long serialVersionUID = -2222038859191490060L;
    
    private List<T> entityList;
    
    private PageOption pageOption;
    
    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * getEntityList.
     */
    public PageQueryEntity(List<T> entityList, PageOption pageOption) {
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
