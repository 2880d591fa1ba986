/*
 * Defines the catalogue of SMS, mail and fax message kinds as MessageTypeBean constants, each
 * built from a numeric code string and a Chinese label. Beside them sit seven public lists of code
 * strings: five MESSAGE_OISSUED lists plus the trip-model and single-model lists. The constants
 * are ready as soon as the class loads, but the lists start empty and are filled only by init(),
 * which the private constructor calls when getInstance() first creates the single instance. Code
 * that tests a value against any of the lists must therefore call getInstance() first. The lists
 * are static and never cleared, so the once-only construction is what keeps their entries from
 * being added twice.
 */
package com.dradetro.btms.approval.adapter.common;

import com.dradetro.btms.approval.adapter.model.MessageTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so the instance holds no state of its own; it exists so that building it
 * fills the lists, and all members are read through the class.
 */
public class MessageTypes {
	
	/**
	 * Lazily created singleton; getInstance() is synchronized, so it is built and init() runs
	 * once.
	 */
	private static MessageTypes messageTypes = null;	
	/**
	 * Private, so the only path to init() is through getInstance(); a second construction would
	 * append every code to the static lists again and leave each one present twice.
	 */
	private MessageTypes(){
		// Filling runs here rather than in a static initializer, so the lists stay empty until the
		// first getInstance() call even though the MessageTypeBean constants are already built at
		// class load.
		init();
	}
	
	/**
	 * The lock is taken on every call, not just the first, so a thread that calls this after
	 * another thread's first call also sees the lists as init() left them rather than partly
	 * filled.
	 */
	public static synchronized MessageTypes getInstance(){
		// Null only before the first call; the field is never reset, so init() runs at most once
		// per loaded class.
		if(messageTypes == null){
			messageTypes = new MessageTypes();	
		}
		// Every call returns the same object, so callers that only need the lists can ignore the
		// result once the call has been made.
		return 	messageTypes;
	}
	
	
	
	//出票后短信版本代码
	public static List<String> MESSAGE_OISSUED_1= new ArrayList<String>();

	//出票后短信版本代码
	public static List<String> MESSAGE_OISSUED_5= new ArrayList<String>();

	//出票后短信版本代码
	public static List<String> MESSAGE_OISSUED_2= new ArrayList<String>();

	//出票后短信版本代码
	public static List<String> MESSAGE_OISSUED_3= new ArrayList<String>();

  //出票后短信版本代码
	public static List<String> MESSAGE_OISSUED_4= new ArrayList<String>();
	
	
   //行程模式的单据类型代码
	public static List<String> MESSAGE_DATA_TRIP_MODEL = new ArrayList<String>();
	
	//单一模式的单据类型代码
	public static List<String> MESSAGE_DATA_SINGLE_MODEL = new ArrayList<String>();
	
	
	/**
	 *短信消息类型列表
	 */
	
	/**
	 * 航程确认信息
	 */
	public static final MessageTypeBean SMS_TRIPCONFIRM = new MessageTypeBean("101","航程确认");
	
	/**
	 * 配送确认信息
	 */
	public static final MessageTypeBean SMS_DELIVERYCONFIRM = new MessageTypeBean("102","配送确认");
	
	/**
	 * 证件信息确认信息
	 */
	public static final MessageTypeBean SMS_CREDENTIALSCONFIRM = new MessageTypeBean("103","证件确认");
	
	/**
	 * 审批通知信息
	 */
	public static final MessageTypeBean SMS_APPROVENOTIFY = new MessageTypeBean("104","审批通知");
	/**
	 * 审批短信
	 */
	public static final MessageTypeBean SMS_APPROVE = new MessageTypeBean("1001","审批短信");
	/**
	 * 未审批提醒
	 */
	public static final MessageTypeBean SMS_UNAPPROVENOTIFY = new MessageTypeBean("199","未审批提醒");
	
	/**
	 * 配送催送信息
	 */
	public static final MessageTypeBean SMS_DELIVERYHASTEN = new MessageTypeBean("105","配送催送");
	
	/**
	 * 出票通知(模版一)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE1 = new MessageTypeBean("107","出票通知(模版一)");
	
	/**
	 * 出票通知(模版二)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE2 = new MessageTypeBean("108","出票通知(模版二)");
	
	/**
	 * 出票通知(模版三)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE3 = new MessageTypeBean("109","出票通知(模版三)");
	
	/**
	 * 出票通知(模版四)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE4 = new MessageTypeBean("110","出票通知(模版四)");
	
	/**
	 * 出票通知(模版五)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE5 = new MessageTypeBean("111","出票通知(模版五)");
	
	/**
	 * 出票通知(模版六)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE6 = new MessageTypeBean("112","出票通知(模版六)");
	
	/**
	 * 出票通知(模版七)
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE7 = new MessageTypeBean("149","出票通知(模版七)");
	
	/**
	 * 确认短信模版1
	 */
	public static final MessageTypeBean SMS_BOOKNOTIFY = new MessageTypeBean("113","确认短信模版一");
	
