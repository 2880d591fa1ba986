/*
 * Gathers shared constant values used across the approval adapter: a JNDI name, contract check
 * status codes, child and infant price percentages, contract precision codes, and person, payment,
 * settlement, fare, delivery and order source codes. It also holds message triggers, template
 * numbers and several prefixes. Nothing is computed here. Primitive and String members are
 * compile-time constants that Java inlines into the classes using them, so changing a value means
 * recompiling those classes too. The contract status codes are 0 for success and the distinct
 * powers of two 1, 2, 4 and 8 for the other outcomes.
 */
package com.dradetro.btms.approval.adapter.common;

/**
 * Because this is an interface, every field is implicitly public, static and final, which is why
 * the int status codes below can leave out those modifiers; callers read values as Constants.NAME
 * or by implementing the interface.
 */
public interface Constants
{
    /**
     * A JNDI resource name held as a plain string; turning it into a data source is left to the
     * code that reads it.
     */
    public static final String DB_JNDI = "jdbc/ATII";
    //海尔的供应商别名卡号
    public static final String HAIER_ALIAS_CARD_NO = "0000000132";
    //合同验证状态标示
    //成功
    int  SUCCESS = 0;
    //可用值不够
    int LIMIT_NOT_ENOUGH = 1;
    //达到告警值
    int REACHED_WARNING_LEVEL = 2;
    //没找到合同
    int NOT_FIND_CONTRACT = 4;
    //验证失败
    int LIMIT_FAIL = 8;
	//合同省钱原因代码分类:节省
	public static final String CONTRACT_REASON_CODE_TYPE_SAVING="Y";
	//合同省钱原因代码分类:不节省
	public static final String CONTRACT_REASON_CODE_TYPE_NOT_SAVING="N";
    //儿童价格百分比
	public static final double CHILD_PRICE_PERCENT = 50;
	//婴儿价格百分比
	public static final double BABY_PRICE_PERCENT = 10.0;
	//合同精度1：门票0，其它门票取整部分
	public static final String CONTRACT_PRECISION_ONE = "1";
	//合同精度2：门票取整1，其它门票取整部分
	public static final String CONTRACT_PRECISION_TWO = "2";
	//合同精度3：门票取整10，其它门票取整部分
	public static final String CONTRACT_PRECISION_THREE = "3";
	//合同精度4：门票和其它门票都保留2位小数
	public static final String CONTRACT_PRECISION_FOUR = "4";
	//服务费默认百百分比：3%
	public static final double AGENTFEE_PERCENT = 3;
	//卡号手续费
	public static final double CARD_FEE = 3;
	
	// 性别M
	public static final String SEX_MALE = "M";

	// 性别F
	public static final String SEX_FEMALE = "F";
	
	//成人
	public static final String PERSON_TYPE_ADT = "ADT";
	
	//儿童
	public static final String PERSON_TYPE_CHD = "CHD";
	
	//婴儿
	public static final String PERSON_TYPE_INF = "INF";
	
	//ajax测试
	public static final String AJAX_TEST = "ttop.ajax.test";
	
	//修改服务费
	public static final String AJAX_CHANGESERVICEFEE = "ttop.ajax.changeServiceFee";
	
	
	//港币信用卡
	public static final String CREDITCARD_TYPE_HKD = "26";
	//美国运通
	public static final String CREDITCARD_TYPE_AE = "25";
	//单位、联合乘机人,成员,历史记录默认个数
	public static final int HISTORY_PASSENGER_RECORD_COUNT = 100;
	
	/**
	 * Delivery address history is capped at 20 entries, the same as invoice and credit card
	 * history, while passenger history above allows 100.
	 */
	public static final int HISTORY_DELIVERY_ADDRESS_RECORD_COUNT = 20;
	
	//历史发票抬头英文个数
	public static final int HISTORY_INVOICE_RECORD_COUNT = 20;
	
	//下订单信息界面支付方式为信用卡时，列出最近20条信用卡号信息
	public static final int CREDIT_RECORD_COUNT = 20;
	
    //积分抵全款时使用的用户名
    public static final String DEDUCTION_POINT_USERNAME = "mango";
    
    //跟国航查询card_NO的URL
    public static final String DOM_TICKET_SEARCH_BACK_URL = "";
    
    //机票查询页面的action
    public static final String DOM_TICKET_SEARCH_URL = "ticketSearch!searchFrame.action";
    /**
     * Request parameter name written in dotted object.property form; it is a name rather than a
     * value, so it must match the form field exactly, case included.
     */
    public static final String MEMBER_PARAMETER_NAME = "domQueryParaVO.memberCd";
    //国际机票的付款城市
    public static final String[] PAYMENT_CITY_THREE_WORD = {"CAN", "SZX"};
    /**
     * 运价类型
     */
    public static final String FARE_TYPE_ND = "ND";
    /**
     * Fare type codes are two-letter strings compared by value, so ND, NS and PR must match
     * exactly, including case.
     */
    public static final String FARE_TYPE_NS = "NS";  
    
    public static final String FARE_TYPE_PR = "PR";
    
    //支付方式
    //现金
    public static final String PAY_WAY_CASH = "CASH";
    
    //pos
    public static final String PAY_WAY_DPOS = "DPOS";
    
    //身份证pos
    public static final String PAY_WAY_IPOS = "IPOS";
    
    //转账
    public static final String PAY_WAY_BKTA = "BKTA";
    
