/*
 * Checked exception that the contract manager's create and update operations declare, carrying an
 * error-code enum plus optional message parameters and a cause, so callers must catch or declare
 * it.
 */
package com.dradetro.btms.contract.manager;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * 合同请求异常
 * 
 */
public class ContractManagerException extends CheckedException {

	private static final long serialVersionUID = 841210549593929948L;
	
	public ContractManagerException(Enum errorCode) {
        super(errorCode);
    }

    public ContractManagerException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public ContractManagerException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public ContractManagerException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