	/**
	 * 确认短信模版2
	 */
	public static final MessageTypeBean SMS_BOOKNOTIFY_2 = new MessageTypeBean("170","确认短信模版二");
	
	/**
	 * 出票提醒
	 */
	public static final MessageTypeBean SMS_ISSUENOTIFY = new MessageTypeBean("114","出票提醒");
	
	/**
	 * 修改通知
	 */
	public static final MessageTypeBean SMS_MODIFYNOTIFY = new MessageTypeBean("115","修改通知");
	
	/**
	 * 取消通知
	 */
	public static final MessageTypeBean SMS_CANCELNOFITY = new MessageTypeBean("116","取消通知");
	
	/**
	 * 平安确认
	 */
	public static final MessageTypeBean SMS_OISSUED_PA = new MessageTypeBean("122","平安确认");
	
	/**
	 * 航程信息(平安)
	 */
	public static final MessageTypeBean SMS_TRIP_MESSAGE = new MessageTypeBean("130","航程信息(平安)");
	
	/**
	 * 配送信息(平安)
	 */
	public static final MessageTypeBean SMS__DELIVERY_MESSAGE = new MessageTypeBean("146","配送信息(平安)");
	
	/**
	 * 姓名证件信息(平安)
	 */
	public static final MessageTypeBean SMS__CUSTOMER_MESSAGE = new MessageTypeBean("132","姓名证件信息(平安)");
	
	/**
	 * 国内单程(平安)
	 */
	public static final MessageTypeBean SMS__TRIP_SINDLE_MESSAGE = new MessageTypeBean("133","国内单程(平安)");
	
	/**
	 * 国内往返程(平安)
	 */
	public static final MessageTypeBean SMS__TRIP_TWO_MESSAGE = new MessageTypeBean("133","国内往返程(平安)");
	
	/**
	 * 完整信息核对(单程)(平安)
	 */
	public static final MessageTypeBean SMS__ALL_MESSAGE_SS = new MessageTypeBean("134","完整信息核对(单程)(平安)");
	
	/**
	 * 完整信息核对(往返程)(平安)
	 */
	public static final MessageTypeBean SMS__ALL_MESSAGE_SM = new MessageTypeBean("134","完整信息核对(往返程)(平安)");
	
	/**
	 * 完整信息核对(多人单程)(平安)
	 */
	public static final MessageTypeBean SMS__ALL_MESSAGE_MS = new MessageTypeBean("134","完整信息核对(多人单程)(平安)");
	
	/**
	 * 完整信息核对(多人往返程)(平安)
	 */
	public static final MessageTypeBean SMS__ALL_MESSAGE_MM = new MessageTypeBean("134","完整信息核对(多人往返程)(平安)");
	
	/**
	 * 国内联程(平安)
	 */
	public static final MessageTypeBean SMS__JOINT_DOM = new MessageTypeBean("135","国内联程(平安)");
   
	/**
	 * 国际单程(平安)
	 */
	public static final MessageTypeBean SMS__SINGLE_INT = new MessageTypeBean("147","国际单程(平安)");
    
	/**
	 * 国际往返程(平安)
	 */
	public static final MessageTypeBean SMS__RT_INT = new MessageTypeBean("136","国际往返程(平安)");
	
	/**
	 * 国际多航段(平安)
	 */
	public static final MessageTypeBean SMS__JOINT_INT = new MessageTypeBean("137","国际多航段(平安)");
	
	/**
	 * 航站楼提醒(单程)(平安)
	 */
	public static final MessageTypeBean SMS__TERMINAL_OW = new MessageTypeBean("148","航站楼提醒(单程)(平安)");
	
	/**
	 * 航站楼提醒(往返)(平安)
	 */
	public static final MessageTypeBean SMS__TERMINAL_RT = new MessageTypeBean("148","航站楼提醒(往返)(平安)");
    
	/**
	 * 信用卡担保成功(平安)
	 */
	public static final MessageTypeBean SMS__CARD_SUCC = new MessageTypeBean("139","信用卡担保成功(平安)");
	
	/**
	 * 信用卡支付失败(平安)
	 */
	public static final MessageTypeBean SMS__CARD_FAIL = new MessageTypeBean("140","信用卡支付失败(平安)");