    //牡丹卡维尔
    public static final String PAY_WAY_DIVR = "DIVR";
    
    //身份证维尔
    public static final String PAY_WAY_IIVR = "IIVR";
    
    //身份证8ipsr
    public static final String PAY_WAY_8IPSR = "8ipsr";
    
    //身份证8ipso
    public static final String PAY_WAY_8IPSO = "8ipso";
    
    //虎门付
    public static final String PAY_WAY_TMON = "TMON";
    
    //月结
    //公司账户
    public static final String SETTLEMENT_WAY_PUBS = "PUBS";
    
    //个人账户
    public static final String SETTLEMENT_WAY_PRIS = "PRIS";
    
    //内部户
    public static final String SETTLEMENT_WAY_PUBM = "PUBM";
    
    /**
     * 历史记录常量
     */
    public static final String HISTORY_USE_TICKET = "TICKET";
    
    //酒店多期服务费常量
    public static final String FOOTPERIOD_WEEK = "1";       //周结
    
    /**
     * Billing period codes run from "1" for weekly to "4" for single and are strings, so compare
     * them with equals against strings, not against int values.
     */
    public static final String FOOTPERIOD_DOUBLE_WEEK = "2";
    
    public static final String FOOTPERIOD_MONTH = "3";
    
    public static final String FOOTPERIOD_SINGLE = "4";
	
	/**
     * 发送邮件短信的触发类型 如审核消息.已解决消息反馈.给个人发短信或发邮件
     */
    //审核
    public static final String SEND_MESSAGE_TYPE_AUDIT = "auditMSG";
    //已经预订
    public static final String SEND_MESSAGE_TYPE_CONFIRMED = "confirmedMSG";
    //手动发送
    public static final String SEND_MESSAGE_TYPE_HAND = "handMSG";
    
    //邮件目前使用的模板
    public static final String CURRENT_EMAIL_TEMPLATE = "211";
    //传真目前使用的模板
    public static final String CURRENT_FAX_TEMPLATE = "302";
    //短信目前使用的模板
    public static final String CURRENT_MOBILE_TEMPLATE = "113";
    //在线支付返回结果码
//    pubs支付成功时返回的成功码
    public static final String SUCCESS_CODE_DEFAULT = "0";
//    用户自己的积分不足
    public static final String FAILURE_CODE_POINT = "1";
//    pubs信用额度不足
    public static final String FAILURE_CODE_CREDIT_LIMIT = "2";
//    预授权失败
    public static final String FAILURE_CODE_PREAUTH = "3";
    
    //取票方式 
    public static final String DELIVERY_WAY_DEV = "DEV";
    /**
     * Like DEV above, these pickup codes are three-letter strings; the two codes after them reuse
     * the DELIVERY_WAY_ prefix but are five letters long and are marked as payment approver codes.
     */
    public static final String DELIVERY_WAY_APD = "APD";
    public static final String DELIVERY_WAY_SDD = "SDD";
    public static final String DELIVERY_WAY_FRP = "FRP";
    public static final String DELIVERY_WAY_EMS = "EMS";
    public static final String DELIVERY_WAY_SSD = "SSD";
    
    //机票付款批准人
  public static final String DELIVERY_WAY_PASDD = "PASDD";
  //海尔的机票付款批准人
  public static final String DELIVERY_WAY_HRSDD = "HRSDD";
  
    //临界值
    public static final int OIL_CRITICAL = 800;
    
    ///////////////ip来源值,重复提交判断
    //所有
    public static final String ORDERSOURCE_TMC_ALL = "TMC_ALL";
     //电信
     public static final String ORDERSOURCE_TMC_CC = "TMCCC";
     //网络
    public static final String ORDERSOURCE_TMC_WEB = "TMCWEB";
    //传真
    public static final String ORDERSOURCE_TMC_FAX = "TMCFAX";
    //邮件
    public static final String ORDERSOURCE_TMC_MAIL = "TMCMAIL";
    
    
    /////hk版ip来源值
     //所有
    public static final String ORDERSOURCE_HK = "HK";
    //电信
    public static final String ORDERSOURCE_HKCC = "HKCC";
   //网络
    public static final String ORDERSOURCE_HKWEB = "HKWEB";
   //传真                           
    public static final String ORDERSOURCE_HKFAX = "HKFAX";
   //邮件
    public static final String ORDERSOURCE_HKMAIL = "HKMAIL";
  
    /**
     * 取消订单时检查pnr是否出了票
     */
    public static final String CANCEL_PNR_OFFICENO = "SZX899";
    
    /**
     * 处理当前界面在session中的引用错误
     */
    public static final String SESSION_REFRESH_FLAG = "pnrMakeFlag";

    /**
     * The two five-digit prefixes differ only in their last digit, so a check on just "9501" would
     * match both; test all five characters to tell them apart.
     */
    public static final String HAIER_PREFIX = "95014";
    public static final String PAT_PREFIX = "95013";
    
    //配置项键名
    public static final String TOP_ADDRESS_IP = "top_address_ip";
    
    /**
     * Employee number prefixes are lowercase three-letter strings, as is the one below; a
     * case-sensitive startsWith check will not match an uppercase number.
     */
    public static final String HAIER_EMPNO_PREFIX = "hrp";
    
    //金蝶工号前缀
    public static final String JINDIE_EMPNO_PREFIX = "jdr";
  //金蝶优惠折扣类型
    public static final String AIRWAYS_DISCOUNT = "airways";
   
}
