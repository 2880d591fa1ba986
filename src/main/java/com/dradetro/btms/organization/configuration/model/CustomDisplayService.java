/*
 * Carries a corporation's display and booking-page settings as a Personalisation record: which
 * sections show, what is editable or required, insurance defaults, service contacts and product
 * switches. Most flags are strings (per their comments Y/N or 1/0), while insureAmount,
 * costCenterRequired and projectCodeRequired are ints that default to 0. The only derived value is
 * getPrivilegeType, which turns the two product switches into a list of disabled product names.
 */
package com.dradetro.btms.organization.configuration.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class CustomDisplayService extends BaseModel implements Personalisation {

	/**
	 * Identity fields returned through the Personalisation getters; none of them is validated or
	 * derived here.
	 */
	private long serviceId;

	private String serviceSn;

	private String serviceName;

	private long defId;

	/**
	 * 显示票证类型
	 */
	private String showIssueType;

	/**
	 * 显示发票抬头
	 */
	private String showReceipt;

	/**
	 * 显示确认类型
	 */
	private String showConfirmType;

	/**
	 * 显示行程信息
	 */
	private String showTravelInfo;

	/**
	 * 显示常旅客信息积分
	 */
	private String showPoint;

	/**
	 * 是否可编辑预订备注
	 */
	private String reasonEditable;

	/**
	 * 是否显示保险
	 */
	private String showInsure;

	/**
	 * 保险默认投保
	 */
	private String insureDefaultSelected;
	/**
	 * 保险金额
	 */
	private int insureAmount;

	/**
	 * 是否显示差旅费
	 */
	private String showTravelType;

	/**
	 * 芒果网客服电话
	 */
	private String mgServicePhone;

	/**
	 * 芒果网客服邮箱
	 */
	private String mgServiceEmail;

	/**
	 * 是否显示企业目前（旅行社结算）
	 */
	private String showBizPrice;

	/**
	 * 机票预订描述
	 */
	private String travelInfoTemplate;

	/**
	 * 滚动警告文字
	 */
	private String alertMessage;

	/**
	 * 是否必须输入成本中心
	 */
	private int costCenterRequired;

	/**
	 * 成本中心是否可以修改
	 */
	private String costCenterIsEdit;

	/**
	 * 是否必输项目 1 :必填 0： 非必填
	 */
	private int projectCodeRequired;

	/**
	 * 项目代码是否可修改 1 :是 0： 否
	 */
	private String projectCodeIsEdit;

	/**
	 * 是否配置芒果产品 Y/N
	 */
	private String mangoProduct;

	/**
	 * 是否配置航司产品 Y/N
	 */
	private String airwaysProduct;

	/**
	 * Y：需要 N：不需要
	 */
	private String linkmanEmailRequired;

    /**
     * 其他第三方产品 Y/N
     */
    private String needThirdPartyProduct;

    /**
     * Accessors for checkNoteApproval, a free string with no stated value set; the field itself is
     * declared below them.
     */
    public String getCheckNoteApproval() {
        return checkNoteApproval;
    }

    public void setCheckNoteApproval(String checkNoteApproval) {
        this.checkNoteApproval = checkNoteApproval;
    }

    private String checkNoteApproval;

	/**
	 * Expected to be Y or N per the field comment, but any string, including null, is stored as
	 * given.
	 */
	public String getNeedThirdPartyProduct() {
        return needThirdPartyProduct;
    }

    public void setNeedThirdPartyProduct(String needThirdPartyProduct) {
        this.needThirdPartyProduct = needThirdPartyProduct;
    }

    public long getServiceId() {
		return serviceId;
	}

	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	public String getShowIssueType() {
		return showIssueType;
	}

	public void setShowIssueType(String showIssueType) {
		this.showIssueType = showIssueType;
	}

	public String getShowReceipt() {
		return showReceipt;
	}

	public void setShowReceipt(String showReceipt) {
		this.showReceipt = showReceipt;
	}

	public String getShowConfirmType() {
		return showConfirmType;
	}

	public void setShowConfirmType(String showConfirmType) {
		this.showConfirmType = showConfirmType;
	}

	public String getShowTravelInfo() {
		return showTravelInfo;
	}

	public void setShowTravelInfo(String showTravelInfo) {
		this.showTravelInfo = showTravelInfo;
	}

	public String getShowPoint() {
		return showPoint;
	}

	public void setShowPoint(String showPoint) {
		this.showPoint = showPoint;
	}

	@Override
	public long getDefId() {
		return defId;
	}

	/**
	 * Declared in Personalisation, so code that holds only that interface can still assign the
	 * definition id.
	 */
	@Override
	public void setDefId(long defId) {
		this.defId = defId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public String getServiceSn() {
		return serviceSn;
	}

	public void setServiceSn(String serviceSn) {
		this.serviceSn = serviceSn;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	public String getShowInsure() {
		return showInsure;
	}

	public void setShowInsure(String showInsure) {
		this.showInsure = showInsure;
	}

	public String getInsureDefaultSelected() {
		return insureDefaultSelected;
	}

	public void setInsureDefaultSelected(String insureDefaultSelected) {
		this.insureDefaultSelected = insureDefaultSelected;
	}

	/**
	 * Zero when never set, since the field is a primitive int.
	 */
	public int getInsureAmount() {
		return insureAmount;
	}

	public void setInsureAmount(int insureAmount) {
		this.insureAmount = insureAmount;
	}

	public String getShowTravelType() {
		return showTravelType;
	}

	public void setShowTravelType(String showTravelType) {
		this.showTravelType = showTravelType;
	}

	public String getMgServicePhone() {
		return mgServicePhone;
	}

	public void setMgServicePhone(String mgServicePhone) {
		this.mgServicePhone = mgServicePhone;
	}

	public String getShowBizPrice() {
		return showBizPrice;
	}

	public void setShowBizPrice(String showBizPrice) {
		this.showBizPrice = showBizPrice;
	}

	public String getTravelInfoTemplate() {
		return travelInfoTemplate;
	}

	public void setTravelInfoTemplate(String travelInfoTemplate) {
		this.travelInfoTemplate = travelInfoTemplate;
	}

	public String getAlertMessage() {
		return alertMessage;
	}

	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}

	public String getMgServiceEmail() {
		return mgServiceEmail;
	}

	public void setMgServiceEmail(String mgServiceEmail) {
		this.mgServiceEmail = mgServiceEmail;
	}

	/**
	 * An int flag, unlike the string flag costCenterIsEdit beside it, so an unset value reads as
	 * 0.
	 */
	public int getCostCenterRequired() {
		return costCenterRequired;
	}

	public void setCostCenterRequired(int costCenterRequired) {
		this.costCenterRequired = costCenterRequired;
	}

	public String getCostCenterIsEdit() {
		return costCenterIsEdit;
	}

	public void setCostCenterIsEdit(String costCenterIsEdit) {
		this.costCenterIsEdit = costCenterIsEdit;
	}

	/**
	 * Per the field comment 1 means required and 0 optional; an unset value therefore reads as
	 * optional.
	 */
	public int getProjectCodeRequired() {
		return projectCodeRequired;
	}

	public void setProjectCodeRequired(int projectCodeRequired) {
		this.projectCodeRequired = projectCodeRequired;
	}

	/**
	 * Holds the 1/0 edit flag as a string, so compare it with "1" or "0", not with numbers.
	 */
	public String getProjectCodeIsEdit() {
		return projectCodeIsEdit;
	}

	public void setProjectCodeIsEdit(String projectCodeIsEdit) {
		this.projectCodeIsEdit = projectCodeIsEdit;
	}

	/**
	 * Read by getPrivilegeType, where only the exact string N marks this product as disabled.
	 */
	public String getMangoProduct() {
		return mangoProduct;
	}

	public void setMangoProduct(String mangoProduct) {
		this.mangoProduct = mangoProduct;
	}

	/**
	 * Also read by getPrivilegeType; a value of N there adds airways to the returned list.
	 */
	public String getAirwaysProduct() {
		return airwaysProduct;
	}

	public void setAirwaysProduct(String airwaysProduct) {
		this.airwaysProduct = airwaysProduct;
	}

	public String getReasonEditable() {
		return reasonEditable;
	}

	public void setReasonEditable(String reasonEditable) {
		this.reasonEditable = reasonEditable;
	}

	/**
	 * 获取配置为 N 的产品类型
	 * 
	 * @return
	 */
	public List<String> getPrivilegeType() {
		// Builds a new list on each call, airways first then mango; e.g. airwaysProduct N and
		// mangoProduct Y give [airways], and both N give [airways, mango].
		List<String> privileges = new ArrayList<String>();
		// Calling equals on the literal tolerates null, and the test is case-sensitive, so null, Y
		// or lower-case n add nothing.
		if ("N".equals(airwaysProduct))
			privileges.add("airways");
		if ("N".equals(mangoProduct))
			privileges.add("mango");
		return privileges;
	}

	public String getLinkmanEmailRequired() {
		return linkmanEmailRequired;
	}

	public void setLinkmanEmailRequired(String linkmanEmailRequired) {
		this.linkmanEmailRequired = linkmanEmailRequired;
	}
}
