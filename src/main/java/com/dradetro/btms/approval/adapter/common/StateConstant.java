package com.dradetro.btms.approval.adapter.common;

/**
 * Fields in an interface are implicitly public, static and final, so every implementer and
 * importer sees these names directly. Values are matched as exact strings, so keep case and
 * spelling as they are.
 */
public interface StateConstant {

	/** 机票订单状态 **/

	final static String ORDER_STATE_OBOOKING = "oBooking"; // 预定中

	/**
	 * Order states all start with "o", so they stay distinct from the "t", "c" and "p" families
	 * below.
	 */
	final static String ORDER_STATE_OBOOKED = "oBooked"; // 已预定

	final static String ORDER_STATE_OSUBMITAUDITING = "oSubmitAuditing"; // 提交审核

	final static String ORDER_STATE_OAUDITED = "oAudited"; // 已审核

	final static String ORDER_STATE_OSUBMITCONFIRM = "oSubmitConfirm"; // 提交确认

	final static String ORDER_STATE_OCONFIRMED = "oConfirmed"; // 已确认

	final static String ORDER_STATE_OSUBMITAPPROVING = "oSubmitApproving"; // 提交审批

	/**
	 * The value reads approve-pass while the note says waiting for ticketing; code compares on the
	 * value, not on the note.
	 */
	final static String ORDER_STATE_OAPPROVEPASS = "oApprovePass"; // 待出票

	final static String ORDER_STATE_OAPPROVEREJECT = "oApproveReject";// 已驳回

	final static String ORDER_STATE_OSUBMITPRODUCTCONFIRM = "oSubmitProductConfirm"; // 已提交产品确认,待产品确认

	final static String ORDER_STATE_OSUBMITISSUE = "oSubmitIssue"; // 提交出票中

	final static String ORDER_STATE_OPARTISSUED = "oPartIssued"; // 部分出票

	final static String ORDER_STATE_OISSUED = "oIssued"; // 已出票

	final static String ORDER_STATE_OSUBMITDELIVERY = "oSubmitDelivery"; // 提交发送

	final static String ORDER_STATE_ODELIVERED = "oDelivered"; // 已配送

	final static String ORDER_STATE_OCANCEL = "oCancel"; // 已取消

	final static String ORDER_STATE_OCOMPLETE = "oComplete"; // 已完成

	/** 机票订单状态 **/

	/** 机票状态 **/
	final static String TICKET_STATE_BOOK = "tBook"; // 预定

	/**
	 * Ticket states use the "t" prefix and so never equal an order state value.
	 */
	final static String TICKET_STATE_ISSUE = "tIssue"; // 出票

	final static String TICKET_STATE_CANCEL = "tCancel"; // 待淘汰

	final static String TICKET_STATE_HANDUP = "tHandup"; // 挂起

	final static String TICKET_STATE_CANCELTRIP = "tCancelTrip"; // 退票

	final static String TICKET_STATE_ABOLISHTRIP = "tAbolishTrip"; // 作废

	final static String TICKET_STATE_APPRETURN = "tAppReturn"; // 申请退票

	final static String TICKET_STATE_APPABOLISH = "tAppAbolish"; // 申请作废

	final static String TICKET_STATE_RETURN = "tReturn"; // 已退票

	// 已作废
	final static String TICKET_STATE_ABOLISH = "tAbolish";
	
	/** 机票状态 **/

	/** 出票模式 **/
	final static String TRIP_CANCEL = "CANCEL"; // 退票

	/**
	 * These trip values are the same strings as the RETURNTICKET_TYPE_* values below, so a stored
	 * "CANCEL" cannot tell which group set it.
	 */
	final static String TRIP_ABOLISH = "ABOLISH";// 废票

	final static String TRIP_CHANGE = "CHANGE"; // 换票

	final static String TRIP_APPLYCANCEL = "APPLYCANCEL"; // 申请退票

	final static String TRIP_APPLYABOLISH = "APPLYABOLISH";// 申请废票

	final static String TRIP_APPLYCHANGE = "APPLYCHANGE"; // 申请换票
	
	/** 出票模式 **/
	
	/** 退票状态  **/
	final static String RETURNTICKET_UNSETTLED = "US";// 未结算
	
	/**
	 * PA and AP carry the same note but are different values, so they never compare equal.
	 */
	final static String RETURNTICKET_PASS = "PA";// 通过
	
	/**
	 * "NP" is also CHANGEAPPLY_STATE_NP; only the field a value sits in tells the two meanings
	 * apart.
	 */
	final static String RETURNTICKET_NOPASS = "NP";// 未通过
	
	final static String RETURNTICKET_ACCEPT = "AP";// 通过
	
	/** 退票状态  **/
	
	final static String RETURNINSURANCE_CANCEL = "CAN";// 退保险编号
	