	/**
	 * 位置被航空公司取消(平安)
	 */
	public static final MessageTypeBean SMS__PLANE_CANCEL = new MessageTypeBean("141","位置被航空公司取消(平安)");
     
	/**
	 * 航班变动通知(平安)
	 */
	public static final MessageTypeBean AIRLINE_CHANGE = new MessageTypeBean("142","航班变动通知(平安)");
	
	/**
	 * 催上门办退票(平安)
	 */
	public static final MessageTypeBean TICKET_CANCEL = new MessageTypeBean("143","催上门办退票(平安)");
	
	/**
	 * 平安购买保险(平安)
	 */
	public static final MessageTypeBean SECURITY_PA_BUY = new MessageTypeBean("144","平安购买保险(平安)");
	
	/**
	 * 平安赠送保险(平安)
	 */
	public static final MessageTypeBean SECURITY_PA_RECEIVE = new MessageTypeBean("145","平安赠送保险(平安)");
	
	
	/**
	 * 邮件消息类型
	 */
	
	/**
	 * 确认单
	 */
	public static final MessageTypeBean MAIL_TRAVELCONFIRMATION = new MessageTypeBean("202","确认单");	
	
	/**
	 * 行程单
	 */
	public static final MessageTypeBean MAIL_RECEIPT = new MessageTypeBean("203","行程单");	
	
	
	/**
	 * 确认单(安永)
	 */
	public static final MessageTypeBean MAIL_TRAVELCONFIRMATION_ANYONG = new MessageTypeBean("204","确认单(安永)");
	
	/**
     * 行程单(安永)
     */
	public static final MessageTypeBean MAIL_RECEIPT_ANYONG = new MessageTypeBean("205","行程单(安永)");
	
	
	/**
	 * 审批通知信息
	 */
	public static final MessageTypeBean MAIL_APPROVENOTIFY = new MessageTypeBean("206","审批通知");
	
	/**
	 * 确认单(上汽)
	 */
	public static final MessageTypeBean MAIL_TRAVELCONFIRMATION_SHANGQI = new MessageTypeBean("207","确认单(上汽)");
	
	/**
     * 行程单(上汽)
     */
	public static final MessageTypeBean MAIL_RECEIPT_SHANGQI = new MessageTypeBean("208","行程单(上汽)");
	
	
	/**
	 * 电子审核订单信息(邮件发送类型)
	 */
	public static final MessageTypeBean MAIL_ASSEMBLE_ORDERMESSAGE = new MessageTypeBean("209","电子审核订单信息");
	
	/**
	 * 电子审核订单信息(邮件发送类型)--英文
	 */
	public static final MessageTypeBean MAIL_ASSEMBLE_ORDERMESSAGE_EN = new MessageTypeBean("219","电子审核订单信息(英文)");
	
	/**
	 * 手工组合审批信息
	 */
	public static final MessageTypeBean MAIL_ASSEMBLE_ORDERMESSAGE_HANDEL = new MessageTypeBean("204","手工组合审批信息");

    
	/**
	 * 确认单(横版)
	 */
	public static final MessageTypeBean MAIL_TRAVELCONFIRMATION_WIDTH= new MessageTypeBean("211","确认单(横版)");
	
	
	/**
	 * 行程单(横版)
	 */
	public static final MessageTypeBean MAIL_RECEIPT_WIDTH= new MessageTypeBean("212","行程单(横版)");
	
	/**
	 * 预定单(海尔)
	 */
	public static final MessageTypeBean HAIER_BOOK= new MessageTypeBean("213","预定单(海尔)");
	
	/**
     * 确认单(海尔)
     */
	public static final MessageTypeBean HAIER_CONFIRM= new MessageTypeBean("214","确认单(海尔)");
	
	
	/**
	 * 国际确认单(邮件发送类型)
	 */
	public static final MessageTypeBean MAIL_CONFIRM_INT = new MessageTypeBean("215","国际确认单");
	
	/**
	 * 确认单(横版二)
	 */
	public static final MessageTypeBean MAIL_TRAVELCONFIRMATION_WIDTH_2= new MessageTypeBean("216","确认单(横版二)");
	
	
	/**
	 * 行程单(横版二)
	 */
	public static final MessageTypeBean MAIL_RECEIPT_WIDTH_2= new MessageTypeBean("217","行程单(横版二)");
	
	
	/**
	 * 传真消息类型
	 */
	
	
	/**
	 * 确认单
	 */
	public static final MessageTypeBean FAX_TRAVELCONFIRMATION = new MessageTypeBean("302","确认单");	
	
