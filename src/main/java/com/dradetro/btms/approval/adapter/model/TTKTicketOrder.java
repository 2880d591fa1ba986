/*
 * Holds the data of one ticket order: order and reason codes, issue and travel details, settlement
 * and branch ids, transfer state, audit contact, and change and cancel fees, plus a linked
 * TicketOrder. Most members are plain getters and setters over private fields with no checks. A
 * new instance starts with travelFlag 1, tmcFlag "Y", transferStatus "N" and both audit and
 * protocol flags false. Two accessors compute their result instead of returning a field:
 * getReasonCodeModel rebuilds a tagged, escaped string from reasonCode on each call, and
 * isOrderAudit maps a null flag to false. The id accessors override Entity's and work on its
 * inherited id field.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

import java.util.Date;

public class TTKTicketOrder extends Entity {
    /**
     * Java serialization checks this value when reading an instance back; changing it makes forms
     * written before unreadable.
     */
    private static final long serialVersionUID = 866557089280745261L;

	private String ordercd;// 订单编码
    /**
	 * 国内
	 */
	private String airlineType;
	private String issueType;// 服务类型
	private Date reserveIssueTime;// 预计前台出票时间
	private String ticketType;// 订票类型
	private String reasonCode;// 原因编码
	private String travelType;// 出差类型
	/**
	 * Boolean.parseBoolean("false") yields false, the same value a boolean field gets by default,
	 * so protocol starts false.
	 */
	private boolean protocol =Boolean.parseBoolean("false");
	/**
	 * Starts at 1 and stays so unless setTravelFlag is called; being an int it can never be null.
	 */
	private int travelFlag = 1;// 合作模式
	private String settlementUnit;// 结算单位
	private Long settlementUnitId;// 结算单位Id
	private String tmcFlag = "Y";// tmc收票标志
	/**
	 * branchId and companyId are primitive long, so an unset value reads as 0, while the Long ids
	 * such as settlementUnitId, projectid and ticketorderid read as null.
	 */
	private long branchId;// 门市id
	private long companyId;// 分公司id
	private String transferReason;// 客人转移订单的原因
	private String transferRemark;// 客人转移订单原因的备注
	/**
	 * Starts as N, so a new instance reads as not transferred; setTransferStatus accepts any
	 * string, null included, not only the listed codes.
	 */
	private String transferStatus = "N";// 订单转出状态(N:未转出，C:请求转出，Y：转出成功，F：转出失败，H:表示申请预占了佣金已经提交，但后续取消或未占到),是否转出给TMS
    //订单转移的时候要拿作业处理人的手机号
    private String mobile;
    //订单转移的时候要拿公司代码从TMS取
    private String companyNo;
    private  String companyNum;
    //订单是经理审率,还是计调审:false -计调审核,true经理审核
    private Boolean orderAudit = Boolean.parseBoolean("false");
  //积分回馈
    private String integralReturn;
	/**
	 * 票务服务工单
	 */
	private TicketOrder ticketOrder;
	
	/**
	 * 原因编码
	 */
	private String reasonCodeModel;
	private Date tktlTime;// 出票时限
	private String tktlTimeType;// 出票时限模式
	/**
	 * 国内增加字段
	 */
	private String approveNo;// 审批单号
	private String auditName;//审核人姓名
	private String auditEmail;//审核邮件
	/**
	 * 退废票
	 */
	private String intDeadline; // 截止要求
	/**
	 * Prices and fees in this group are kept as Strings; nothing in this class parses or checks
	 * them as numbers.
	 */
	private String saleprice; // 换开票价格
    private String agencyfee;
    private String fileno;
    private String changeTrip;
    private String changeAirline;
    private String changeFee;
    private String cancelFee;
    private String otherMemo;
    private String specialMemo;
    private String passengerType;
    private String empNo;
    private String feeUndertaker;// 费用承担方
    private String bu;
    private String ou;
    private String mu;
    private String smu;
    private String clientStatus;
    private String clientReason;
	private String returnTicketId;
	private Date collectionDate;//添加领票微服务属性
	private Long projectid;
	private Long ticketorderid;

	
	//高铁二级原因编码
	private String secondReasonCode;
	
	//高铁原因编码错误类型
	private String reasoncodetype;
	//原介绍人
   private Long orgid;
	public Long getOrgid() {
		return orgid;
	}

	public void setOrgid(Long orgid) {
		this.orgid = orgid;
	}

	/**
	 * Returns the raw field, which can be null; unboxing that null in a condition throws
	 * NullPointerException, whereas isOrderAudit gives false.
	 */
	public Boolean getOrderAudit() {
		return orderAudit;
	}
	public String getReasoncodetype() {
		return reasoncodetype;
	}

	public void setReasoncodetype(String reasoncodetype) {
		this.reasoncodetype = reasoncodetype;
	}

	public String getSecondReasonCode() {
		return secondReasonCode;
	}

	//高铁二级原因编码
	public void setSecondReasonCode(String secondReasonCode) {
		this.secondReasonCode = secondReasonCode;
	}

	public Long getTicketorderid() {
		return ticketorderid;
	}

	public void setTicketorderid(Long ticketorderid) {
		this.ticketorderid = ticketorderid;
	}

	public Date getCollectionDate() {
		return collectionDate;
	}

	public void setCollectionDate(Date collectionDate) {
		this.collectionDate = collectionDate;
	}

	public String getAuditName() {
		return auditName;
	}
	public void setAuditName(String auditName) {
		this.auditName = auditName;
	}
	public String getAuditEmail() {
		return auditEmail;
	}
	public void setAuditEmail(String auditEmail) {
		this.auditEmail = auditEmail;
	}
	/**
	 * Derives the value from reasonCode on every call, so the stored reasonCodeModel field and its
	 * setter never affect what this returns. Null, blank or '@'-only reasonCode gives "".
	 */
	public String getReasonCodeModel() {
		// Blank means empty after trim, so "   " returns "" here before any escaping.
		if (getReasonCode() == null || "".equals(getReasonCode().trim())) {
			return "";
		}
		// The untrimmed value is used from here on, so " A@B" keeps its leading space and gives
		// "1: A2:B".
		String reason = getReasonCode();
		// '&' must be escaped before '<', or the '&' in "&lt;" would be escaped again into
		// "&amp;lt;". Both replacements run before the split, so both parts come out escaped.
		if (reason.indexOf("&") != -1) {
			reason = reason.replace("&", "&amp;");
		}
		// Only '&' and '<' are replaced; '>' and quotes pass through unchanged.
		if (reason.indexOf("<") != -1) {
			reason = reason.replace("<", "&lt;");
		}
		// '@' separates the first-level code from the second. Example: "A&B@C" becomes
		// "1:A&amp;B2:C", and "X" becomes "1:X". Parts after the second are dropped, and a
		// trailing '@' is dropped by split, so "X@" also gives "1:X".
		String[] reasonCodes = reason.split("@");
		if (0 == reasonCodes.length) {
			return "";
		}
		// With one part the result is that part tagged "1:", already escaped, so "A&B" gives
		// "1:A&amp;B".
		if (1 == reasonCodes.length && !"".equals(reason.trim())) {
			return "1:" + reasonCodes[0];
		}
		// Reached with two or more parts. Empty parts are kept when not trailing: "@B" gives
		// "1:2:B", and "A@@B" gives "1:A2:" because the second part is the empty string between
		// the two '@'.
		return "1:" + reasonCodes[0] + "2:" + reasonCodes[1];
	}

	public void setReasonCodeModel(String reasonCodeModel) {
		this.reasonCodeModel = reasonCodeModel;
	}

	public String getAirlineType() {
		return this.airlineType;
	}

	public void setAirlineType(String airlineType) {
		this.airlineType = airlineType;
	}
	/**
	 * Overrides Entity's accessor and reads the inherited id field directly; setId below writes
	 * the same field.
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public String getIssueType() {
		return issueType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}
	

	public String getOrdercd() {
		return ordercd;
	}

	public void setOrdercd(String ordercd) {
		this.ordercd = ordercd;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the result alters
	 * this order's time; the same holds for tktlTime and collectionDate.
	 */
	public Date getReserveIssueTime() {
		return reserveIssueTime;
	}

	public void setReserveIssueTime(Date reserveIssueTime) {
		this.reserveIssueTime = reserveIssueTime;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public TicketOrder getTicketOrder() {
		return ticketOrder;
	}

	public void setTicketOrder(TicketOrder ticketOrder) {
		this.ticketOrder = ticketOrder;
	}

	public String getTravelType() {
		return travelType;
	}

	public void setTravelType(String travelType) {
		this.travelType = travelType;
	}
    public boolean isProtocol() {
        return protocol;
    }
    public void  setProtocol(boolean protocol){
    	this.protocol = protocol;
    }

    public int getTravelFlag() {
        return travelFlag;
    }

    /**
     * Accepts any int; no range is checked, so values other than the default 1 are stored as
     * given.
     */
    public void setTravelFlag(int travelFlag) {
        this.travelFlag = travelFlag;
    }

    public String getSettlementUnit() {
		return settlementUnit;
	}
	public void setSettlementUnit(String settlementUnit) {
		this.settlementUnit = settlementUnit;
	}
	public Long getSettlementUnitId() {
		return settlementUnitId;
	}
	public void setSettlementUnitId(Long settlementUnitId) {
		this.settlementUnitId = settlementUnitId;
	}

	/**
	 * Returns a primitive long, so an unset branch reads as 0; passing a null Long to setBranchId
	 * throws NullPointerException on unboxing.
	 */
	public long getBranchId() {
		return branchId;
	}

	public void setBranchId(long branchId) {
		this.branchId = branchId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getTmcFlag() {
		return tmcFlag;
	}

	/**
	 * Any string replaces the default "Y", null included.
	 */
	public void setTmcFlag(String tmcFlag) {
		this.tmcFlag = tmcFlag;
	}

	public String getTransferReason() {
		return transferReason;
	}

	public void setTransferReason(String transferReason) {
		this.transferReason = transferReason;
	}

	public String getTransferRemark() {
		return transferRemark;
	}

	public void setTransferRemark(String transferRemark) {
		this.transferRemark = transferRemark;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	public String getCompanyNo() {
		return companyNo;
	}
	public void setCompanyNo(String companyNo) {
		this.companyNo = companyNo;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getCompanyNum() {
		return companyNum;
	}
	public void setCompanyNum(String companyNum) {
		this.companyNum = companyNum;
	}
    /**
     * Null is treated as false, so callers never get null from this method.
     */
    public Boolean isOrderAudit() {
    	if(orderAudit==null){
    		return false;
    	}
    	 return orderAudit;
    }
    public void setOrderAudit(Boolean orderAudit) {
        this.orderAudit = orderAudit;
    }

	public String getIntegralReturn() {
		return this.integralReturn;
	}

	public void setIntegralReturn(String integralReturn) {
		this.integralReturn = integralReturn;
	}

	public String getTktlTimeType() {
		return tktlTimeType;
	}

	public void setTktlTimeType(String tktlTimeType) {
		this.tktlTimeType = tktlTimeType;
	}

	public Date getTktlTime() {
		return tktlTime;
	}

	public void setTktlTime(Date tktlTime) {
		this.tktlTime = tktlTime;
	}

	public String getIntDeadline() {
		return intDeadline;
	}

	/**
	 * The deadline is kept as free text, unlike tktlTime, which is a Date.
	 */
	public void setIntDeadline(String intDeadline) {
		this.intDeadline = intDeadline;
	}
	
	public String getAgencyfee() {
		return agencyfee;
	}

	public void setAgencyfee(String agencyfee) {
		this.agencyfee = agencyfee;
	}

    public String getCancelFee() {
        return cancelFee;
    }

    public void setCancelFee(String cancelFee) {
        this.cancelFee = cancelFee;
    }

    public String getChangeAirline() {
        return changeAirline;
    }

    public void setChangeAirline(String changeAirline) {
        this.changeAirline = changeAirline;
    }

    public String getChangeFee() {
        return changeFee;
    }

    public void setChangeFee(String changeFee) {
        this.changeFee = changeFee;
    }

    public String getChangeTrip() {
        return changeTrip;
    }

    public void setChangeTrip(String changeTrip) {
        this.changeTrip = changeTrip;
    }

	public String getApproveNo() {
		return approveNo;
	}

	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}

	public String getFileno() {
		return fileno;
	}

	public void setFileno(String fileno) {
		this.fileno = fileno;
	}

	public String getOtherMemo() {
		return otherMemo;
	}

	public void setOtherMemo(String otherMemo) {
		this.otherMemo = otherMemo;
	}

	public String getSaleprice() {
		return saleprice;
	}

	public void setSaleprice(String saleprice) {
		this.saleprice = saleprice;
	}

	public String getSpecialMemo() {
		return specialMemo;
	}

	public void setSpecialMemo(String specialMemo) {
		this.specialMemo = specialMemo;
	}

	public String getPassengerType() {
		return passengerType;
	}

	public void setPassengerType(String passengerType) {
		this.passengerType = passengerType;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getFeeUndertaker() {
		return feeUndertaker;
	}

	public void setFeeUndertaker(String feeUndertaker) {
		this.feeUndertaker = feeUndertaker;
	}

	public String getBu() {
		return bu;
	}

	public void setBu(String bu) {
		this.bu = bu;
	}

	public String getOu() {
		return ou;
	}

	public void setOu(String ou) {
		this.ou = ou;
	}

	public String getMu() {
		return mu;
	}

	public void setMu(String mu) {
		this.mu = mu;
	}

	public String getSmu() {
		return smu;
	}

	public void setSmu(String smu) {
		this.smu = smu;
	}

	public String getClientReason() {
		return clientReason;
	}

	public void setClientReason(String clientReason) {
		this.clientReason = clientReason;
	}

	public String getClientStatus() {
		return clientStatus;
	}

	public void setClientStatus(String clientStatus) {
		this.clientStatus = clientStatus;
	}

	/**
	 * Kept as a String, unlike the Long ids such as projectid and ticketorderid.
	 */
	public String getReturnTicketId() {
		return returnTicketId;
	}

	public void setReturnTicketId(String returnTicketId) {
		this.returnTicketId = returnTicketId;
	}

	public Long getProjectid() {
		return projectid;
	}

	public void setProjectid(Long projectid) {
		this.projectid = projectid;
	}

}