	/** 退票类型 **/
	final static String RETURNTICKET_TYPE_CANCEL = "CANCEL";// 退票
	
	/**
	 * Same string as TRIP_ABOLISH.
	 */
	final static String RETURNTICKET_TYPE_ABOLISH = "ABOLISH";// 废票
	
	final static String RETURNTICKET_TYPE_CHANGE = "CHANGE";// 换票
	/** 退票类型 **/
	
	/** 消息类型  **/
	final static String MESSAGE_SMS = "SMS";//短信
	
	final static String MESSAGE_FAX = "FAX";//传真
	
	final static String MESSAGE_EMAIL = "EMAIL";//邮件
	/** 消息类型  **/

	// 支付
	/** 支付状态状态 **/
	final static String PAYMENT_STATE_NOTGATHERING = "pNotGathering"; // 未设置

	final static String PAYMENT_STATE_GATHERING = "pGathering"; // 收集中

	final static String PAYMENT_STATE_HYPOTHECATESUCCEED = "hypothecateSucceed"; // 担保成功

	final static String PAYMENT_STATE_HYPOTHECATELOST = "hypothecateLost"; // 担保失败

	/**
	 * Mixed case is part of the value; "onlinePaySucceed" would not match.
	 */
	final static String PAYMENT_STATE_ONLINEPAYSUCCEED = "onlinePaysucceed"; // 网络支付成功

	final static String PAYMENT_STATE_ONLINEPAYDEFEATED = "onlinePaydefeated"; // 网络支付失败

	final static String PAYMENT_STATE_UNDO = "undo"; // 未支付

	final static String PAYMENT_STATE_SUCCEED = "succeed"; // 支付成功

	final static String PAYMENT_STATE_FAILED = "failed"; // 支付失败

	/**
	 * The value is "notfound" whatever the constant name says.
	 */
	final static String PAYMENT_STATE_NOTOUND = "notfound"; // 查询不到

	final static String PAYMENT_STATE_CANCEL = "cancel"; // 支付被取消

	final static String PAYMENT_STATE_ONLINEPAYING = "onlinePaying"; // 在线支付中

	final static String PAYMENT_STATE_WAITCANCEL = "waitcancel";// 作废等待
	/** 支付状态状态 **/

	/** 改签费用状态 **/
	final static String CHANGEAPPLY_STATE_NP = "NP"; // 未支付

	final static String CHANGEAPPLY_STATE_YP = "YP"; // 已支付
	/** 改签费用状态 **/

	/** 送机方式 **/
	final static String DELIVERYTYPE_NOD = "NOD"; // 下单时无送机

	final static String DELIVERYTYPE_APD = "APD"; // 机场送机

	final static String DELIVERYTYPE_SDD = "SDD"; // 送到酒店

	final static String DELIVERYTYPE_FRP = "FRP"; // 送到自取

	final static String DELIVERYTYPE_EMS = "EMS"; // EMS 快递

	final static String DELIVERYTYPE_DEV = "DEV"; // 送到客户自己指定地点
	/** 送机方式 **/

	/** 领取保险单/机票方式  **/
	final static String PRINTINSFLAG_PRESENT = "p"; // 现在领取

	final static String PRINTINSFLAG_BUY = "b"; // 购票时一起领取

	/** 领取保险单/机票方式  **/

	/** 账户多角色  **/
	final static String MEMBERROLE_SEC = "1"; // 秘书登录

	/** 账户多角色  **/

	/** 审核、支付状态状态 **/
	final static String CLIENT_STATE_CAUDITING = "cAuditing"; // 审核中，订单被审核，未审核通过

	final static String CLIENT_STATE_CAPPABOLISH = "cAppAbolish"; // 作废申请中

	final static String CLIENT_STATE_CAPPTRETURN = "cAppReturn"; // 退票申请中

	final static String CLIENT_STATE_CABOLISH = "cAbolish"; // 已作废

	/**
	 * CCANCELTRIP and CRETURN share a note but are distinct values.
	 */
	final static String CLIENT_STATE_CCANCELTRIP = "cCancelTrip"; // 已退票

	final static String CLIENT_STATE_CRETURN = "cReturn"; // 已退票

	final static String CLIENT_STATE_CCOMPLETE = "cComplete"; // 审核通过，等待出票，或支付未完成

	/**
	 * A filter value covering all client states, not a state an order holds.
	 */
	final static String CLIENT_STATE_CALL = "cAll"; // 所有状态
	
	/** 审核、支付状态状态 **/

	/**
	 * 领取方式
	 **/
	final static String COLLECTION_STATE_NCOLLECTION = "nCollection";// n:为未付款自取;

	final static String COLLECTION_STATE_YDELIVERY = "yDelivery";// y:为快递到客户;

	final static String COLLECTION_STATE_YCOLLECTION = "yCollection";// c:为现付自取;
}