	/**
	 * 行程单
	 */
	public static final MessageTypeBean FAX_RECEIPT = new MessageTypeBean("303","行程单");
	
	/**
	 * 确认单(安永)
	 */
	public static final MessageTypeBean FAX_TRAVELCONFIRMATION_ANYONG = new MessageTypeBean("304","确认单(安永)");
	
	/**
     * 行程单(安永)
     */
    public static final MessageTypeBean FAX_RECEIPT_ANYONG = new MessageTypeBean("305","行程单(安永)");
    
    
    /**
   	 * 确认单(上汽)
   	 */
   	public static final MessageTypeBean FAX_TRAVELCONFIRMATION_SHANGQI = new MessageTypeBean("307","确认单(上汽)");
   	
   	/**
        * 行程单(上汽)
        */
       public static final MessageTypeBean FAX_RECEIPT_SHANGQI = new MessageTypeBean("308","行程单(上汽)");
       
    
    /**
  	 * 手工组合审批信息
  	 */
  	public static final MessageTypeBean FAX_ASSEMBLE_ORDERMESSAGE_HANDEL = new MessageTypeBean("304","手工组合审批信息");


	//出票短信(英文)
	public static final MessageTypeBean SMS_ISSUENOTIFY_TEMPLATE4EN  = new MessageTypeBean("171","出票短信(英文)");	

	//核对短信(交通银行)
	public static final MessageTypeBean SMS_BOCOM_COMFIRM  = new MessageTypeBean("172","核对短信(交通银行)");
	
	//出票短信(交通银行)
	public static final MessageTypeBean SMS_ISSUENOTIFY_BOCOM  = new MessageTypeBean("173","出票短信(交通银行)");
	
	//退票确认(交通银行)
	public static final MessageTypeBean SMS_CANCEL_BOCOM  = new MessageTypeBean("175","退票确认(交通银行)");
	
	//重新发出票通知(交通银行)
	public static final MessageTypeBean SMS_BOCOM_MODIFYTICKETORDER  = new MessageTypeBean("174","重新发出票通知(交通银行)");
	//暂缓确认(交通银行)
	public static final MessageTypeBean SMS_DELAY_BOCOM  = new MessageTypeBean("176","暂缓确认(交通银行)");
	
	//审批通过后变价通知-邮件
	 public static final MessageTypeBean MAIL_PRICENOTIFY  = new MessageTypeBean("220","审批通过后变价通知");
	
	//审批通过后变价通知-短信
	 public static final MessageTypeBean SMS_PRICENOTIFY  = new MessageTypeBean("178","审批通过后变价通知");

