/*
 * Service-layer error holding an enum code, optional parameters and optional cause, forwarded as
 * given to CheckedException.
 */
package com.dradetro.btms.costcenter.service;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * 成本中心服务异常类
 */
public class CostCenterServiceException extends CheckedException 
{
    private static final long serialVersionUID = -7999711924159182061L;
    
    public CostCenterServiceException(Enum errorCode)
    {
        super(errorCode);
    }
    
    public CostCenterServiceException(Enum errorCode, Object ... para)
    {
        super(errorCode, para);
    }
    
    public CostCenterServiceException(Enum errorCode, Throwable throwable)
    {
        super(errorCode, throwable);
    }
    
    /**
     * Given a code, a cause and extra values, Java picks this over the (Enum, Object...) form as
     * the more specific match.
     */
    public CostCenterServiceException(Enum errorCode, Throwable throwable, Object ... para)
    {
        super(errorCode, throwable, para);
    }

}
