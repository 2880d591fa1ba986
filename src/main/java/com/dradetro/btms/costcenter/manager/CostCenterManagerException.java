/*
 * Error for cost-center manager operations, carrying an enum error code, optional message
 * parameters and an optional cause, each passed unchanged to CheckedException.
 */
package com.dradetro.btms.costcenter.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * 成本中心管理异常
 */
public class CostCenterManagerException  extends CheckedException {

    /**
     * Fixed so serialized instances stay compatible across recompiles.
     */
    private static final long serialVersionUID = 3206300206028012328L;

    public CostCenterManagerException(Enum errorCode)
    {
        super(errorCode);
    }
    
    public CostCenterManagerException(Enum errorCode, Object ... para)
    {
        super(errorCode, para);
    }
    
    public CostCenterManagerException(Enum errorCode, Throwable throwable)
    {
        super(errorCode, throwable);
    }
    
    public CostCenterManagerException(Enum errorCode, Throwable throwable, Object ... para)
    {
        super(errorCode, throwable, para);
    }
}
