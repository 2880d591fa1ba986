/*
 * Error type with the same four constructor shapes as the manager exception, but built on
 * UncheckedException.
 */
package com.dradetro.btms.costcenter.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

public class CostCenterModelException  extends UncheckedException {

    private static final long serialVersionUID = -8196681832260366138L;

    public CostCenterModelException(Enum errorCode)
    {
        super(errorCode);
    }
    
    public CostCenterModelException(Enum errorCode, Object ... para)
    {
        super(errorCode, para);
    }
    
    /**
     * A call with only a code and a Throwable binds here, not to the varargs form, because Java
     * tries fixed-arity overloads first.
     */
    public CostCenterModelException(Enum errorCode, Throwable throwable)
    {
        super(errorCode, throwable);
    }
    
    public CostCenterModelException(Enum errorCode, Throwable throwable, Object ... para)
    {
        super(errorCode, throwable, para);
    }
}
