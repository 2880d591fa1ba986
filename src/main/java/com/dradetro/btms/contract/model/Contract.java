/*
 * Holds a contract's identity, validity period, owning corporation, status and expiry notices, and
 * is what the contract manager and service create, update and return. The two date setters reject
 * null at once by throwing the unchecked ContractModelException. validateParamsLegality checks the
 * assembled object as a whole, so a new Contract whose dates were never set fails that check
 * instead of throwing. Status starts as ACTIVE and the notice list starts empty.
 */
package com.dradetro.btms.contract.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.commons.exception.ErrorCode;

/**
 * 合同 Model
 * 
 */
public class Contract extends BaseModel implements Serializable {

    private static final long serialVersionUID = -5352187955424483243L;
    private long              contractId;
    private String            contractSn;
    private Date              effectiveDate;
    private Date              expiryDate;
    private String            remark;
    /**
     * Defaults to ACTIVE so getContractStatus4Str works on a new object; after
     * setContractStatus(null) that call throws NullPointerException.
     */
    private ContractStatus    contractStatus             = ContractStatus.ACTIVE;
    /**
     * Zero counts as unset: validateParamsLegality rejects a contract whose corporationId is 0.
     */
    private long              corporationId;

    /**
     * Error codes thrown by the date setters when given null, each annotated with a short
     * description.
     */
    public enum ContractModelError {

        @ErrorCode(comment = "effective date can't be null")
        EFFECTIVE_DATE_NULL_ERROR,

        @ErrorCode(comment = "expiry date can't be null")
        EXPIRY_DATE_NULL_ERROR;
    }

    /**
     * 合同状态
     * 
     * 
     */
    public enum ContractStatus {

        /**
         * Initial status of every newly constructed Contract.
         */
        ACTIVE, // 生效
        INACTIVE,  // 未生效
        OVERDUE,        // 过期
        TERMINATED // 终止
    }

    // 合同过期时的通知
    private ArrayList<ContractExpiryNotice> contractExpiryNoticeList = new ArrayList<ContractExpiryNotice>();

    /**
     * 获取合同id
     * 
     * @return contractId contractId.
     */
    public long getContractId() {
        return contractId;
    }

    /**
     * 设置 contractId
     * 
     * @param contractId contractId
     */
    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    /**
     * 获取合同编号
     * 
     * @return contractSn contractSn.
     */
    public String getContractSn() {
        return contractSn;
    }

    /**
     * 设置合同编号
     * 
     * @param contractSn contractSn
     */
    public void setContractSn(String contractSn) {
        this.contractSn = contractSn;
    }

    /**
     * 获取合同生效开始时间
     * 
     * @return effectiveDate effectiveDate.
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * 设置合同生效开始时间
     * 
     * @param effectiveDate effectiveDate
     */
    public void setEffectiveDate(Date effectiveDate) {
        // Rejects null right away, so once a date is stored this setter can never clear it back to
        // null.
        if (effectiveDate == null) {
            throw new ContractModelException(ContractModelError.EFFECTIVE_DATE_NULL_ERROR);
        }
        this.effectiveDate = effectiveDate;
    }

    /**
     * 获取合同过期日期
     * 
     * @return expiryDate expiryDate.
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * 设置合同过期日期
     * 
     * @param expiryDate expiryDate
     */
    public void setExpiryDate(Date expiryDate) {
        // Same null rejection as setEffectiveDate, using the expiry-date error code.
        if (expiryDate == null) {
            throw new ContractModelException(ContractModelError.EXPIRY_DATE_NULL_ERROR);
        }
        this.expiryDate = expiryDate;
    }

    /**
     * 获取合同备注
     * 
     * @return remark remark.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 设置合同备注
     * 
     * @param remark remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取合同状态
     * 
     * @return contractStatus contractStatus.
     */
    public ContractStatus getContractStatus() {
        return contractStatus;
    }

    /**
     * Returns the constant's name, for example OVERDUE gives "OVERDUE".
     */
    public String getContractStatus4Str() {
        return contractStatus.name();
    }

    /**
     * 设置合同状态
     * 
     * @param contractStatus contractStatus
     */
    public void setContractStatus(ContractStatus contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * 获取合同持有公司
     * 
     * @return corporationId corporationId.
     */
    public long getCorporationId() {
        return corporationId;
    }

    /**
     * 设置合同持有公司
     * 
     * @param corporationId corporationId
     */
    public void setCorporationId(long corporationId) {
        this.corporationId = corporationId;
    }

    /**
     * 获取期限到达通知列表
     * 
     * @return contractExpiryNoticeList contractExpiryNoticeList.
     */
    public ArrayList<ContractExpiryNotice> getContractExpiryNoticeList() {
        // Returns the stored list itself, so notices a caller adds to it change this contract
        // directly.
        return contractExpiryNoticeList;
    }

    /**
     * 设置期限到达通知列表
     * 
     * @param contractExpiryNoticeList contractExpiryNoticeList
     */
    public void setContractExpiryNoticeList(ArrayList<ContractExpiryNotice> contractExpiryNoticeList) {
        // Keeps the given reference as is; passing null makes the getter return null.
        this.contractExpiryNoticeList = contractExpiryNoticeList;
    }
    
    /**
     * 判断Contract参数是否符合最小需求
     *
     * @return
     */
    public boolean validateParamsLegality() {
        // Both dates must have been set, corporationId must be non-zero and getCreateBy must be
        // neither null nor empty. For example, a contract with both dates and corporationId 5 but
        // an empty creator returns false.
        if (expiryDate == null || effectiveDate == null || corporationId == 0 || StringUtils.isEmpty(getCreateBy())) {
            return false;
        }
        return true;
    }
}
