/*
 * Unchecked exception carrying an error-code enum, optional message parameters and an optional
 * cause; Contract's date setters throw it without callers having to declare it.
 */
package com.dradetro.btms.contract.model;

import org.mangocube.corenut.commons.exception.UncheckedException;

/**
 * 合同实体错误
 * 
 */
public class ContractModelException extends UncheckedException {
	
	private static final long serialVersionUID = 6260166133703407746L;
	
	public ContractModelException(Enum errorCode) {
        super(errorCode);
    }

    public ContractModelException(Enum errorCode, Object... para) {
        super(errorCode, para);
    }

    public ContractModelException(Enum errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }

    public ContractModelException(Enum errorCode, Throwable throwable, Object... para) {
        super(errorCode, throwable, para);
    }
}