	/**
	 * 初始化各版本代码列表
	 */
	private void init(){
		//出票后短信 各版本
	MESSAGE_OISSUED_1.add("062");
	// Together with the entry added just above, MESSAGE_OISSUED_1 ends up with 24 codes; each is a
	// three-character string with leading zeros, so a test such as contains("062") matches while
	// contains("62") does not.
	MESSAGE_OISSUED_1.add("002");
	MESSAGE_OISSUED_1.add("036");
	MESSAGE_OISSUED_1.add("060");
	MESSAGE_OISSUED_1.add("007");
	MESSAGE_OISSUED_1.add("112");
	MESSAGE_OISSUED_1.add("006");
	MESSAGE_OISSUED_1.add("999");
	MESSAGE_OISSUED_1.add("045");
	MESSAGE_OISSUED_1.add("019");
 	MESSAGE_OISSUED_1.add("024");
	MESSAGE_OISSUED_1.add("093");
	MESSAGE_OISSUED_1.add("092");
	MESSAGE_OISSUED_1.add("078");
	MESSAGE_OISSUED_1.add("073");
	MESSAGE_OISSUED_1.add("039");
	MESSAGE_OISSUED_1.add("023");
	MESSAGE_OISSUED_1.add("028");
	MESSAGE_OISSUED_1.add("009");
    MESSAGE_OISSUED_1.add("016");
	MESSAGE_OISSUED_1.add("042");
	MESSAGE_OISSUED_1.add("088");
	MESSAGE_OISSUED_1.add("125");
	MESSAGE_OISSUED_1.add("305");
	
	// Across the five MESSAGE_OISSUED lists no code repeats, so a caller that checks them in any
	// order finds a given code in the same single list, or in none.
	MESSAGE_OISSUED_2.add("033");
	MESSAGE_OISSUED_2.add("309");
    
	// MESSAGE_OISSUED_2 and MESSAGE_OISSUED_3 get two codes each; a code absent from all five
	// lists, such as "001", matches none of them.
	MESSAGE_OISSUED_3.add("107");
	MESSAGE_OISSUED_3.add("108");
	
	MESSAGE_OISSUED_4.add("014");
	MESSAGE_OISSUED_4.add("121");
	MESSAGE_OISSUED_4.add("120");
	MESSAGE_OISSUED_4.add("021");
	MESSAGE_OISSUED_4.add("035");
	MESSAGE_OISSUED_4.add("047");
	MESSAGE_OISSUED_4.add("067");
	MESSAGE_OISSUED_4.add("085");
	MESSAGE_OISSUED_4.add("099");
	MESSAGE_OISSUED_4.add("096");
	MESSAGE_OISSUED_4.add("022");
	MESSAGE_OISSUED_4.add("072");
	MESSAGE_OISSUED_4.add("074");
	MESSAGE_OISSUED_4.add("133");
	
	
	// MESSAGE_OISSUED_5 is filled last although declared second; since the lists are only appended
	// to here, fill order has no effect on their contents, and it ends with 7 codes.
	MESSAGE_OISSUED_5.add("122");
	MESSAGE_OISSUED_5.add("030");
	MESSAGE_OISSUED_5.add("017");
	MESSAGE_OISSUED_5.add("127");
	MESSAGE_OISSUED_5.add("123");
	MESSAGE_OISSUED_5.add("048");
	MESSAGE_OISSUED_5.add("307");
	
		// MESSAGE_DATA_TRIP_MODEL gets 11 codes, the same strings passed as the first argument of
		// the mail and fax MessageTypeBean constants above, e.g. "204" is the code of
		// MAIL_TRAVELCONFIRMATION_ANYONG.
		MESSAGE_DATA_TRIP_MODEL.add("204");//确认单(安永)
		// "304" is the code of FAX_TRAVELCONFIRMATION_ANYONG, which carries the same label as
		// "204"; "305" two lines down pairs with "205" the same way.
		MESSAGE_DATA_TRIP_MODEL.add("304");
		MESSAGE_DATA_TRIP_MODEL.add("205");//行程单(安永)
		MESSAGE_DATA_TRIP_MODEL.add("305");
		MESSAGE_DATA_TRIP_MODEL.add("211");//确认单(横版)
		MESSAGE_DATA_TRIP_MODEL.add("212");//行程单(横版)
		// "213" is the only code placed in both model lists, as it is added to
		// MESSAGE_DATA_SINGLE_MODEL too, so which model it counts as depends on which list a
		// caller tests first.
		MESSAGE_DATA_TRIP_MODEL.add("213");//预定单(海尔)
		MESSAGE_DATA_TRIP_MODEL.add("214");//确认单(海尔)
		MESSAGE_DATA_TRIP_MODEL.add("215");//国际确认单
		MESSAGE_DATA_TRIP_MODEL.add("216");//确认单(横版二)
		MESSAGE_DATA_TRIP_MODEL.add("217");//行程单(横版二)
	
	
		// MESSAGE_DATA_SINGLE_MODEL gets 12 codes; like the trip list it mixes 2xx mail codes and
		// 3xx fax codes, so the numeric range of a code does not tell its model, only membership
		// does.
		MESSAGE_DATA_SINGLE_MODEL.add("202");//确认单
		MESSAGE_DATA_SINGLE_MODEL.add("203");//行程单
		MESSAGE_DATA_SINGLE_MODEL.add("206");//审批
		// "207" and "208" are the codes of MAIL_TRAVELCONFIRMATION_SHANGQI and
		// MAIL_RECEIPT_SHANGQI.
		MESSAGE_DATA_SINGLE_MODEL.add("207");//上汽
		MESSAGE_DATA_SINGLE_MODEL.add("208");
		MESSAGE_DATA_SINGLE_MODEL.add("213");//预定单(海尔)
		// "302" and "303" are the codes of FAX_TRAVELCONFIRMATION and FAX_RECEIPT, mirroring "202"
		// and "203" at the head of this list; "307" and "308" below do the same for the SHANGQI
		// pair.
		MESSAGE_DATA_SINGLE_MODEL.add("302");//传真
		MESSAGE_DATA_SINGLE_MODEL.add("303");
		MESSAGE_DATA_SINGLE_MODEL.add("306");
		MESSAGE_DATA_SINGLE_MODEL.add("307");
		MESSAGE_DATA_SINGLE_MODEL.add("308");
		// "218" is added last; the ArrayList keeps this insertion order, but a membership test
		// does not depend on it.
		MESSAGE_DATA_SINGLE_MODEL.add("218");
	
	
	
	}
	
}
