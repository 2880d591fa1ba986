/*
 * Builds one process-wide holder of lookup tables, mostly code-to-label maps for orders, tickets,
 * payments, delivery, certificates and cities, and hands the tables out through getters.
 * getInstance creates the single Parameter, and its constructor runs init, which fills most tables
 * by calling the per-table init methods in a fixed order. One table, airdromeMap, is read from a
 * database through ConnFactory and BMTUnitFlightAreaName; the others are filled by hard-coded
 * puts. A few tables are assembled by copying tables filled earlier, so init's call order matters.
 * Getters return the stored objects themselves and setters swap them out, so all callers share,
 * and can change, the same state.
 */
package com.dradetro.btms.approval.adapter.common;

import com.dradetro.btms.approval.adapter.vo.OilTaxVo;
import com.mbos.atfms.ConnFactory;
import com.price.bmt.BMTUnitFlightAreaName;
import com.price.omt.OMTAirdrome;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 加载静态参数列表
 * 
 * 
 */
public class Parameter {

	/**
	 * Holds the single instance. It stays null until the first getInstance call, so getParameter
	 * returns null if it is called before that.
	 */
	private static Parameter parameter = null;
	/**
	 * Used only by initAirdromeMap, which logs the loaded count on success and the exception on
	 * failure.
	 */
	private static final Log log = LogFactory.getLog(Parameter.class);

	/**
	 * Private, so code outside the class reaches an instance only through getInstance. Java runs
	 * every instance field initializer, including those declared far below such as
	 * web_paymenttype_face, before this body, so init finds those maps already created.
	 */
	private Parameter() {
		init();
	}

	/**
	 * Lazily builds the one instance, whose constructor fills every table. The method is
	 * synchronized, so threads racing on the first call build it once and see it filled.
	 */
	public static synchronized Parameter getInstance() {
		if (parameter == null) {
			parameter = new Parameter();
		}
		return parameter;
	}

	private HashMap<String, String> midtopSMSMap = new HashMap<String, String>();

	private HashMap insuranceTypeMap = new HashMap();

	private Map orgInfoMap = new HashMap();

	/**
	 * A LinkedHashMap, so iterating it yields the codes in the order initIdentityMap puts them,
	 * starting with MR.
	 */
	private Map<String, String> identityMap = new LinkedHashMap<String, String>();

	private Map<String, String> tripTypeMap = new HashMap<String, String>();

	private HashMap clientOrderMap = new HashMap();

	private HashMap clientOrderStateMap = new HashMap();

	private HashMap billTypeMap = new HashMap();

	private LinkedHashMap<String, String> insuranceOrderSourceMap = new LinkedHashMap<String, String>();

	private Map<String, String> orderSourceMap = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> orderSourceHKMap = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> orderSourceTMCMap = new LinkedHashMap<String, String>();

	/**
	 * Union of the three order-source maps plus four extra entries, built by
	 * initAllOrderSourceMap; the declared LinkedHashMap type is what keeps that order.
	 */
	private LinkedHashMap<String, String> allOrderSourceMap = new LinkedHashMap<String, String>();

	private HashMap<String, String> webOrderSourceMap = new HashMap<String, String>();

	private HashMap issuedayMap = new HashMap();

	private HashMap ordertypeMap = new HashMap();

	private HashMap ticketTypeMap = new HashMap();

	private HashMap pnrStatusMap = new HashMap();

	/**
	 * Hard-coded certificate list, while certTypeMapAll below is built from ParameterConfig
	 * arrays; the two are filled separately and can differ.
	 */
	private Map<String, String> certTypeMap = new LinkedHashMap<String, String>();

	private Map<String, String> certTypeMapAll = new LinkedHashMap<String, String>();

	private Map<String, String> memberCertTypeMap = new LinkedHashMap<String, String>();

	private Map<String, String> numCertTypeMap = new LinkedHashMap<String, String>();

	private HashMap psgSexMap = new HashMap();

	private Map psgTypeMap = new LinkedHashMap();

	private HashMap productTypeMap = new HashMap();

	private HashMap ticketStatusMap = new HashMap();

	private HashMap paymentStatusMap = new HashMap();

	private HashMap allPaymentTypeMap = new HashMap();

	private HashMap paymentTypeMap = new HashMap();

	private HashMap<String, String> paymentTypeHKCCMap = new HashMap<String, String>();

	private HashMap<String, String> paymentTypeHKMap = new HashMap<String, String>();

	private HashMap paymentTypeToOldSystemMap = new HashMap();

	private HashMap deliveryStatusMap = new HashMap();

	/**
	 * A TreeMap, so delivery types iterate in ascending key order (APD, DEV, EMS, FRP, NOD, SDD,
	 * SSD), not in put order.
	 */
	private Map deliveryTypeMap = new TreeMap();

	private HashMap<String, String> allDeliveryTypeMap = new HashMap<String, String>();

	private HashMap deliveryTypeShortMap = new HashMap();

	private HashMap firstTripMap = new HashMap();

	private HashMap lastTripMap = new HashMap();

	private Map orderStatusMap = new LinkedHashMap();

	private HashMap productSourceMap = new HashMap();

	private HashMap accommodateMap = new HashMap();

	private Map<String, String> urgenceMap = new HashMap<String, String>();

	private HashMap returnTypeMap = new HashMap();

	private HashMap auditstatusMap = new HashMap();

	private HashMap memberTypeMap = new HashMap();

	private HashMap needInvoiceMap = new HashMap();

	private HashMap bankCodeMap = new HashMap();

	private HashMap airPortMap = new HashMap();

	private HashMap patPortMap = new HashMap();

	private HashMap airPortCityMap = new HashMap();
	
	private HashMap cityMapByID = new HashMap();
	
	private HashMap areaMapByID = new HashMap();

	private HashMap selfCityMap = new HashMap();

	private HashMap patCityMap = new HashMap();

	/**
	 * Declared as HashMap but holding a LinkedHashMap, so iteration still follows put order: 0,
	 * -1, 1, 2, 3.
	 */
	private HashMap qTyMap = new LinkedHashMap();

	private HashMap handflagMap = new HashMap();

	private HashMap receiveUnitMap = new HashMap();

	private HashMap yesOrNoMap = new HashMap();

	/**
	 * Starts empty; initChannelNameMap replaces the whole field with the caller's map rather than
	 * adding entries.
	 */
	private Map channelNameMap = new HashMap();

	private HashMap returnTicketStatusMap = new HashMap();

	private HashMap confirmtypeMap = new HashMap();

	private HashMap changeApplyMap = new HashMap();

	private Map<String, String> psgCardTypeMap = new HashMap<String, String>();

	private Map<String, String> psgCardTypeMapForShort = new HashMap<String, String>();

	private HashMap affirmCausationMap = new HashMap();

	private HashMap modifyOrderMap = new HashMap();

	private HashMap urgeInformationMap = new HashMap();
	// 担保状态
	private HashMap hypothecateStatusMap = new HashMap();

	// 在线支付
	private HashMap onlinepayStatusMap = new HashMap();

	private HashMap orgFaxInfoMap = new HashMap();

	private HashMap outOrgFaxInfoMap = new HashMap();

	/**
	 * A TreeMap whose string keys sort so each group header comes before its items; see
	 * initCancelTyepMap for the key rule.
	 */
	private TreeMap cancelTyep = new TreeMap();

	private TreeMap changeTypep = new TreeMap();

	private HashMap specialTypeMap = new HashMap();

	private HashMap specialTripTypeMap = new HashMap();

	private HashMap specialShowFlagMap = new HashMap();

	/**
	 * A TreeMap of four-digit time keys; see initDeliveryTimeMap for why the order comes out
	 * chronological.
	 */
	private TreeMap deliveryTimeMap = new TreeMap();

	private HashMap psgCardTipMap = new HashMap();

	private HashMap payment2cdmMap = new HashMap();

	private HashMap resUnitMap = new HashMap();

	private HashMap downloadTypeMap = new HashMap();

	private HashMap timelimtTypeMap = new HashMap();

	private HashMap cardTypeHKMap = new HashMap();

	private TreeMap deliveryTypeHKMap = new TreeMap();

	private TreeMap deliveryAddress = new TreeMap();

	private TreeMap deliveryTel = new TreeMap();

	private TreeMap deliveryTime = new TreeMap();

	private TreeMap deliveryAddressCN = new TreeMap();

	private TreeMap deliveryAddressEN = new TreeMap();

	private HashMap weekMap = new HashMap();

	private HashMap monthMap = new HashMap();

	private HashMap onlinePaymentStatusMap = new HashMap();

	/**
	 * Nothing in this class adds to the list; it changes only when setAirdromeList replaces it.
	 */
	private List<Airdrome> airdromeList = new ArrayList<Airdrome>();

	/**
	 * The only table filled from the database; keys are trimmed airdrome codes and values are
	 * names read from the query result.
	 */
	private Map<String, String> airdromeMap = new HashMap<String, String>();

	private Map<String, String> airdromeCNMap = new HashMap<String, String>();

	private Map<String, String> cityMap = new HashMap<String, String>();

	private Map deliveryCityMap = new TreeMap();

	private Map<String, List<String>> deliveryAreaMap = new TreeMap<String, List<String>>();

	private Map deliveryCityAreaMap = new TreeMap();

	private Map receiveCityMap = new TreeMap();

	private Map receiveAreaMap = new TreeMap();

	private TreeMap deliveryTypeSearchMap = new TreeMap();

	private HashMap printNoMap = new HashMap();

	private HashMap officeNoMap = new HashMap();

	private HashMap hostIpMap = new HashMap();

	private HashMap clientReturnStatusMap = new HashMap();

	private HashMap companyUnitMap = new HashMap();

	private HashMap transTypeMap = new HashMap();

	private HashMap balanceStatusMap = new HashMap();

	private HashMap currentTypeMap = new HashMap();

	private HashMap msgtypeMap = new HashMap();

	private HashMap msgstatusMap = new HashMap();

	private HashMap providerMap = new HashMap();

	private Map vipLevelMap = new TreeMap();

	private HashMap officeNumMap = new HashMap();

	private HashMap cityOfficeMap = new HashMap();

	private Map<String, String> businessTravelTypeMap = new HashMap<String, String>();

	/**
	 * Starts null, unlike the other maps, so getAirlineCompanyMap returns null until
	 * setAirlineCompanyMap is called and callers must check for that.
	 */
	private Map<String, String> airlineCompanyMap = null;

	private Map mealsTypeMap = new LinkedHashMap();

	// 结算类型
	private Map settlementTypeMap = new HashMap();

	// 电子票证状态
	private Map eTicketStatusMap = new HashMap();

	private Map userMap = new HashMap();

	private List<String> differentPlacesPartnersList = new ArrayList<String>();

	private Map<String, String> cityTwc = new LinkedHashMap<String, String>();

	private TreeMap kSeatMap = new TreeMap();

	private Map<String, String> creditCardType = new LinkedHashMap<String, String>();
	
	private Map<String,String> classCnMap = new HashMap<String, String>();
	
	/**
	 * Never set during init, so getOilTaxVo returns null until setOilTaxVo stores a value.
	 */
	private OilTaxVo oilTaxVo;

	/**
	 * Starts as an empty list and is only ever replaced as a whole by setHCounterIds.
	 */
	private List<Long> hCounterIds = new ArrayList<Long>();
	
	private Map<String, String> clientStatusMap = new LinkedHashMap<String, String>();
	
	private Map issueTypeMap = new HashMap();
	
	private Map companyMap = new HashMap();
	
	private Map collectionStatusMap = new HashMap(); 
	
	
	/**
	 * Runs once from the private constructor. Some steps read maps filled by earlier steps, so
	 * keep these orders: initAllOrderSourceMap after the three order-source inits,
	 * initInsuranceOrderSourceMap after initOrderSourceMap, and initAllPaymentTypeMap after
	 * initPeymentTypeMap.
	 */
	private synchronized void init() {
		// Runs first and is the only step that reaches the database. It catches its own
		// exceptions, so a failed load leaves airdromeMap short but lets the remaining steps run.
		initAirdromeMap();
		initMidtopSMSMap();
		//初始化行程类型
		initTripTypeMap();
		//初始化旅客身份类型
		initIdentityMap();
		initClientOrderMap();
		initClientOrderStateMap();
		initInsuranceTypeMap();
		initBillTypeMap();
		initOrderSourceMap();
		initOrderSourceHKMap();
		initOrderSourceTMCMap();
		initAllOrderSourceMap();
		initInsuranceOrderSourceMap();
		initCertTypeMap();
		initCertTypeMapAll();
		initMemberCertTypeMap();
		initNumCertTypeMap();
		initWebOrderSourceMap();
		initIssuedayMap();
		initOrdertypeMap();
		initTicketTypeMap();
		initTicketStatusMap();
		initPnrStatusMap();
		initPsgSexMap();
		initPsgTypeMap();
		initProductTypeMap();
		initPeymentTypeMap();
		initPaymentStatusMap();
		initDeliveryTypeMap();
		initFirstTripMap();
		initLastTripMap();
		initDeliveryStatusMap();
		initOrderStatusMap();
		initUrgenceMap();
		initReturnTypeMap();
		initAuditstatusMap();
		initMemberTypeMap();
		initNeedInvoiceMap();
		initBankCodeMap();
		initAirPortMap();
		initPatPortMap();
		initSelfCityMap();
		initPatCityMap();
		initWebFacePaymentTypeMap();
		initWebOnlinePaymentTypeMap();
		initHandflagMap();
		initYesOrNoMap();
		initReturnTicketStatusMap();
		initConfirmtypeMap();
		initChangeApplyMap();
		initPaymentTypeToOldSystemMap();
		initAllPaymentTypeMap();
		initpsgCardTypeMap();
		initpsgCardTypeMapForShort();
		initaffirmCausationMap();
		inithypothecateStatusMap();
		initonlinepayStatusMap();
		initCancelTyepMap();
		initProductSourceMap();
		initAccommodateMap();
		initChangeTypepMap();
		initSpecialTypeMap();
		initSpecialTripTypeMap();
		initSpecialShowFlagMap();
		initDeliveryTimeMap();
		initpsgCardTipMap();
		initPayment2cdmMap();
		initResUnitMap();
		initDownloadTypeMap();
		initTimelimtTypeMap();
		initCardTpyeHKMap();
		initDeliveryAddress();
		initDeliveryTel();
		initDeliveryTime();
		initWeekMap();
		initMonthMap();
		initDeliveryAddressCN();
		initDeliveryAddressEN();
		initPrintNoMap();
		initOfficeNoMap();
		initHostIpMap();
		inticlientReturnStatusMap();
		initOfficeNumMap();
		initbalanceStatusMap();
		inittransTypeMap();
		initCurrentTypeMap();
		initmsgtypeMap();
		initmsgstatusMap();
		initproviderMap();
		initVipLevelMap();
		initCityOfficeMap();
		initBusinessTravelTypeMap();
		initMealsTypeMap();
		initsettlementTypeMap();
		initETicketStatusMap();
		initQTyMap();
		initdifferentPlacesPartnersList();
		initCreditCardType();
		initCityMap();
		initClassCnMap();
		initkSeatMap();
		initClientStatusMap();
		initIssueTypeMap();
		initCompanyMap();
		initCollectionStatusMap();
	}

	/**
	 * Loads code-to-name pairs from the AIRDROME table. A call made once the map already holds
	 * entries returns at once, so a filled map is not queried again; a load that produced no rows
	 * would query again on the next call.
	 */
	private void initAirdromeMap() {

		if (airdromeMap.size() > 0) {
			return;
		}
		Connection conn = null;

		// Any exception, whether getting the connection, running the query or reading a row, is
		// logged and swallowed. Entries put before the failure stay, so the map can be partial or
		// empty afterwards and getInstance still returns normally.
		try {
			BMTUnitFlightAreaName bmt = new BMTUnitFlightAreaName();

			// The connection is handed to the query helper before the query runs, and the finally
			// block passes it back to ConnFactory whether the load succeeds or fails.
			conn = ConnFactory.getConnection();
			bmt.setConnection(conn);

			List<OMTAirdrome> list = bmt
					.executeAllAirdromeInfoQuery("select * from AIRDROME A");

			// Rows are copied in the order the list returns them, so when two rows share a code
			// the name from the later row wins.
			for (Iterator<OMTAirdrome> it = list.iterator(); it.hasNext();) {

				OMTAirdrome nameCode = it.next();
				String airdromeCode = nameCode.getAirdromeCode();
				// Codes are trimmed before use as keys, so a padded code such as "PEK " is stored
				// as "PEK". A null code is kept as null, which HashMap accepts as one key, so rows
				// with null codes overwrite one another.
				airdromeMap.put(null != airdromeCode ? airdromeCode.trim()
						: airdromeCode, nameCode.getNameEN());

			}

			// Reached only after the whole loop finishes; an exception jumps to the catch and
			// skips this count.
			log.info("英文城市数量为：" + airdromeMap.size());
		} catch (Exception e) {
			log.error("init airdrome code failed!", e);
		} finally {
			ConnFactory.closeConnection(conn);
		}

	}
	
	/**
	 * Keys are status words rather than digits, so lookups must use these exact strings, matching
	 * case.
	 */
	private void initCollectionStatusMap() {
		collectionStatusMap.put("nCollection", "未收款");
		collectionStatusMap.put("yDelivery", "已转配送");
		collectionStatusMap.put("yCollection", "已收款");
	}
	
	private void initCompanyMap() {
		companyMap.put("hrp", "甲方企业");
		companyMap.put("jdr", "乙方企业");
	}
	
	/**
	 * Two single-letter issue modes; any other letter looks up as null.
	 */
	private void initIssueTypeMap() {
		issueTypeMap.put("I", "立即出票");
		issueTypeMap.put("R", "暂缓出票");
	}
	
	/**
	 * A LinkedHashMap, so listing the statuses shows them in this put order, with cAll last.
	 */
	private void initClientStatusMap() {
		clientStatusMap.put("cAuditing", "待审中");
		clientStatusMap.put("cAppAbolish", "申请废票");
		clientStatusMap.put("cAppReturn", "申请退票");
		clientStatusMap.put("cAbolish", "已废票");
		clientStatusMap.put("cCancelTrip", "部分退票");
		clientStatusMap.put("cReturn", "全部退票");
		clientStatusMap.put("cComplete", "已完成");
		clientStatusMap.put("cAll", "申请退票和申请废票");		
	}
	
	/**
	 * A TreeMap, so iteration yields KP, KQ, KX, KZ regardless of the order the puts run in.
	 */
	private void initkSeatMap() {
		kSeatMap.put("KQ", "见Q申请");
		kSeatMap.put("KX", "需与航司申请");
		kSeatMap.put("KZ", "直接出票");
		kSeatMap.put("KP", "配额");
	}

	/**
	 * Keys are upper-case status phrases that include spaces and slashes, such as "OPEN FOR USE"
	 * and "USED/FLOWN". HashMap lookup is exact, so a caller must pass the phrase unchanged,
	 * without trimming it or changing its case.
	 */
	private void initETicketStatusMap() {
		eTicketStatusMap.put("VOID", "客票已作废");
		eTicketStatusMap.put("REFUNDED", "客票已退票");
		eTicketStatusMap.put("OPEN FOR USE", "有效未使用");
		eTicketStatusMap.put("CHECKED IN", "已办理登机牌");
		eTicketStatusMap.put("USED/FLOWN", "已使用");
		eTicketStatusMap.put("LIFT/BOAR", "已登机");
		eTicketStatusMap.put("SUSPENDED", "已挂起");
		eTicketStatusMap.put("EXCHANGED", "客票已被换开");
	}

	// 结算类型
	private void initsettlementTypeMap() {
		// Three four-letter settlement codes; an unknown code looks up as null.
		settlementTypeMap.put("PUBM", "因公月结");
		settlementTypeMap.put("PUBS", "因公单结");
		settlementTypeMap.put("PRIS", "因私单结");
	}

	/**
	 * Its single key is the same string that getMangoCode returns, so
	 * getProviderMap().get(getMangoCode()) finds this entry.
	 */
	private void initproviderMap() {
		providerMap.put("0001000000", "蓝天旅行");
	}

	/**
	 * Keys run 0 to 9 and then A to H as one-character strings. The map is a HashMap, so a caller
	 * that needs them in sequence must sort the keys itself.
	 */
	private void initmsgtypeMap() {
		msgtypeMap.put("0", "内部待处理单审核未通过");
		msgtypeMap.put("1", "PNR编码有误");
		msgtypeMap.put("2", "配置号有误");
		msgtypeMap.put("3", "承运人有误");
		msgtypeMap.put("4", "航段组有误");
		msgtypeMap.put("5", "订座状态有误");
		msgtypeMap.put("6", "出票时限有误");
		msgtypeMap.put("7", "证件号(SSR)有误");
		msgtypeMap.put("8", "价格(舱位)有误");
		msgtypeMap.put("9", "现金池余额不够");
		msgtypeMap.put("A", "姓名不匹配");
		msgtypeMap.put("B", "已提交出票");
		msgtypeMap.put("C", "订单取消");
		msgtypeMap.put("D", "已出票");
		msgtypeMap.put("E", "订单已退票");
		msgtypeMap.put("F", "订单已废票");
		msgtypeMap.put("G", "取消退票申请");
		msgtypeMap.put("H", "往返程有误");
	}

	/**
	 * Six status codes 0 to 5 stored as strings, so a lookup needs "3", not the number 3.
	 */
	private void initmsgstatusMap() {
		msgstatusMap.put("0", "待发送");
		msgstatusMap.put("1", "发送成功");
		msgstatusMap.put("2", "发送报文异常");
		msgstatusMap.put("3", "数据不完整");
		msgstatusMap.put("4", "订单号不存在");
		msgstatusMap.put("5", "无此客户编码或合同已失效");
	}

	/**
	 * Two settlement states keyed by upper-case words.
	 */
	private void initbalanceStatusMap() {
		balanceStatusMap.put("STANDBY", "未结算");
		balanceStatusMap.put("ALREADY", "已结算");
	}

	/**
	 * Four six-letter transaction codes, each mapped to a label.
	 */
	private void inittransTypeMap() {
		transTypeMap.put("TRANSA", "出票扣款");
		transTypeMap.put("REFUND", "退票款");
		transTypeMap.put("CANCEL", "废票款");
		transTypeMap.put("CANORD", "取消订单退款");
	}

	/**
	 * Keys combine a prefix and an action such as TRA_SUB; lookups are exact strings.
	 */
	private void initCurrentTypeMap() {
		currentTypeMap.put("TRA_SUB", "交易扣款");
		currentTypeMap.put("TRA_BCK", "交易退款");
		currentTypeMap.put("CUR_ADD", "增加资金");
		currentTypeMap.put("CUR_SUB", "减少资金");
		currentTypeMap.put("TMP_ADD", "临时增加");
		currentTypeMap.put("CAN_BCK", "取消订单退款");
	}

	/**
	 * The same three codes 0, 1 and 2 are used in clientOrderStateMap, which gives them labels of
	 * its own.
	 */
	private void inticlientReturnStatusMap() {
		clientReturnStatusMap.put("0", "待处理");
		clientReturnStatusMap.put("1", "已确认");
		clientReturnStatusMap.put("2", "已取消");
	}

	/**
	 * Uses the same location keys as deliveryAddress and deliveryTel, so one key fetches the
	 * address, phone and hours of one location. The map is a TreeMap, so iteration is alphabetical
	 * by key (HKGBJFS before HKGCWXCSC), not in put order.
	 */
	private void initDeliveryTime() {
		deliveryTime.put("HKGZLJTDSDT", "星期一至六 09:00-18:00,09:00-17:00(周六)，星期日及公眾假期 休息");
		deliveryTime.put("HKGZHFS", "星期一至六 09:00-19:30,09:00-17:00(周六)，星期日及公眾假期 09:30-17:00");
		deliveryTime.put("HKGGOMTBSC", "星期一至六 07:30-20:00，星期日及公眾假期 08:00-18:00");
		deliveryTime.put("HKGWZFS", "星期一至六 09:00-19:00,09:00-18:00(周六)，星期日及公眾假期 09:30-18:00");
		deliveryTime.put("HKGTLWFS", "星期一至六 09:00-20:30，星期日及公眾假期 10:00-19:00");
		deliveryTime.put("HKGTLWLKFW", "星期一至六 09:00-20:00，星期日及公眾假期 09:00-20:00");
		deliveryTime.put("HKGBJFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGTGKYGC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGXQWFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-17:00");
		deliveryTime.put("HKGCWXCSC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGXGZFS", "星期一至六 10:00-18:00，星期日及公眾假期 10:00-17:00");
		deliveryTime.put("HKGZGC", "星期一至六 08:00-18:00,08:00-17:00(周六)，星期日及公眾假期 08:00-17:00");
		deliveryTime.put("HKGJSZ", "星期一至六  09:00-19:00,09:00-17:00(周六)，星期日及公眾假期 09:00-17:00");
		deliveryTime.put("HKGHKHCZ", "星期一至六 06:30-20:00，星期日及公眾假期 06:30-20:00");
		deliveryTime.put("HKGTGW", "星期一至六  09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGWJFS", "星期一至六 09:00-19:00,09:00-17:00(周六)，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGWJYHZX", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGTZFS", "星期一至六 09:00-19:00，星期日及公眾假期 09:00-19:00");
		deliveryTime.put("HKGTZLKFW", "星期一至六 07:00-22:00，星期日及公眾假期 07:00-22:00");
		deliveryTime.put("HKGSSB",
				"星期一至六 09:00-18:00,09:00-17:00(周六)，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGNCZLKFW", "星期一至六 10:00-14:00(周六休息)，星期日及公眾假期 休息");
		deliveryTime.put("HKGMFGC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGYFFS", "星期一至六 10:00-19:00,10:00-18:00(周六)，星期日及公眾假期 10:00-18:00");
		deliveryTime.put("HKGHLHGC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGDFGCFS", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGGTFS",
				"星期一至六 09:00-18:00,09:00-17:00(周六)，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGGTGC", "星期一至六 10:00-20:00，星期日及公眾假期 11:00-19:00");
		deliveryTime.put("HKGJJADGC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGKFXDHGC", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGQWFS", "星期一至六 09:00-18:00,09:00-17:00(周六)，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGQWNFZX", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGDWFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGSTFS", "星期一至六 09:00-21:00，星期日及公眾假期 09:00-21:00");
		deliveryTime.put("HKGDPFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGTMFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGTMSCGC", "星期一至六 09:30-21:00，星期日及公眾假期 09:30-21:00");
		deliveryTime.put("HKGYLMYZX", "星期一至六 10:00-20:00，星期日及公眾假期 10:00-20:00");
		deliveryTime.put("HKGYLFS", "星期一至六 09:00-17:00，星期日及公眾假期 09:30-12:30,14:00-17:00");
		deliveryTime.put("HKGSSGCFS", "星期一至六 10:00-20:30，星期日及公眾假期 10:00-20:30");
		deliveryTime.put("HKGJCFWC", "星期一至六 07:00-22:00，星期日及公眾假期 07:30-22:00");

		deliveryTime.put("HKGJCFWC2", "星期一至六 08:45-22:00，星期日及公眾假期 08:45-22:00");
		deliveryTime.put("HKGLHBSC", "星期一至六 07:30-19:00，星期日及公眾假期 07:30-19:00");
		deliveryTime.put("HKGLMZBSC", "星期一至六 09:00-18:00，星期日及公眾假期 09:00-18:00");
	}

	/**
	 * Keys match deliveryAddress and deliveryTime; a key added to one of the three without the
	 * others gives null from the others.
	 */
	private void initDeliveryTel() {
		deliveryTel.put("HKGZLJTDSDT", "2000 0001");
		deliveryTel.put("HKGZHFS", "2000 0002");
		deliveryTel.put("HKGGOMTBSC", "2000 0003");
		deliveryTel.put("HKGWZFS", "2000 0004");
		deliveryTel.put("HKGTLWFS", "2000 0005");
		deliveryTel.put("HKGTLWLKFW", "2000 0006");
		deliveryTel.put("HKGBJFS", "2000 0007");
		deliveryTel.put("HKGTGKYGC", "2000 0008");
		deliveryTel.put("HKGXQWFS", "2000 0009");
		deliveryTel.put("HKGCWXCSC", "2000 0010");
		deliveryTel.put("HKGXGZFS", "2000 0011");
		deliveryTel.put("HKGZGC", "2000 0012");
		deliveryTel.put("HKGJSZ", "2000 0013");
		deliveryTel.put("HKGHKHCZ", "2000 0014");
		deliveryTel.put("HKGTGW", "2000 0015");
		deliveryTel.put("HKGWJFS", "2000 0016");
		deliveryTel.put("HKGWJYHZX", "2000 0017");
		deliveryTel.put("HKGTZFS", "2000 0018");
		deliveryTel.put("HKGTZLKFW", "2000 0018");
		deliveryTel.put("HKGSSB", "2000 0019");
		deliveryTel.put("HKGNCZLKFW", "2000 0020");
		deliveryTel.put("HKGMFGC", "2000 0021");
		deliveryTel.put("HKGYFFS", "2000 0022");
		deliveryTel.put("HKGHLHGC", "2000 0023");
		deliveryTel.put("HKGDFGCFS", "2000 0024");
		deliveryTel.put("HKGGTFS", "2000 0025");
		deliveryTel.put("HKGGTGC", "2000 0026");
		deliveryTel.put("HKGJJADGC", "2000 0027");
		deliveryTel.put("HKGKFXDHGC", "2000 0028");
		deliveryTel.put("HKGQWFS", "2000 0029");
		deliveryTel.put("HKGQWNFZX", "2000 0030");
		deliveryTel.put("HKGDWFS", "2000 0031");
		deliveryTel.put("HKGSTFS", "2000 0032");
		deliveryTel.put("HKGDPFS", "2000 0033");
		deliveryTel.put("HKGTMFS", "2000 0034");
		deliveryTel.put("HKGTMSCGC", "2000 0035");
		deliveryTel.put("HKGYLMYZX", "2000 0036");
		deliveryTel.put("HKGYLFS", "2000 0037");
		deliveryTel.put("HKGSSGCFS", "2000 0038");
		deliveryTel.put("HKGJCFWC", "2000 0039");
		deliveryTel.put("HKGJCFWC2", "2000 0040");
		deliveryTel.put("HKGLHBSC", "2000 0041");
		
		deliveryTel.put("HKGLMZBSC", "2000 0042 /2000 0043");
	}

	/**
	 * Each value holds a name and a street joined by a tab character, so a caller can split on
	 * "\t" to get the two parts.
	 */
	private void initDeliveryAddress() {
		deliveryAddress.put("HKGZLJTDSDT",
				"青山大廈大堂門市\t香港示例道1號");
		deliveryAddress.put("HKGZHFS", "中環分社\t香港示例道2號");
		deliveryAddress.put("HKGGOMTBSC", "港澳碼頭辦事處\t香港示例道3號");
		deliveryAddress.put("HKGWZFS", "灣仔分社\t香港示例道4號");
		deliveryAddress.put("HKGTLWFS", "銅鑼灣分社\t香港示例道5號");
		deliveryAddress.put("HKGTLWLKFW", "銅鑼灣旅客服務中心\t香港示例道6號");
		deliveryAddress.put("HKGBJFS", "北角分社\t香港示例道7號");
		deliveryAddress.put("HKGTGKYGC", "太古康怡廣場分社\t香港示例道8號");
		deliveryAddress.put("HKGXQWFS", "筲箕灣分社\t香港示例道9號");
		deliveryAddress.put("HKGCWXCSC", "柴灣新翠商場分社\t香港示例道10號");
		deliveryAddress.put("HKGXGZFS", "香港仔分社\t香港示例道11號");
		deliveryAddress.put("HKGZGC", "中港城辦事處\t九龍示例道12號");
		deliveryAddress.put("HKGJSZ", "尖沙咀分社\t九龍示例道13號");
		deliveryAddress.put("HKGHKHCZ", "紅磡火車站辦事處\t九龍示例道14號");
		deliveryAddress.put("HKGTGW", "土瓜灣分社\t九龍示例道15號");
		deliveryAddress.put("HKGWJFS", "旺角分社\t九龍示例道16號");
		deliveryAddress.put("HKGWJYHZX", "旺角銀行中心分社\t九龍示例道17號");
		deliveryAddress.put("HKGTZFS", "太子分社\t九龍示例道18號");
		deliveryAddress.put("HKGTZLKFW", "太子旅客服務中心\t九龍示例道19號");
		deliveryAddress.put("HKGSSB", "深水埗分社\t九龍示例道20號");
		deliveryAddress.put("HKGNCZLKFW", "南昌站旅客服務中心\t九龍示例道21號");
		deliveryAddress.put("HKGMFGC", "美孚廣場分社\t九龍示例道22號");
		deliveryAddress.put("HKGYFFS", "樂富分社\t九龍示例道23號");
		deliveryAddress.put("HKGHLHGC", "荷裏活廣場分社\t九龍示例道24號");
		deliveryAddress.put("HKGDFGCFS", "德福廣場分社\t九龍示例道25號");
		deliveryAddress.put("HKGGTFS", "觀塘分社\t九龍示例道26號");
		deliveryAddress.put("HKGGTGC", "觀塘廣場分社\t九龍示例道27號");
		deliveryAddress.put("HKGJJADGC", "將軍澳東港城分社\t九龍示例道28號");
		deliveryAddress.put("HKGKFXDHGC", "葵芳新都會廣場分社\t新界示例道29號");
		deliveryAddress.put("HKGQWFS", "荃灣分社\t新界示例道30號");
		deliveryAddress.put("HKGQWNFZX", "荃灣南豐中心分社\t新界示例道31號");
		deliveryAddress.put("HKGDWFS", "大圍分社\t新界示例道32號");
		deliveryAddress.put("HKGSTFS", "沙田分社\t新界示例道33號");
		deliveryAddress.put("HKGDPFS", "大埔分社\t新界示例道34號");
		deliveryAddress.put("HKGTMFS", "屯門分社\t新界示例道35號");
		deliveryAddress.put("HKGTMSCGC", "屯門市廣場分社\t新界示例道36號");
		deliveryAddress.put("HKGYLMYZX", "元朗貿易中心分社\t新界示例道37號");
		deliveryAddress.put("HKGYLFS", "元朗分社\t新界示例道38號");
		deliveryAddress.put("HKGSSGCFS", "上水廣場分社\t新界示例道39號");
		deliveryAddress.put("HKGJCFWC", "機場服務處\t香港示例道40號");
		deliveryAddress.put("HKGJCFWC2", "機場辦事處\t香港示例道41號");
		deliveryAddress.put("HKGLHBSC", "羅湖辦事處 \t香港示例道42號");
		deliveryAddress.put("HKGLMZBSC", "落馬洲辦事處 \t新界示例道43號");
	}

	/**
	 * The same three keys and texts are repeated by hand in initDeliveryAddressEN; editing one
	 * without the other makes the two maps disagree.
	 */
	private void initDeliveryAddressCN() {
		deliveryAddressCN.put("NOD", "可憑旅遊證件自行到指定地方辦理手續");
		deliveryAddressCN.put("EML", "交易確認後半個工作天內電郵給閣下");
		deliveryAddressCN.put("FAX", "交易確認後半個工作天內傳真給閣下");
	}

	/**
	 * Holds one location entry written out again from deliveryAddress plus the three entries of
	 * deliveryAddressCN. These are separate puts, not copies, so edits made to those maps are not
	 * picked up here.
	 */
	private void initDeliveryAddressEN() {

		deliveryAddressEN.put("HKGZLJTDSDT",
				"青山大廈大堂門市\t香港示例道1號");
		deliveryAddressEN.put("NOD", "可憑旅遊證件自行到指定地方辦理手續");
		deliveryAddressEN.put("EML", "交易確認後半個工作天內電郵給閣下");
		deliveryAddressEN.put("FAX", "交易確認後半個工作天內傳真給閣下");
	}

	private void initMidtopSMSMap() {

		// Each template contains the literal token ordercd where an order value belongs; nothing
		// in this class replaces it, so the caller must do the substitution before sending.
		midtopSMSMap.put("orderout", "订单ordercd支付成功并已出票.请于航班起飞前90分钟到机场办理登机手续.欢迎您再次拨打4001234567");
		midtopSMSMap.put("successauto", "您的ordercd订单已支付成功并出票，请在航班起飞前120分钟到机场办理登机手续，祝您旅途愉快");
		midtopSMSMap.put("ordersuccess", "订单ordercd担保成功并已出票.我们将尽快为您配送,欢迎您再次拨打4001234567");
		midtopSMSMap.put("orderfaild", "订单ordercd信用卡支付失败,请于15分钟内致电4001234567重新支付或更换信用卡支付以确定您的订单");
		midtopSMSMap.put("ordercancel", "订单ordercd机位已被航空公司取消,暂不能按时为您出票配送,欢迎重新致电预订,感谢您的支持");
		midtopSMSMap.put("giveinsurance", "您好!蓝天旅行随您订购的机票已赠送保险,详情请拨民安保险全国服务热线4008895506欢迎您再次拨打4001234567");
		midtopSMSMap.put("buyinsurance", "您好！您购买的航意险已成功投保，详情请拨保险服务热线4008102688验证.欢迎您再次拨打4001234567");
		
		
	}

	/**
	 * Fills 25 half-hour slots from 1000 to 2200, with each key equal to its value. The map is a
	 * TreeMap of strings, and string order matches time order only because every key has four
	 * digits; a key such as "930" would sort after "2200".
	 */
	private void initDeliveryTimeMap() {

		deliveryTimeMap.put("1000", "1000");
		deliveryTimeMap.put("1030", "1030");
		deliveryTimeMap.put("1100", "1100");
		deliveryTimeMap.put("1130", "1130");
		deliveryTimeMap.put("1200", "1200");
		deliveryTimeMap.put("1230", "1230");
		deliveryTimeMap.put("1300", "1300");
		deliveryTimeMap.put("1330", "1330");
		deliveryTimeMap.put("1400", "1400");
		deliveryTimeMap.put("1430", "1430");
		deliveryTimeMap.put("1500", "1500");
		deliveryTimeMap.put("1530", "1530");
		deliveryTimeMap.put("1600", "1600");
		deliveryTimeMap.put("1630", "1630");
		deliveryTimeMap.put("1700", "1700");
		deliveryTimeMap.put("1730", "1730");
		deliveryTimeMap.put("1800", "1800");
		deliveryTimeMap.put("1830", "1830");
		deliveryTimeMap.put("1900", "1900");
		deliveryTimeMap.put("1930", "1930");
		deliveryTimeMap.put("2000", "2000");
		deliveryTimeMap.put("2030", "2030");
		deliveryTimeMap.put("2100", "2100");
		deliveryTimeMap.put("2130", "2130");
		deliveryTimeMap.put("2200", "2200");
	}

	/**
	 * Unit ids stored as strings of varying length, in a HashMap, so iteration order is
	 * unspecified; callers that need an order must sort.
	 */
	private void initResUnitMap() {

		resUnitMap.put("180", "配送地收款");
		resUnitMap.put("305", "香港分公司");
		resUnitMap.put("138", "蓝天旅行中央平台");
		resUnitMap.put("179", "深圳分公司");
		resUnitMap.put("57", "广州分公司");
		resUnitMap.put("56", "上海分公司");
		resUnitMap.put("55", "北京分公司");

	}

	private void initChangeTypepMap() {

		// Single-digit keys are group headers and three-digit keys are items. TreeMap string order
		// gives "1", "101" to "104", then "2", "201" and so on, so each header is listed directly
		// above its items as long as item codes begin with their group's digit.
		changeTypep.put("1", "---配送原因---");
		changeTypep.put("101", "配送不及时");
		changeTypep.put("102", "配送员态度不佳");
		changeTypep.put("103", "配送过早");
		changeTypep
				.put("104", "客人通知配送员取消（未说明理由）");
		changeTypep.put("2", "---客人原因（由客人主动原因提出）---");
		changeTypep.put("201", "客人提供姓名错误");
		changeTypep.put("202", "客人变更行程");
		changeTypep.put("203", "客人提供证件错误");
		changeTypep.put("204", "客人致电前台取消订单（未说明理由）");
		changeTypep.put("205", "客人嫌票价比市场价贵");
		changeTypep.put("206", "客人自愿退票");
		changeTypep.put("207", "B2B用户申请退票");
		changeTypep.put("3", "---客人更改订单---");
		changeTypep.put("301", "客人更改支付方式");
		changeTypep.put("302", "客人更改配送城市");
		changeTypep.put("303", "客人更改出行人数");
		changeTypep.put("304", "客人更改配送日期");
		changeTypep.put("4", "---TC操作失误---");
		changeTypep.put("401", "基本信息预订错误，需要重新下单（六大要素）");
		changeTypep.put("402", "TC重复下单");
		changeTypep.put("403", "优惠券未正确选择");
		changeTypep.put("404", "手续费未正确选择");
		changeTypep.put("405", "配送费未正确选择");
		changeTypep.put("5", "---系统问题---");
		changeTypep.put("501", "系统原因导致订单无法正常操作，需要重新下单");
		changeTypep.put("6", "-----航空公司原因----");
		changeTypep.put("601", "天气原因");
		changeTypep.put("602", "运力不足");
	}

	private void initCancelTyepMap() {

		// Same key scheme as changeTypep. Tracing the order: "8" < "801" < "9" < "901". A tenth
		// group with header "10" would sort between "1" and "101", inside group 1, so headers have
		// to stay single digits for the grouping to hold.
		cancelTyep.put("1", "-----客人原因（由客人主动原因提出）----");
		cancelTyep.put("101", "客人提供姓名错误");
		cancelTyep.put("102", "客人变更行程");
		cancelTyep.put("103", "客人提供证件错误");
		cancelTyep.put("104", "客人致电前台取消预订（未说明理由）");
		cancelTyep.put("105", "客人嫌票价比市场价贵");
		cancelTyep.put("106", "信用卡支付失败");
		cancelTyep.put("2", "-----客人更改订单 ----");
		cancelTyep.put("201", "客人更改支付方式");
		cancelTyep.put("202", "客人更改配送城市");
		cancelTyep.put("203", "客人更改出行人数");
		cancelTyep.put("204", "客人更改配送日期");
		cancelTyep.put("3", "-----TC操作失误  ----");
		cancelTyep.put("301", "基本信息预订错误，需要重新下单（六大要素）。");
		cancelTyep.put("302", "TC重复下单。");
		cancelTyep.put("303", "TC用错运价");
		cancelTyep.put("304", "优惠券未正确选择");
		cancelTyep.put("305", "手续费未正确选择");
		cancelTyep.put("306", "配送费未正确选择");
		cancelTyep.put("4", "-----系统问题 ----");
		cancelTyep.put("401", "系统原因导致订单无法正常操作，需要重新下单");
		cancelTyep.put("5", "-----价格变动 ----");
		cancelTyep.put("501", "航班NO位");
		cancelTyep.put("502", "运价政策未及时更新");
		cancelTyep.put("6", "-----对预订出票服务不满要求取消： ----");
		cancelTyep.put("601", "预订态度不佳");
		cancelTyep.put("602", "出票用时过长");
		cancelTyep.put("603", "订单调度时间过长");
		cancelTyep.put("604", "回答问题不专业");
		cancelTyep.put("7", "-----配送原因 ----");
		cancelTyep.put("701", "无法满足客人配送要求");
		cancelTyep.put("702", "送票费过高，客人不接受");
		cancelTyep.put("8", "-----测试单：测试用 ----");
		cancelTyep.put("801", "测试单：测试用");
		cancelTyep.put("9", "-----航空公司原因----");
		cancelTyep.put("901", "航班变更导致客人要求取消");
	}

	/**
	 * Uses the same four keys as hypothecateStatusMap, and those keys appear again in
	 * paymentStatusMap with combined labels, so one status value can be looked up in all three
	 * maps.
	 */
	private void initonlinepayStatusMap() {
		onlinepayStatusMap.put("undo", "尚未支付");
		onlinepayStatusMap.put("succeed", "支付成功");
		onlinepayStatusMap.put("failed", "支付失败");
		onlinepayStatusMap.put("notfound", "生成预授权工单失败");
	}

	private void inithypothecateStatusMap() {
		hypothecateStatusMap.put("undo", "尚未担保");
		hypothecateStatusMap.put("succeed", "担保成功");
		hypothecateStatusMap.put("failed", "担保失败");
		hypothecateStatusMap.put("notfound", "生成预授权工单失败");
	}

	/**
	 * Keys run from "0" to "14" as strings in a HashMap. Sorting them as strings gives "0", "1",
	 * "10", "11", "12", "13", "14", "2"; numeric order needs a numeric sort.
	 */
	private void initaffirmCausationMap() {
		affirmCausationMap.put("0", "该定单运价有问题");
		affirmCausationMap.put("1", "出票单位错误(该订单退回订单审核分控)");
		affirmCausationMap.put("2", "交易失败，查看交易记录");
		affirmCausationMap.put("3", "配送日期不符");
		affirmCausationMap.put("4", "配送时间不符");
		affirmCausationMap.put("5", "运价不符");
		affirmCausationMap.put("6", "支付方式与状态不符");
		affirmCausationMap.put("7", "跟进客人备注信息");
		affirmCausationMap.put("8", "配送城市不符");
		affirmCausationMap.put("9", "机票信息不符");
		affirmCausationMap.put("10", "提供支付授权书");
		affirmCausationMap.put("11", "PNR信息不全");
		affirmCausationMap.put("12", "会员信息不全");
		affirmCausationMap.put("13", "NO位");
		affirmCausationMap.put("14", "产品需要确认");

	}

	/**
	 * Sixteen card codes; psgCardTipMap holds only the first eight of these keys, so a tip lookup
	 * for the other eight returns null.
	 */
	private void initpsgCardTypeMap() {
		psgCardTypeMap.put("CAC", "国际航空常旅客卡");
		psgCardTypeMap.put("ZHC", "深圳航空常旅客卡");
		psgCardTypeMap.put("MUC", "东方航空常旅客卡");
		psgCardTypeMap.put("CZC", "南方航空常旅客卡");
		psgCardTypeMap.put("HUC", "海南航空常旅客卡");
		psgCardTypeMap.put("3UC", "四川航空常旅客卡");
		psgCardTypeMap.put("MFC", "厦门航空常旅客卡");
		psgCardTypeMap.put("FMC", "上海航空常旅客卡");
		psgCardTypeMap.put("SCC", "山东航空常旅客卡");
		psgCardTypeMap.put("BKC", "奥凯航空常旅客卡");
		psgCardTypeMap.put("8CC", "东星航空常旅客卡");
		psgCardTypeMap.put("EUC", "鹰联航空常旅客卡");
		psgCardTypeMap.put("HOC", "吉祥航空常旅客卡");
		psgCardTypeMap.put("KNC", "联合航空常旅客卡");
		psgCardTypeMap.put("8LC", "祥鹏航空常旅客卡");
		psgCardTypeMap.put("G5C", "华夏航空常旅客卡");
	}
	
	/**
	 * Calls initpsgCardTypeMap itself, so the short map does not depend on init having filled
	 * psgCardTypeMap first; the repeated puts store the same keys and values and leave that map as
	 * it was.
	 */
	private void initpsgCardTypeMapForShort(){
		initpsgCardTypeMap();
		Set<String> keys = psgCardTypeMap.keySet();
		for(String key:keys){
			// Strips the substring 常旅客 from each label, so a value of the form X常旅客卡 becomes X卡. A
			// label without that substring is copied unchanged, and a null label would throw here.
			psgCardTypeMapForShort.put(key, psgCardTypeMap.get(key).replace("常旅客", ""));
		}
	}

	/**
	 * Covers eight of the sixteen keys in psgCardTypeMap, keyed by the same card codes.
	 */
	private void initpsgCardTipMap() {
		psgCardTipMap.put("CAC", "国航知音卡");
		psgCardTipMap.put("ZHC", "深航金鹏知音卡");
		psgCardTipMap.put("MUC", "东航万里行卡");
		psgCardTipMap.put("CZC", "南航明珠卡");
		psgCardTipMap.put("HUC", "海航金鹏卡");
		psgCardTipMap.put("3UC", "川航金熊猫卡");
		psgCardTipMap.put("MFC", "厦航白鹭卡");
		psgCardTipMap.put("FMC", "上航金鹤卡");
	}

	/**
	 * Nine payment codes, including MPOS, NBHA and cmb, which paymentTypeMap does not hold; a code
	 * missing here looks up as null.
	 */
	private void initPaymentTypeToOldSystemMap() {
		paymentTypeToOldSystemMap.put("CASH", "30001809");
		paymentTypeToOldSystemMap.put("DIVR", "30001803");
		paymentTypeToOldSystemMap.put("IIVR", "30001805");
		paymentTypeToOldSystemMap.put("BKTA", "30001813");
		paymentTypeToOldSystemMap.put("NBHA", "30001815");
		paymentTypeToOldSystemMap.put("MPOS", "30001811");
		paymentTypeToOldSystemMap.put("cmb", "30001802");
		paymentTypeToOldSystemMap.put("8ipso", "30001808");
		paymentTypeToOldSystemMap.put("8ipsr", "30001807");
	}

	/**
	 * Holds 24 codes with mixed case, such as CASH, 8ipso and debitcard. HashMap lookups are
	 * case-sensitive, so "cash" finds nothing. initAllPaymentTypeMap copies these entries later in
	 * init, so entries added here after init do not reach allPaymentTypeMap.
	 */
	private void initPeymentTypeMap() {

		paymentTypeMap.put("CASH", "现金支付");
		paymentTypeMap.put("DPOS", "POS支付（国内）");
		paymentTypeMap.put("IPOS", "POS支付（国际）");
		paymentTypeMap.put("DIVR", "信用卡支付（国内）");
		paymentTypeMap.put("IIVR", "信用卡支付（国际）");
		paymentTypeMap.put("BKTA", "银行转帐");
		paymentTypeMap.put("8ipso", "在线支付-（国外卡）");
		paymentTypeMap.put("8ipsr", "在线支付-（国内卡）");
		paymentTypeMap.put("TMON", "公司支付");
		paymentTypeMap.put("99BILL", "快钱支付-（国内卡）");
		paymentTypeMap.put("B2BPO", "B2B预付");
		paymentTypeMap.put("TENPAY", "财付通");
		paymentTypeMap.put("ALIPAY", "支付宝");
		// yeepay
		paymentTypeMap.put("CMBYeePay", "易宝（招行在线）");
		paymentTypeMap.put("ABCYeePay", "易宝（农行在线）");
		paymentTypeMap.put("yeePay", "易宝");
		// 99Pay
		paymentTypeMap.put("BOC99Pay", "快钱（中行在线）");
		paymentTypeMap.put("ICBC99Pay", "快钱（工行在线）");
		paymentTypeMap.put("CCB99Pay", "快钱（建行在线）");
		// 中信
		paymentTypeMap.put("RMCITICPAY", "中信银行");
		paymentTypeMap.put("face", "面付");
		paymentTypeMap.put("online", "在线支付");
		paymentTypeMap.put("nopay", "无需付款");
		paymentTypeMap.put("debitcard", "借记卡付");
	}

	private void initCardTpyeHKMap() {
		// Two numeric card-type ids kept as strings.
		cardTypeHKMap.put("26", "港币卡");
		cardTypeHKMap.put("25", "AE卡");
	}

	/**
	 * Most codes map to themselves. The exceptions are MPOS to DPOS, cmb to ONLP, comm to COMM,
	 * 8ipso to DIPS and 8ipsr to IIPS, so passing the input straight through is correct only for
	 * the rest.
	 */
	private void initPayment2cdmMap() {
		payment2cdmMap.put("CASH", "CASH");
		payment2cdmMap.put("MPOS", "DPOS");
		payment2cdmMap.put("DPOS", "DPOS");
		payment2cdmMap.put("IPOS", "IPOS");
		payment2cdmMap.put("DIVR", "DIVR");
		payment2cdmMap.put("IIVR", "IIVR");
		payment2cdmMap.put("BKTA", "BKTA");
		payment2cdmMap.put("NBHA", "NBHA");
		payment2cdmMap.put("cmb", "ONLP");
		payment2cdmMap.put("comm", "COMM");
		payment2cdmMap.put("8ipso", "DIPS");
		payment2cdmMap.put("8ipsr", "IIPS");
		payment2cdmMap.put("99BILL", "99BILL");
		payment2cdmMap.put("B2BPO", "B2BPO");
		payment2cdmMap.put("TENPAY", "TENPAY");
		payment2cdmMap.put("ALIPAY", "ALIPAY");
		// yeepay
		payment2cdmMap.put("CMBYeePay", "CMBYeePay");
		payment2cdmMap.put("ABCYeePay", "ABCYeePay");
		payment2cdmMap.put("yeePay", "yeePay");
	}

	private void initProductSourceMap() {
		productSourceMap.put("MG", "蓝天旅行");
		productSourceMap.put("HK", "香港分公司");
	}

	/**
	 * Keys mix upper and lower case, such as wincastle, and must be looked up in that exact case.
	 */
	private void initAccommodateMap() {
		accommodateMap.put("MANGO", "蓝天旅行");
		accommodateMap.put("HKFILIALE", "香港分公司");
		accommodateMap.put("HKZL", "青山假期");
		accommodateMap.put("LOTUS", "Lotus");
		accommodateMap.put("wincastle", "wincastle");
	}

	/**
	 * A LinkedHashMap, so the certificate list iterates in this put order from IDC to OCC.
	 */
	private void initCertTypeMap() {
		certTypeMap.put("IDC", "身份证");
		certTypeMap.put("PSP", "护照");
		certTypeMap.put("HOC", "港澳通行证");
		certTypeMap.put("MOC", "军官证");
		certTypeMap.put("HXC", "回乡证");
		certTypeMap.put("DBC", "台胞证");
		certTypeMap.put("GHC", "国际海员证");
		certTypeMap.put("WYC", "外国人永久居留证");
		certTypeMap.put("OCC", "其他");
	}

	private void initCertTypeMapAll() {
		// Walks ID_TYPES_EN and reads ID_TYPES at the same index, so ID_TYPES must be at least as
		// long as ID_TYPES_EN or init fails with an ArrayIndexOutOfBoundsException; matching
		// entries must sit at the same positions in both arrays.
		for (int i = 0; i < ParameterConfig.ID_TYPES_EN.length; i++) {

			certTypeMapAll.put(ParameterConfig.ID_TYPES_EN[i], ParameterConfig.ID_TYPES[i]);

		}
	}

	private void initMemberCertTypeMap() { 
		// Maps numbers 1 to 12 to certificate codes and is the exact inverse of numCertTypeMap:
		// memberCertTypeMap "3" gives HKC, and numCertTypeMap HKC gives "3". Change both maps
		// together to keep that true.
		memberCertTypeMap.put("1", "IDC");
		memberCertTypeMap.put("2", "PSP");
		memberCertTypeMap.put("3", "HKC");
		memberCertTypeMap.put("4", "MOC");
		memberCertTypeMap.put("5", "DLC");
		memberCertTypeMap.put("6", "HXC");
		memberCertTypeMap.put("7", "DBC");
		memberCertTypeMap.put("8", "HOC");
		memberCertTypeMap.put("9", "GHC");
		memberCertTypeMap.put("10", "WYC");
		memberCertTypeMap.put("11", "MCC");
		memberCertTypeMap.put("12", "OCC");
	}

	private void initNumCertTypeMap() { 
		// Inverse of memberCertTypeMap; each of the twelve codes maps back to the number that
		// memberCertTypeMap gives for it.
		numCertTypeMap.put("IDC", "1");
		numCertTypeMap.put("PSP", "2");
		numCertTypeMap.put("HKC", "3");
		numCertTypeMap.put("MOC", "4");
		numCertTypeMap.put("DLC", "5");
		numCertTypeMap.put("HXC", "6");
		numCertTypeMap.put("DBC", "7");
		numCertTypeMap.put("HOC", "8");
		numCertTypeMap.put("GHC", "9");
		numCertTypeMap.put("WYC", "10");
		numCertTypeMap.put("MCC", "11");
		numCertTypeMap.put("OCC", "12");
	}

	/**
	 * Keyed by Chinese weekday names, so a lookup needs that text, not a number or an English day.
	 */
	private void initWeekMap() {
		weekMap.put("周一", "MON");
		weekMap.put("周二", "TUS");
		weekMap.put("周三", "WEN");
		weekMap.put("周四", "THUR");
		weekMap.put("周五", "FRI");
		weekMap.put("周六", "SAT");
		weekMap.put("周日", "SUN");

	}

	private void initMonthMap() {
		// 月份使用数字
		monthMap.put("01", "Jan");
		monthMap.put("02", "Feb");
		monthMap.put("03", "Mar");
		monthMap.put("04", "Apr");
		monthMap.put("05", "May");
		monthMap.put("06", "June");
		monthMap.put("07", "July");
		monthMap.put("08", "Aug");
		monthMap.put("09", "Sept");
		monthMap.put("10", "Oct");
		monthMap.put("11", "Nov");
		monthMap.put("12", "Dec");

	}

	/**
	 * web_paymenttype_face is declared near the getters further down, yet it is already a HashMap
	 * when this runs, because field initializers finish before the constructor body calls init.
	 */
	private void initWebFacePaymentTypeMap() {
		web_paymenttype_face.put("CASH", "现金支付");
		web_paymenttype_face.put("MPOS", "刷卡");
	}

	private void initWebOnlinePaymentTypeMap() {
		// Some keys here, such as PPS and HKIVR, are not in paymentTypeMap, and several shared
		// keys carry different labels here, so the two maps cannot be used in place of each other.
		web_paymenttype_online.put("cmb", "招行在线");
		web_paymenttype_online.put("comm", "交行在线");
		web_paymenttype_online.put("8ipso", "在线支付-（国外卡）");
		web_paymenttype_online.put("8ipsr", "在线支付-（国内卡）");
		web_paymenttype_online.put("DIVR", "信用卡支付（国内）");
		web_paymenttype_online.put("PPS", "P P S 網上付款");
		web_paymenttype_online.put("HKIVR", "信用卡網上付款 ");
		web_paymenttype_online.put("99BILL", "快钱支付-（国内卡）");
		web_paymenttype_online.put("DPOS", "刷卡");
		web_paymenttype_online.put("TENPAY", "财付通");
		web_paymenttype_online.put("ALIPAY", "支付宝");
		web_paymenttype_online.put("CMBYeePay", "招商银行");
		web_paymenttype_online.put("ABCYeePay", "农业银行");
		web_paymenttype_online.put("yeePay", "易宝");
	}

	private void initAllPaymentTypeMap() {
		// Copies paymentTypeMap and then the two HK maps; when a key appears in more than one, the
		// later putAll wins. These are copies made at init time, so later changes to the source
		// maps do not show up here.
		allPaymentTypeMap.putAll(paymentTypeMap);
		allPaymentTypeMap.putAll(paymentTypeHKCCMap);
		allPaymentTypeMap.putAll(paymentTypeHKMap);

	}

	private void initConfirmtypeMap() {

		confirmtypeMap.put("SMS", "短信确认");
		confirmtypeMap.put("FAX", "传真确认");
		confirmtypeMap.put("PHONE", "电话确认");
		confirmtypeMap.put("EMAIL", "邮件确认");
		confirmtypeMap.put("SMAIL", "短信和邮件确认");

	}

	private void initReturnTicketStatusMap() {
		returnTicketStatusMap.put("0", "退票未退款");
		returnTicketStatusMap.put("1", "退票并退款");
	}

	private void initYesOrNoMap() {
		yesOrNoMap.put("Y", "是");
		yesOrNoMap.put("N", "否");
	}

	private void initHandflagMap() {
		handflagMap.put("AO", "自动单");
		handflagMap.put("HO", "手工单");
		handflagMap.put("CO", "复制单");
	}

	private void initReturnTypeMap() {
		returnTypeMap.put("ABOLISH", "废票");
		returnTypeMap.put("CANCEL", "退票");
	}

	/**
	 * Three trip codes; RTS is a separate key, not a form of RT.
	 */
	private void initTripTypeMap() {
		tripTypeMap.put("OW", "单程");
		tripTypeMap.put("RT", "往返程");
		tripTypeMap.put("RTS", "特价往返程");
	}

	private void initIdentityMap() {
		// Every key maps to itself except STU, which maps to MR.
		identityMap.put("MR", "MR");
		identityMap.put("MS", "MS");
		identityMap.put("SD", "SD");
		identityMap.put("EM", "EM");
		identityMap.put("DL", "DL");
		identityMap.put("SC", "SC");
		identityMap.put("STU", "MR");
		identityMap.put("ZZ", "ZZ");
	}
	
	private void initClientOrderMap() {
		// Its single key is the same string that getKYCode returns.
		clientOrderMap.put("0100000000", "星海");
	}
	
	private void initClientOrderStateMap() {
		// Codes 0 to 3 and F; F is a letter, so these cannot be treated as numbers.
		clientOrderStateMap.put("0","待处理");
		clientOrderStateMap.put("1","已确认");
		clientOrderStateMap.put("2","内部待处理");
		clientOrderStateMap.put("3","未确认");
		clientOrderStateMap.put("F","完成");
	}
	
	private void initInsuranceTypeMap() {
		insuranceTypeMap.put("-1", "赠送");
		insuranceTypeMap.put("", "全部");
	}

	private void initBillTypeMap() {
		billTypeMap.put("tbCancel", "取消");
		billTypeMap.put("tbNormal", "正常");
	}

	/**
	 * Read by initAllOrderSourceMap and initInsuranceOrderSourceMap, which copy its entries, so it
	 * must run before both.
	 */
	private void initOrderSourceMap() {
		orderSourceMap.put("CC", "呼叫中心");
		orderSourceMap.put("WEB", "网站");
		orderSourceMap.put("FAX", "传真");
		orderSourceMap.put("MAIL", "邮件");
	}

	private void initInsuranceOrderSourceMap() {
		// After the two fixed entries, the putAll appends the four entries of orderSourceMap,
		// giving six entries in the order MGC_ALL, TMC_ALL, CC, WEB, FAX, MAIL. Run before
		// initOrderSourceMap, it would hold only the first two.
		insuranceOrderSourceMap.put("MGC_ALL", "国内全部");
		insuranceOrderSourceMap.put("TMC_ALL", "商旅全部");
		insuranceOrderSourceMap.putAll(orderSourceMap);
	}

	private void initOrderSourceHKMap() {
		orderSourceHKMap.put("HKCC", "香港组呼叫中心");
		orderSourceHKMap.put("HKWEB", "香港网站");
		orderSourceHKMap.put("HKFAX", "香港组传真");
		orderSourceHKMap.put("HKMAIL", "香港组邮件");
	}

	private void initOrderSourceTMCMap() {
		orderSourceTMCMap.put("TMCCC", "商旅呼叫中心");
		orderSourceTMCMap.put("TMCWEB", "商旅网站");
		orderSourceTMCMap.put("TMCFAX", "商旅传真");
		orderSourceTMCMap.put("TMCMAIL", "商旅邮件");
	}

	private void initAllOrderSourceMap() {
		// The four fixed entries come first, then each source map in turn, giving 16 entries:
		// HK_ALL, MGC_ALL, TMC_ALL, B2B, CC, WEB, FAX, MAIL, HKCC and on to TMCMAIL. No key is
		// shared, so nothing is overwritten.
		allOrderSourceMap.put("HK_ALL", "香港全部");
		allOrderSourceMap.put("MGC_ALL", "国内全部");
		allOrderSourceMap.put("TMC_ALL", "商旅全部");
		allOrderSourceMap.put("B2B", "星海");
		allOrderSourceMap.putAll(orderSourceMap);
		allOrderSourceMap.putAll(orderSourceHKMap);
		allOrderSourceMap.putAll(orderSourceTMCMap);
	}

	private void initWebOrderSourceMap() {
		webOrderSourceMap.put("WEB", "网站");
		webOrderSourceMap.put("HKWEB", "香港组网站");
	}

	private void initIssuedayMap() {
		issuedayMap.put("TOD", "当日");
		issuedayMap.put("EOD", "隔日");
	}

	private void initOrdertypeMap() {
		ordertypeMap.put("DOM", "国内");
		ordertypeMap.put("INT", "国际");
	}

	/**
	 * Six ticket-type codes; PT and ET are separate keys from the longer codes that end in PT and
	 * ET.
	 */
	private void initTicketTypeMap() {
		ticketTypeMap.put("CZPT", "南航本票纸质票");
		ticketTypeMap.put("CZET", "南航本票电子票");
		ticketTypeMap.put("BSPPT", "BSP纸质票");
		ticketTypeMap.put("BSPET", "BSP电子票");
		ticketTypeMap.put("PT", "非电子票");
		ticketTypeMap.put("ET", "电子票");
	}

	/**
	 * Keys carry a t prefix, such as tBook, and must be looked up with it.
	 */
	private void initTicketStatusMap() {
		ticketStatusMap.put("tBook", "预定");
		ticketStatusMap.put("tIssue", "出票");
		ticketStatusMap.put("tCancel", "取消");
		ticketStatusMap.put("tHandup", "挂起");
		ticketStatusMap.put("tCancelTrip", "退部分航程");
		ticketStatusMap.put("tAbolishTrip", "废部分航程");
		ticketStatusMap.put("tAppReturn", "申请退票");
		ticketStatusMap.put("tAppAbolish", "申请废票");
		ticketStatusMap.put("tReturn", "已退票");
		ticketStatusMap.put("tAbolish", "已废票");
		ticketStatusMap.put("tSuspend", "已挂起");
		ticketStatusMap.put("tOpenforuse", "已\uf075解挂");
	}

	/**
	 * Two-letter status codes of the kind found in PNR records, each mapped to a label.
	 */
	private void initPnrStatusMap() {
		pnrStatusMap.put("HK", "预定");
		pnrStatusMap.put("RR", "出票");
		pnrStatusMap.put("XX", "取消");
		pnrStatusMap.put("NO", "NO位");
	}

	private void initPsgSexMap() {
		psgSexMap.put("M", "男");
		psgSexMap.put("F", "女");
	}

	private void initPsgTypeMap() {
		psgTypeMap.put("ADT", "成人");
		psgTypeMap.put("CHD", "儿童");
		psgTypeMap.put("INF", "婴儿");
	}

	private void initProductTypeMap() {
		productTypeMap.put("INS", "保险");
		productTypeMap.put("COU", "优惠");
		productTypeMap.put("POI", "积分");
	}

	/**
	 * Thirteen keys; undo, succeed, failed and notfound are the same keys used in
	 * onlinepayStatusMap and hypothecateStatusMap, here with labels that cover both.
	 */
	private void initPaymentStatusMap() {
		paymentStatusMap.put("pNotGathering", "未付款");
		paymentStatusMap.put("pGathering", "已收款");
		paymentStatusMap.put("hypothecateSucceed", "担保成功");
		paymentStatusMap.put("hypothecateLost", "担保失败");
		paymentStatusMap.put("onlinePaysucceed", "在线支付成功");
		paymentStatusMap.put("onlinePaydefeated", "在线支付失败");

		paymentStatusMap.put("undo", "尚未担保/支付");
		paymentStatusMap.put("succeed", "担保/支付成功");
		paymentStatusMap.put("failed", "担保/支付失败");
		paymentStatusMap.put("notfound", "生成预授权工单失败");
		paymentStatusMap.put("cancel", "支付取消");
		paymentStatusMap.put("onlinePaying", "在线支付中");
		paymentStatusMap.put("waitcancel", "等待取消");

	}

	/**
	 * Seven three-letter codes; TreeMap orders them alphabetically for any list built from the
	 * map.
	 */
	private void initDeliveryTypeMap() {
		deliveryTypeMap.put("DEV", "上门配送");
		deliveryTypeMap.put("NOD", "不需配送");
		deliveryTypeMap.put("APD", "机场自取");
		deliveryTypeMap.put("SDD", "营业部自取");
		deliveryTypeMap.put("FRP", "免费挂号邮寄");
		deliveryTypeMap.put("EMS", "快递");
		deliveryTypeMap.put("SSD", "驻场自取");

	}

	/**
	 * Same five entries as lastTripMap but a separate object, so changing one map, or replacing it
	 * through its setter, leaves the other as it is.
	 */
	private void initFirstTripMap() {
		firstTripMap.put("PEK", "北京");
		firstTripMap.put("SHA", "上海");
		firstTripMap.put("CAN", "广州");
		firstTripMap.put("SZX", "深圳");
		firstTripMap.put("other", "其他");

	}

	private void initLastTripMap() {
		lastTripMap.put("PEK", "北京");
		lastTripMap.put("SHA", "上海");
		lastTripMap.put("CAN", "广州");
		lastTripMap.put("SZX", "深圳");
		lastTripMap.put("other", "其他");

	}

	/**
	 * A LinkedHashMap, so the statuses iterate in this put order from oBooking to oComplete.
	 */
	private void initOrderStatusMap() {
		orderStatusMap.put("oBooking", "预订中");
		orderStatusMap.put("oBooked", "已预订");
		orderStatusMap.put("oSubmitConfirm", "已提交确认");
		orderStatusMap.put("oSubmitAuditing", "已提交审核");
		orderStatusMap.put("oAudited", "已审核");
		orderStatusMap.put("oSubmitApproving", "已提交审批");
		orderStatusMap.put("oApprovePass", "审批通过");
		orderStatusMap.put("oApproveReject", "审批不通过");
		orderStatusMap.put("oSubmitIssue", "已提交出票");
		orderStatusMap.put("oPartIssued", "部分出票");
		orderStatusMap.put("oIssued", "已出票");
		orderStatusMap.put("oSubmitDelivery", "已提交配送");
		orderStatusMap.put("oDelivered", "已配送");
		orderStatusMap.put("oCancel", "已取消");
		orderStatusMap.put("oComplete", "已完成");
	}

	private void initUrgenceMap() {
		urgenceMap.put("NML", "正常");
		urgenceMap.put("MGC", "紧急");
		urgenceMap.put("VMGC", "非常紧急");
	}

	/**
	 * Codes are two-digit strings grouped by their first digit, plus the word key complete. The
	 * map is a HashMap, so there is no built-in order.
	 */
	private void initDeliveryStatusMap() {
		deliveryStatusMap.put("00", "未配送");

		deliveryStatusMap.put("01", "中台已确认订单");
		deliveryStatusMap.put("02", "已确认配送资料");
		deliveryStatusMap.put("03", "已选择配送单位");

		deliveryStatusMap.put("11", "已选择配送员");
		deliveryStatusMap.put("12", "配送途中");
		deliveryStatusMap.put("13", "完成配送/已收款");
		deliveryStatusMap.put("14", "完成配送/未收款");
		deliveryStatusMap.put("15", "完成收款/待配送");
		deliveryStatusMap.put("16", "订单取消");

		deliveryStatusMap.put("21", "取消配送");
		deliveryStatusMap.put("22", "更改配送地址");
		deliveryStatusMap.put("23", "更改配送时间");

		deliveryStatusMap.put("26", "地址不符");
		deliveryStatusMap.put("27", "地址不祥");

		deliveryStatusMap.put("29", "其他");

		deliveryStatusMap.put("30", "完成结算");
		deliveryStatusMap.put("31", "已出票");
		deliveryStatusMap.put("32", "已发送传真并确认");

		deliveryStatusMap.put("complete", "配送完成");
	}

	private void initAuditstatusMap() {
		auditstatusMap.put("US", "未处理");
		auditstatusMap.put("PA", "已完成");
		auditstatusMap.put("AP", "已受理未退票");
		auditstatusMap.put("PU", "已退票未退款");
	}

	private void initMemberTypeMap() {
		memberTypeMap.put("1", "蓝天卡会员");
		memberTypeMap.put("2", "金卡会员");
		memberTypeMap.put("3", "黑金卡会员");
		memberTypeMap.put("4", "职员卡");
	}

	private void initNeedInvoiceMap() {
		needInvoiceMap.put("Y", "需要");
		needInvoiceMap.put("N", "不需要");
	}

	private void initBankCodeMap() {
		bankCodeMap.put("1", "深圳招行皇岗支行");
		bankCodeMap.put("2", "深圳招行福中支行");
		bankCodeMap.put("3", "中国银行深圳沙河支行");
		bankCodeMap.put("4", "深圳建行住房城市建设支行");
	}

	/**
	 * Keyed by full airport name text rather than by code, plus an other entry; a lookup needs the
	 * exact name string.
	 */
	private void initAirPortMap() {
		airPortMap.put("广州白云机场", "广州白云国际机场3楼国内出发厅值机柜台L岛与M岛之间");
		airPortMap.put("深圳宝安机场",
				"深圳宝安机场A号侯机楼AT08号蓝天旅行柜台（从2号门进右手边南航取票柜台旁）");
		airPortMap.put("上海虹桥机场",
				"上海虹桥机场A栋候机楼一楼国内到达A厅1号门左边第四个柜台,柜台号A304");
		airPortMap.put("上海浦东机场", "上海浦东机场1号航站楼国内到达大厅1楼5号门对面");
		airPortMap.put("北京首都机场", "首都机场没有柜台,配送人员将产品配送到机场");
		airPortMap.put("other", "其他");
	}

	private void initPatPortMap() {
		patPortMap.put("深圳", "深圳示例路1号商务中心");
		patPortMap.put("上海", "上海示例路2号商务中心");
	}

	private void initSelfCityMap() {
		selfCityMap.put("深圳", "深圳");
		selfCityMap.put("广州", "广州");
		selfCityMap.put("上海", "上海");
		selfCityMap.put("北京", "北京");
		selfCityMap.put("香港", "香港");

	}

	private void initPatCityMap() {
		patCityMap.put("深圳", "深圳");
		patCityMap.put("上海", "上海");
	}

	/**
	 * Public, so it can be called again after init; each repeat puts the same five keys with the
	 * same values, and LinkedHashMap keeps each key's first position, so the map is unchanged.
	 */
	public void initQTyMap() {

		qTyMap.put("0", "不买");
		qTyMap.put("-1", "赠送");
		qTyMap.put("1", "1份");
		qTyMap.put("2", "2份");
		qTyMap.put("3", "3份");
	}

	private void initSpecialTypeMap() {
		specialTypeMap.put("国内", "国内");
		specialTypeMap.put("国际", "国际");
	}

	private void initSpecialTripTypeMap() {
		specialTripTypeMap.put("单程", "单程");
		specialTripTypeMap.put("往返", "往返");
		specialTripTypeMap.put("联程", "联程");
	}

	private void initSpecialShowFlagMap() {
		specialShowFlagMap.put("Y", "显示");
		specialShowFlagMap.put("N", "不显示");
	}

	/**
	 * Stores the caller's map object itself, so the caller's later changes show through
	 * getChannelNameMap, and passing null makes that getter return null.
	 */
	public void initChannelNameMap(Map channelNameMap) {

		this.channelNameMap = channelNameMap;
	}

	/**
	 * Does the same as setCompanyUnitMap: the field is replaced by the caller's map object.
	 */
	public void initCompanyUnitMap(HashMap companyUnitMap) {

		this.companyUnitMap = companyUnitMap;
	}

	/**
	 * Public but called once from init; calling it again re-puts the same two entries and changes
	 * nothing.
	 */
	public void initChangeApplyMap() {

		changeApplyMap.put("MODIFY_ORDER", "订单修改");
		changeApplyMap.put("URGE_INFORMATION", "督促消息");
	}

	private void initDownloadTypeMap() {

		downloadTypeMap.put("D", "动态时间");
		downloadTypeMap.put("S", "指定时间");
	}

	private void initTimelimtTypeMap() {

		timelimtTypeMap.put("2", "长时限");
		timelimtTypeMap.put("3", "短时限");
	}

	private void initDeliveryCityMap() {

		deliveryCityMap.put("BJ", "北京");
		deliveryCityMap.put("SH", "上海");
		deliveryCityMap.put("GZ", "广州");
		deliveryCityMap.put("SZ", "深圳");
		deliveryCityMap.put("CD", "成都");
		deliveryCityMap.put("WH", "武汉");
		deliveryCityMap.put("HZ", "杭州");
		deliveryCityMap.put("NJ", "南京");
		deliveryCityMap.put("QT", "其它");

	}

	private void initPrintNoMap() {
		// Uses the same eight keys as officeNoMap, so a key found in one map is found in the
		// other.
		printNoMap.put("SZX207-7", "7");
		printNoMap.put("SZX207-5", "5");
		printNoMap.put("SZX278-13", "13");
		printNoMap.put("SZX278-7", "7");
		printNoMap.put("SHA435", "5");
		printNoMap.put("BJS226", "9");
		printNoMap.put("CAN276", "32");
		printNoMap.put("CAN675", "1");
	}

	private void initOfficeNoMap() {
		// Maps each of the eight printNoMap keys to an office code, so several keys share one
		// value, such as SZX278-13 and SZX278-7.
		officeNoMap.put("BJS226", "SZX208");
		officeNoMap.put("SZX278-13", "SZX278");
		officeNoMap.put("SZX278-7", "SZX278");
		officeNoMap.put("SHA435", "SHA435");
		officeNoMap.put("CAN276", "CAN276");
		officeNoMap.put("CAN675", "CAN675");
		officeNoMap.put("SZX207-7", "SZX207");
		officeNoMap.put("SZX207-5", "SZX207");
	}

	private void initHostIpMap() {
		hostIpMap.put("Local", "127.0.0.1");
		hostIpMap.put("Dev", "10.10.7.2");
		hostIpMap.put("Test", "10.10.7.4");
		hostIpMap.put("Uat", "10.10.7.6");
		hostIpMap.put("Pro", "10.10.4.152");
	}

	private void initOfficeNumMap() {
		officeNumMap.put("SZX278", "SZX278");
		officeNumMap.put("SZX888", "SZX888");
		officeNumMap.put("SZX207", "SZX207");
		officeNumMap.put("CAN276", "CAN276");
		officeNumMap.put("BJS226", "BJS226");
		officeNumMap.put("SHA125", "SHA125");
	}

	private void initCityOfficeMap() {
		// Two airport codes can share an office: PEK and NAY map to the same value, as do SHA and
		// PVG.
		cityOfficeMap.put("SZX", "SZX207");
		cityOfficeMap.put("CAN", "CAN675");
		cityOfficeMap.put("PEK", "BJS226");
		cityOfficeMap.put("NAY", "BJS226");
		cityOfficeMap.put("SHA", "SHA435");
		cityOfficeMap.put("PVG", "SHA435");
	}

	private void initBusinessTravelTypeMap() {
		businessTravelTypeMap.put("N", "因公出差");
		businessTravelTypeMap.put("I", "个人私行");
	}

	/**
	 * A LinkedHashMap, so choices built from it appear in this put order rather than sorted by
	 * code.
	 */
	private void initMealsTypeMap() {
		mealsTypeMap.put("", "请选择");
		mealsTypeMap.put("AVML", "亚洲素食");
		mealsTypeMap.put("BBML", "婴儿食物");
		mealsTypeMap.put("BLML", "淡食");
		mealsTypeMap.put("CHML", "儿童餐食");
		mealsTypeMap.put("DBML", "糖尿病人的餐食");
		mealsTypeMap.put("FPML", "鲜水果餐");
		mealsTypeMap.put("HFML", "高纤维食物");
		mealsTypeMap.put("HNML", "印度(教)餐食");
		mealsTypeMap.put("KSML", "犹太人的餐食");
		mealsTypeMap.put("LPML", "低热量食品");
		mealsTypeMap.put("LFML", "低胆固醇低油脂食品");
		mealsTypeMap.put("ORML", "东方人的餐食");
		mealsTypeMap.put("PRML", "低普林含量食品");
		mealsTypeMap.put("RVML", "生菜蔬食品");
		mealsTypeMap.put("SFML", "海鲜食物");
		mealsTypeMap.put("VGML", "素食(无奶油的)");
		mealsTypeMap.put("VLML", "素食");
		mealsTypeMap.put("LSML", "低盐份");
		mealsTypeMap.put("MOML", "穆斯林餐食");
		mealsTypeMap.put("NLML", "不含乳糖食品");
	}

	/**
	 * Package-private rather than private, so other classes in this package can call it again; a
	 * repeat re-puts the same three entries.
	 */
	void initClassCnMap() {
		classCnMap.put("Y", "经济");
		classCnMap.put("F", "头等");
		classCnMap.put("C", "公务");
	}

	/**
	 * A TreeMap with single-digit keys, so string order matches numeric order here.
	 */
	private void initVipLevelMap() {
		vipLevelMap.put("0", "VIP0");
		vipLevelMap.put("1", "VIP1");
		vipLevelMap.put("2", "VIP2");
		vipLevelMap.put("3", "VIP3");
		vipLevelMap.put("4", "VIP4");
		vipLevelMap.put("5", "VIP5");
		vipLevelMap.put("7", "VIP7");
	}

	private void initdifferentPlacesPartnersList() {

		// Kept as a list, so order is fixed by these adds and a city added twice would appear
		// twice.
		differentPlacesPartnersList.add("北京");
		differentPlacesPartnersList.add("上海");
		differentPlacesPartnersList.add("广州");
		differentPlacesPartnersList.add("深圳");
	}

	private void initCreditCardType() {

		// A LinkedHashMap, so the iteration order is this put order, not numeric key order:
		// entries are grouped by the Latin letter that starts each domestic label, and the
		// international cards come after them.
		creditCardType.put("8", "G工商银行");
		creditCardType.put("11", "G广东发展银行");
		creditCardType.put("14", "G光大银行");
		creditCardType.put("23", "H华夏银行");
		creditCardType.put("9", "J建设银行");
		creditCardType.put("13", "J交通银行");
		creditCardType.put("20", "M民生银行");
		creditCardType.put("10", "N农业银行");
		creditCardType.put("22", "P平安银行");
		creditCardType.put("15", "P浦东发展银行");
		creditCardType.put("6", "S深圳发展银行");
		creditCardType.put("21", "S上海银行");
		creditCardType.put("16", "X兴业银行");
		creditCardType.put("7", "Z中国银行");
		creditCardType.put("12", "Z招商银行");
		creditCardType.put("17", "Z中信银行");
		creditCardType.put("18", "MASTER国际卡");
		creditCardType.put("19", "VISA-国际卡");
		creditCardType.put("2", "JCB");
		creditCardType.put("3", "运通");
		creditCardType.put("5", "大莱");
		creditCardType.put("30","工行（亚洲）信用卡");
	}
	private void initCityMap() {
		// Keys are upper-case three-letter codes in a HashMap: lookups are case-sensitive, a put
		// on a key already present replaces the earlier value, and iteration order is unspecified.
		cityMap.put("AKU", "阿克苏");
		cityMap.put("AAT", "阿勒泰");
		cityMap.put("AKA", "安康");
		cityMap.put("AQG", "安庆");
		cityMap.put("AOG", "鞍山");
		cityMap.put("BSD", "保山");
		cityMap.put("BAV", "包头");
		cityMap.put("BHY", "北海");
		cityMap.put("PEK", "北京");
		cityMap.put("NAY", "北京南苑");
		cityMap.put("AEB", "百色");
		cityMap.put("BFU", "蚌埠");
		cityMap.put("CGQ", "长春");
		cityMap.put("CGD", "常德");
		cityMap.put("CSX", "长沙");
		cityMap.put("CIH", "长治");
		cityMap.put("CZX", "常州");
		cityMap.put("CHG", "朝阳");
		cityMap.put("CTU", "成都");
		cityMap.put("CIF", "赤峰");
		cityMap.put("CKG", "重庆");
		cityMap.put("DAX", "达县");
		cityMap.put("DLC", "大连");
		cityMap.put("DLU", "大理");
		cityMap.put("DDG", "丹东");
		cityMap.put("DAT", "大同");
		cityMap.put("DNH", "敦煌");
		cityMap.put("DOY", "东营");
		cityMap.put("ENH", "恩施");
		cityMap.put("DSN", "鄂尔多斯");
		cityMap.put("FUG", "阜阳");
		cityMap.put("FYN", "富蕴");
		cityMap.put("FOC", "福州");
		cityMap.put("KOW", "赣州");
		cityMap.put("GOQ", "格尔木");
		cityMap.put("GHN", "广汉");
		cityMap.put("CAN", "广州");
		cityMap.put("KWL", "桂林");
		cityMap.put("KWE", "贵阳");
		cityMap.put("HRB", "哈尔滨");
		cityMap.put("HAK", "海口");
		cityMap.put("HDG", "邯郸");
		cityMap.put("HLD", "海拉尔");
		cityMap.put("HMI", "哈密");
		cityMap.put("HGH", "杭州");
		cityMap.put("HZG", "汉中");
		cityMap.put("HFE", "合肥");
		cityMap.put("HEK", "黑河");
		cityMap.put("HNY", "衡阳");
		cityMap.put("HTN", "和田");
		cityMap.put("TXN", "黄山");
		cityMap.put("HYN", "黄岩");
		cityMap.put("HET", "呼和浩特");
		cityMap.put("KNC", "吉安");
		cityMap.put("JMU", "佳木斯");
		cityMap.put("JGN", "嘉峪关");
		cityMap.put("JIL", "吉林");
		cityMap.put("TNA", "济南");
		cityMap.put("JNG", "济宁");
		cityMap.put("JDZ", "景德镇");
		cityMap.put("JHG", "景洪");
		cityMap.put("JJN", "晋江");
		cityMap.put("JNZ", "锦州");
		cityMap.put("JGS", "井冈山");
		cityMap.put("CHW", "酒泉");
		cityMap.put("JIU", "九江");
		cityMap.put("JZH", "九寨沟");
		cityMap.put("KRY", "克拉玛依");
		cityMap.put("KHG", "喀什");
		cityMap.put("KRL", "库尔勒");
		cityMap.put("KMG", "昆明");
		cityMap.put("KCA", "库车");
		cityMap.put("LHW", "兰州");
		cityMap.put("LXA", "拉萨");
		cityMap.put("LYG", "连云港");
		cityMap.put("LJG", "丽江");
		cityMap.put("LCX", "连城");
		cityMap.put("LYI", "临沂");
		cityMap.put("LZH", "柳州");
		cityMap.put("LYA", "洛阳");
		cityMap.put("LZO", "泸州");
		cityMap.put("LUM", "芒市");
		cityMap.put("NZH", "满洲里");
		cityMap.put("MXZ", "梅县");
		cityMap.put("MIG", "绵阳");
		cityMap.put("MDG", "牡丹江");
		cityMap.put("KHN", "南昌");
		cityMap.put("NAO", "南充");
		cityMap.put("NKG", "南京");
		cityMap.put("NNG", "南宁");
		cityMap.put("NTG", "南通");
		cityMap.put("NNY", "南阳");
		cityMap.put("NGB", "宁波");
		cityMap.put("PZI", "攀枝花");
		cityMap.put("HSN", "普陀山");
		cityMap.put("IQM", "且末");
		cityMap.put("IQM", "且末");
		cityMap.put("TAO", "青岛");
		cityMap.put("IQN", "庆阳");
		cityMap.put("SHP", "秦皇岛");
		cityMap.put("NDG", "齐齐哈尔");
		cityMap.put("JJN", "泉州");
		cityMap.put("JUZ", "衢州");
		cityMap.put("SYX", "三亚");
		cityMap.put("SHA", "上海");
		cityMap.put("PVG", "上海浦东");
		cityMap.put("SWA", "汕头");
		cityMap.put("SHS", "沙市");
		cityMap.put("SZX", "深圳");
		cityMap.put("SHE", "沈阳");
		cityMap.put("SJW", "石家庄");
		cityMap.put("SYM", "思茅");
		cityMap.put("SZV", "苏州");
		cityMap.put("TCG", "塔城");
		cityMap.put("TYN", "太原");
		cityMap.put("THQ", "天水");
		cityMap.put("TSN", "天津");
		cityMap.put("TNH", "通化");
		cityMap.put("TGO", "通辽");
		cityMap.put("TEN", "铜仁");
		cityMap.put("WXN", "万县");
		cityMap.put("WEF", "潍坊");
		cityMap.put("WEH", "威海");
		cityMap.put("WNZ", "温州");
		cityMap.put("WUH", "武汉天河");
		cityMap.put("HLH", "乌兰浩特");
		cityMap.put("WUA", "乌海");
		cityMap.put("URC", "乌鲁木齐");
		cityMap.put("WUS", "武夷山");
		cityMap.put("WUZ", "梧州");
		cityMap.put("WUX", "无锡");
		cityMap.put("XMN", "厦门");
		cityMap.put("XIY", "西安");
		cityMap.put("XFN", "襄樊");
		cityMap.put("ZHY", "香山");
		cityMap.put("XIC", "西昌");
		cityMap.put("XIL", "锡林浩特");
		cityMap.put("XNN", "西宁");
		cityMap.put("ACX", "兴义");
		cityMap.put("XUZ", "徐州");
		cityMap.put("ENY", "延安");
		cityMap.put("YNJ", "延吉");
		cityMap.put("YNT", "烟台");
		cityMap.put("YNZ", "盐城");
		cityMap.put("YBP", "宜宾");
		cityMap.put("YIH", "宜昌");
		cityMap.put("INC", "银川");
		cityMap.put("YIN", "伊宁");
		cityMap.put("YIW", "义乌");
		cityMap.put("UYN", "榆林");
		cityMap.put("YCU", "运城");
		cityMap.put("ZAT", "昭通");
		cityMap.put("DYG", "张家界");
		cityMap.put("ZHA", "湛江");
		cityMap.put("DIG", "迪庆");
		cityMap.put("CGO", "郑州");
		cityMap.put("HSN", "舟山");
		cityMap.put("ZUH", "珠海");
		cityMap.put("ZYI", "遵义");
		cityMap.put("OHE", "漠河");
		cityMap.put("ERL", "二连浩特");
		cityMap.put("HJJ", "怀化");
		cityMap.put("KJI", "喀纳斯");
		cityMap.put("TVS", "唐山");
		cityMap.put("JXA", "鸡西");
		cityMap.put("BPL", "博尔达拉蒙古");
		cityMap.put("LZY", "林芝");
	}

	/**
	 * Returns the stored map itself, like the other map getters here, so a caller that puts or
	 * removes entries changes what every other caller sees.
	 */
	public HashMap getAffirmCausationMap() {
		return affirmCausationMap;
	}

	public Map<String, String> getCertTypeAllMap() {
		return certTypeMapAll;
	}

	public Map<String, String> getCertTypeMap() {
		return certTypeMap;
	}

	public HashMap getDeliveryStatusMap() {
		return deliveryStatusMap;
	}

	public Map getDeliveryTypeMap() {
		return deliveryTypeMap;
	}

	public HashMap getIssuedayMap() {
		return issuedayMap;
	}

	public Map<String, String> getOrderSourceMap() {
		return orderSourceMap;
	}

	public Map getOrderStatusMap() {
		return orderStatusMap;
	}

	public HashMap getOrdertypeMap() {
		return ordertypeMap;
	}

	public HashMap getPaymentStatusMap() {
		return paymentStatusMap;
	}

	public HashMap getPaymentTypeMap() {
		return paymentTypeMap;
	}

	public HashMap getPnrStatusMap() {
		return pnrStatusMap;
	}

	public HashMap getProductTypeMap() {
		return productTypeMap;
	}

	public HashMap getPsgSexMap() {
		return psgSexMap;
	}

	public Map<String, String> getPsgTypeMap() {
		return psgTypeMap;
	}

	public HashMap getReturnTypeMap() {
		return returnTypeMap;
	}

	public HashMap getTicketStatusMap() {
		return ticketStatusMap;
	}

	public HashMap getTicketTypeMap() {
		return ticketTypeMap;
	}

	public Map<String, String> getTripTypeMap() {
		return tripTypeMap;
	}

	public HashMap getBillTypeMap() {
		return billTypeMap;
	}

	public Map<String, String> getUrgenceMap() {
		return urgenceMap;
	}

	public HashMap getAuditstatusMap() {
		return auditstatusMap;
	}

	public HashMap getMemberTypeMap() {
		return memberTypeMap;
	}

	public HashMap getNeedInvoiceMap() {
		return needInvoiceMap;
	}

	public HashMap getBankCodeMap() {
		return bankCodeMap;
	}

	public HashMap getAirPortMap() {
		return airPortMap;
	}

	public HashMap getSelfCityMap() {
		return selfCityMap;
	}

	/**
	 * The returned object is the LinkedHashMap built at field init, so iterating it gives 0, -1,
	 * 1, 2, 3 even though the return type says HashMap.
	 */
	public HashMap getQTyMap() {
		return qTyMap;
	}

	public HashMap getYesOrNoMap() {
		return yesOrNoMap;
	}

	/**
	 * Returns the empty map created at field init until initChannelNameMap replaces it.
	 */
	public Map getChannelNameMap() {
		return channelNameMap;
	}

	public HashMap getHypothecateStatusMap() {
		return hypothecateStatusMap;
	}

	public HashMap getOnlinepayStatusMap() {
		return onlinepayStatusMap;
	}

	/**
	 * Declared after the getters above, but still created before the constructor body runs, since
	 * Java runs all field initializers first; init's payment-type steps depend on that.
	 */
	private HashMap web_paymenttype_online = new HashMap();

	private HashMap web_paymenttype_face = new HashMap();

	private HashMap<String, String> tcSMSMap = new HashMap<String, String>();

	public HashMap getWeb_paymenttype_face() {
		return web_paymenttype_face;
	}

	/**
	 * Replaces the field only; code that already holds the old map through the getter keeps using
	 * the old object.
	 */
	public void setWeb_paymenttype_face(HashMap web_paymenttype_face) {
		this.web_paymenttype_face = web_paymenttype_face;
	}

	public HashMap getWeb_paymenttype_online() {
		return web_paymenttype_online;
	}

	public void setWeb_paymenttype_online(HashMap web_paymenttype_online) {
		this.web_paymenttype_online = web_paymenttype_online;
	}

	/**
	 * Takes a HashMap, while the field is declared as Map and starts as a HashMap, so only HashMap
	 * instances can be installed through this setter.
	 */
	public void setTripTypeMap(HashMap tripTypeMap) {
		this.tripTypeMap = tripTypeMap;
	}

	public void setBillTypeMap(HashMap billTypeMap) {
		this.billTypeMap = billTypeMap;
	}

	public HashMap getHandflagMap() {
		return handflagMap;
	}

	public HashMap getReturnTicketStatusMap() {
		return returnTicketStatusMap;
	}

	public HashMap getConfirmtypeMap() {
		return confirmtypeMap;
	}

	public HashMap getChangeApplyMap() {
		return changeApplyMap;
	}

	public void setChangeApplyMap(HashMap changeApplyMap) {
		this.changeApplyMap = changeApplyMap;
	}

	public HashMap getReceiveUnitMap() {
		return receiveUnitMap;
	}

	public void setReceiveUnitMap(HashMap receiveUnitMap) {
		this.receiveUnitMap = receiveUnitMap;
	}

	public HashMap getPaymentTypeToOldSystemMap() {
		return paymentTypeToOldSystemMap;
	}

	public Map getOrgInfoMap() {
		return orgInfoMap;
	}

	public void setOrgInfoMap(Map orgInfoMap) {
		this.orgInfoMap = orgInfoMap;
	}

	/**
	 * Returns the snapshot merged during init, not a live view of paymentTypeMap and the HK maps.
	 */
	public Map<String, String> getAllPaymentTypeMap() {
		return allPaymentTypeMap;
	}

	public HashMap getUrgeInformationMap() {
		return urgeInformationMap;
	}

	public HashMap getModifyOrderMap() {
		return modifyOrderMap;
	}

	public void setModifyOrderMap(HashMap modifyOrderMap) {
		this.modifyOrderMap = modifyOrderMap;
	}

	public void setUrgeInformationMap(HashMap urgeInformationMap) {
		this.urgeInformationMap = urgeInformationMap;
	}

	/**
	 * Returns the TreeMap, so iteration lists each group header directly above its item codes.
	 */
	public TreeMap getCancelTyep() {
		return cancelTyep;
	}

	public TreeMap getChangeTypep() {
		return changeTypep;
	}

	public HashMap getSpecialShowFlagMap() {
		return specialShowFlagMap;
	}

	public HashMap getSpecialTripTypeMap() {
		return specialTripTypeMap;
	}

	public HashMap getSpecialTypeMap() {
		return specialTypeMap;
	}

	public TreeMap getDeliveryTimeMap() {
		return deliveryTimeMap;
	}

	public HashMap getPsgCardTipMap() {
		return psgCardTipMap;
	}

	public HashMap getPayment2cdmMap() {
		return payment2cdmMap;
	}

	public HashMap getResUnitMap() {
		return resUnitMap;
	}

	public HashMap<String, String> getMidtopSMSMap() {
		return midtopSMSMap;
	}

	public HashMap<String, String> getTcSMSMap() {
		return tcSMSMap;
	}

	public HashMap getDeliveryTypeShortMap() {
		return deliveryTypeShortMap;
	}

	/**
	 * Replaces deliveryTypeShortMap, the map that getDeliveryTypeShortMap returns.
	 */
	public void setDeliveryTypeShopMap(HashMap deliveryTypeShopMap) {
		this.deliveryTypeShortMap = deliveryTypeShopMap;
	}

	public HashMap getFirstTripMap() {
		return firstTripMap;
	}

	public void setFirstTripMap(HashMap firstTripMap) {
		this.firstTripMap = firstTripMap;
	}

	public HashMap getLastTripMap() {
		return lastTripMap;
	}

	public void setLastTripMap(HashMap lastTripMap) {
		this.lastTripMap = lastTripMap;

	}

	public HashMap getDownloadTypeMap() {
		return downloadTypeMap;
	}

	public void setDownloadTypeMap(HashMap downloadTypeMap) {
		this.downloadTypeMap = downloadTypeMap;
	}

	public HashMap getTimelimtTypeMap() {
		return timelimtTypeMap;
	}

	public void setTimelimtTypeMap(HashMap timelimtTypeMap) {
		this.timelimtTypeMap = timelimtTypeMap;
	}

	public HashMap getOutOrgFaxInfoMap() {
		return outOrgFaxInfoMap;
	}

	public void setOutOrgFaxInfoMap(HashMap outOrgFaxInfoMap) {
		this.outOrgFaxInfoMap = outOrgFaxInfoMap;
	}

	public HashMap<String, String> getOrderSourceHKMap() {
		return orderSourceHKMap;
	}

	/**
	 * The object returned is a LinkedHashMap, so its 16 entries iterate in the order
	 * initAllOrderSourceMap put them.
	 */
	public HashMap<String, String> getAllOrderSourceMap() {
		return allOrderSourceMap;
	}

	public HashMap<String, String> getWebOrderSourceMap() {
		return webOrderSourceMap;
	}

	public void setWebOrderSourceMap(HashMap<String, String> webOrderSourceMap) {
		this.webOrderSourceMap = webOrderSourceMap;
	}

	public HashMap<String, String> getPaymentTypeHKMap() {
		return paymentTypeHKMap;
	}

	public HashMap<String, String> getPaymentTypeHKCCMap() {
		return paymentTypeHKCCMap;
	}

	public HashMap getProductSourceMap() {
		return productSourceMap;
	}

	public HashMap getAccommodateMap() {
		return accommodateMap;
	}

	public void setAccommodateMap(HashMap accommodateMap) {
		this.accommodateMap = accommodateMap;
	}

	public TreeMap getDeliveryTypeHKMap() {
		return deliveryTypeHKMap;
	}

	public void setDeliveryTypeHKMap(TreeMap deliveryTypeHKMap) {
		this.deliveryTypeHKMap = deliveryTypeHKMap;
	}

	public HashMap getCardTypeHKMap() {
		return cardTypeHKMap;
	}

	public void setCardTypeHKMap(HashMap cardTypeHKMap) {
		this.cardTypeHKMap = cardTypeHKMap;
	}

	public TreeMap getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(TreeMap deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public TreeMap getDeliveryTel() {
		return deliveryTel;
	}

	public void setDeliveryTel(TreeMap deliveryTel) {
		this.deliveryTel = deliveryTel;
	}

	public TreeMap getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(TreeMap deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public HashMap<String, String> getAllDeliveryTypeMap() {
		return allDeliveryTypeMap;
	}

	public HashMap getPrintNoMap() {
		return printNoMap;
	}

	public void setPrintNoMap(HashMap printNoMap) {
		this.printNoMap = printNoMap;
	}

	public HashMap getWeekMap() {
		return weekMap;
	}

	public HashMap getMonthMap() {
		return monthMap;
	}

	public TreeMap getDeliveryAddressCN() {
		return deliveryAddressCN;
	}

	public TreeMap getDeliveryAddressEN() {
		return deliveryAddressEN;
	}

	public HashMap getOnlinePaymentStatusMap() {
		return onlinePaymentStatusMap;
	}

	public HashMap getOfficeNoMap() {
		return officeNoMap;
	}

	public void setOfficeNoMap(HashMap officeNoMap) {
		this.officeNoMap = officeNoMap;
	}

	public HashMap getHostIpMap() {
		return hostIpMap;
	}

	public void setHostIpMap(HashMap hostIpMap) {
		this.hostIpMap = hostIpMap;
	}

	public HashMap getClientOrderMap() {
		return clientOrderMap;
	}

	public HashMap getClientReturnStatusMap() {
		return clientReturnStatusMap;
	}

	public void setClientOrderMap(HashMap clientOrderMap) {
		this.clientOrderMap = clientOrderMap;
	}

	public HashMap getClientOrderStateMap() {
		return clientOrderStateMap;
	}

	public void setClientOrderStateMap(HashMap clientOrderStateMap) {
		this.clientOrderStateMap = clientOrderStateMap;
	}

	public HashMap getCompanyUnitMap() {

		return companyUnitMap;
	}

	/**
	 * Returns the same ten-character string used as the only key of clientOrderMap.
	 */
	public String getKYCode() {
		return "0100000000";
	}
	
	/**
	 * Returns the same string used as the only key of providerMap.
	 */
	public String getMangoCode() {
		return "0001000000";
	}

	/**
	 * Iterates as six entries, the two fixed ones first, because it is a LinkedHashMap filled
	 * after orderSourceMap.
	 */
	public LinkedHashMap<String, String> getInsuranceOrderSourceMap() {
		return insuranceOrderSourceMap;
	}

	public void setInsuranceOrderSourceMap(LinkedHashMap<String, String> insuranceOrderSourceMap) {
		this.insuranceOrderSourceMap = insuranceOrderSourceMap;
	}

	public HashMap getInsuranceTypeMap() {
		return insuranceTypeMap;
	}

	public void setInsuranceTypeMap(HashMap insuranceTypeMap) {
		this.insuranceTypeMap = insuranceTypeMap;
	}

	public HashMap getOfficeNumMap() {
		return officeNumMap;
	}

	public void setOfficeNumMap(HashMap officeNumMap) {
		this.officeNumMap = officeNumMap;
	}

	public HashMap getTransTypeMap() {
		return transTypeMap;
	}

	public void setTransTypeMap(HashMap transTypeMap) {
		this.transTypeMap = transTypeMap;
	}

	public HashMap getBalanceStatusMap() {
		return balanceStatusMap;
	}

	public void setBalanceStatusMap(HashMap balanceStatusMap) {
		this.balanceStatusMap = balanceStatusMap;
	}

	public HashMap getCurrentTypeMap() {
		return currentTypeMap;
	}

	public void setCurrentTypeMap(HashMap currentTypeMap) {
		this.currentTypeMap = currentTypeMap;
	}

	public void setCompanyUnitMap(HashMap companyUnitMap) {
		this.companyUnitMap = companyUnitMap;
	}

	public HashMap getMsgtypeMap() {
		return msgtypeMap;
	}

	public void setMsgtypeMap(HashMap msgtypeMap) {
		this.msgtypeMap = msgtypeMap;
	}

	public HashMap getMsgstatusMap() {
		return msgstatusMap;
	}

	public void setMsgstatusMap(HashMap msgstatusMap) {
		this.msgstatusMap = msgstatusMap;
	}

	public HashMap getProviderMap() {
		return providerMap;
	}

	public void setProviderMap(HashMap providerMap) {
		this.providerMap = providerMap;
	}

	public Map getVipLevelMap() {
		return vipLevelMap;
	}

	public void setVipLevelMap(Map vipLevelMap) {
		this.vipLevelMap = vipLevelMap;
	}

	public HashMap getPatCityMap() {
		return patCityMap;
	}

	public HashMap getPatPortMap() {
		return patPortMap;
	}

	/**
	 * Returns the list field itself; nothing in this class adds to it.
	 */
	public List<Airdrome> getAirdromeList() {
		return airdromeList;
	}

	public void setAirdromeList(List<Airdrome> airdromeList) {
		this.airdromeList = airdromeList;
	}

	public Map<String, String> getCityMap() {
		return cityMap;
	}

	/**
	 * Replaces the map filled by initCityMap; the new map is not merged with the old one.
	 */
	public void setCityMap(Map<String, String> cityMap) {
		this.cityMap = cityMap;
	}

	public HashMap getCityOfficeMap() {
		return cityOfficeMap;
	}

	public void setCityOfficeMap(HashMap cityOfficeMap) {
		this.cityOfficeMap = cityOfficeMap;
	}

	/**
	 * @return the deliveryCityMap
	 */
	public Map<String, String> getDeliveryCityMap() {
		return deliveryCityMap;
	}

	/**
	 * @param deliveryCityMap
	 *            the deliveryCityMap to set
	 */
	public void setDeliveryCityMap(Map deliveryCityMap) {
		this.deliveryCityMap = deliveryCityMap;
	}

	public TreeMap getDeliveryTypeSearchMap() {
		return deliveryTypeSearchMap;
	}

	public void setDeliveryTypeSearchMap(TreeMap deliveryTypeSearchMap) {
		this.deliveryTypeSearchMap = deliveryTypeSearchMap;
	}

	public LinkedHashMap<String, String> getOrderSourceTMCMap() {
		return orderSourceTMCMap;
	}

	public void setOrderSourceTMCMap(LinkedHashMap<String, String> orderSourceTMCMap) {
		this.orderSourceTMCMap = orderSourceTMCMap;
	}

	public Map getMealsTypeMap() {
		return mealsTypeMap;
	}

	public void setMealsTypeMap(Map mealsTypeMap) {
		this.mealsTypeMap = mealsTypeMap;
	}

	/**
	 * Returns null unless setAirlineCompanyMap has stored a map.
	 */
	public Map getAirlineCompanyMap() {
		return airlineCompanyMap;
	}

	public void setAirlineCompanyMap(Map airlineCompanyMap) {
		this.airlineCompanyMap = airlineCompanyMap;
	}

	public Map<String, String> getBusinessTravelTypeMap() {
		return businessTravelTypeMap;
	}

	public HashMap getOrgFaxInfoMap() {
		return orgFaxInfoMap;
	}

	public void setOrgFaxInfoMap(HashMap orgFaxInfoMap) {
		this.orgFaxInfoMap = orgFaxInfoMap;
	}

	/**
	 * Unlike getInstance, this does not create the instance, so it returns null before the first
	 * getInstance call.
	 */
	public static Parameter getParameter() {
		return parameter;
	}

	/**
	 * Returns the full labels; getPsgCardTypeMapForShort gives the same keys with the shortened
	 * labels.
	 */
	public Map<String, String> getPsgCardTypeMap() {
		return psgCardTypeMap;
	}

	public HashMap getAreaMapByID() {
		return areaMapByID;
	}

	public void setAreaMapByID(HashMap areaMapByID) {
		this.areaMapByID = areaMapByID;
	}

	public HashMap getCityMapByID() {
		return cityMapByID;
	}

	public void setCityMapByID(HashMap cityMapByID) {
		this.cityMapByID = cityMapByID;
	}

	/**
	 * Values are lists of strings rather than single labels; the map starts empty and changes only
	 * through setDeliveryAreaMap.
	 */
	public Map<String, List<String>> getDeliveryAreaMap() {
		return deliveryAreaMap;
	}

	/**
	 * Takes a raw Map, so the List<String> value type is not checked when a map is installed; a
	 * wrong value type shows up only when a caller reads a value back.
	 */
	public void setDeliveryAreaMap(Map deliveryAreaMap) {
		this.deliveryAreaMap = deliveryAreaMap;
	}

	public Map getReceiveAreaMap() {
		return receiveAreaMap;
	}

	public void setReceiveAreaMap(Map receiveAreaMap) {
		this.receiveAreaMap = receiveAreaMap;
	}

	public Map<String, String> getReceiveCityMap() {
		return receiveCityMap;
	}

	public void setReceiveCityMap(Map receiveCityMap) {
		this.receiveCityMap = receiveCityMap;
	}

	public Map getSettlementTypeMap() {
		return settlementTypeMap;
	}

	public Map getETicketStatusMap() {
		return eTicketStatusMap;
	}

	public Map getUserMap() {
		return userMap;
	}

	public void setUserMap(Map userMap) {
		this.userMap = userMap;
	}

	public List<String> getDifferentPlacesPartnersList() {
		return differentPlacesPartnersList;
	}

	public void setDifferentPlacesPartnersList(List<String> differentPlacesPartnersList) {
		this.differentPlacesPartnersList = differentPlacesPartnersList;
	}

	public Map<String, String> getCreditCardType() {
		return creditCardType;
	}

	public void setCreditCardType(Map<String, String> creditCardType) {
		this.creditCardType = creditCardType;
	}

	public Map getDeliveryCityAreaMap() {
		return deliveryCityAreaMap;
	}

	public void setDeliveryCityAreaMap(Map deliveryCityAreaMap) {
		this.deliveryCityAreaMap = deliveryCityAreaMap;
	}

	public Map<String, String> getClassCnMap() {
		return classCnMap;
	}

	public void setClassCnMap(Map<String, String> classCnMap) {
		this.classCnMap = classCnMap;
	}

	/**
	 * Returns null unless setOilTaxVo has been called.
	 */
	public OilTaxVo getOilTaxVo() {
		return oilTaxVo;
	}

	public Map<String, String> getMemberCertTypeMap() {
		return memberCertTypeMap;
	}

	public void setOilTaxVo(OilTaxVo oilTaxVo) {
		this.oilTaxVo = oilTaxVo;
	}

	public void setMemberCertTypeMap(Map<String, String> memberCertTypeMap) {
		this.memberCertTypeMap = memberCertTypeMap;
	}

	/**
	 * Returns the inverse of getMemberCertTypeMap, as built during init; replacing either map
	 * through its setter can break that pairing.
	 */
	public Map<String, String> getNumCertTypeMap() {
		return numCertTypeMap;
	}

	public void setNumCertTypeMap(Map<String, String> numCertTypeMap) {
		this.numCertTypeMap = numCertTypeMap;
	}

	public Map<String, String> getCityTwc() {
		return cityTwc;
	}

	public void setCityTwc(Map<String, String> cityTwc) {
		this.cityTwc = cityTwc;
	}

	public Map<String, String> getIdentityMap()
	{
		return identityMap;
	}

	public void setIdentityMap(Map<String, String> identityMap)
	{
		this.identityMap = identityMap;
	}

	/**
	 * Holds whatever the database load produced, which is empty if the load failed.
	 */
	public Map<String, String> getAirdromeMap() {
		return airdromeMap;
	}

	/**
	 * A replacement map does not cause a reload, because initAirdromeMap is private and runs only
	 * from init.
	 */
	public void setAirdromeMap(Map<String, String> airdromeMap) {
		this.airdromeMap = airdromeMap;
	}

	public Map<String, String> getAirdromeCNMap()
	{
		return airdromeCNMap;
	}

	public void setAirdromeCNMap(Map<String, String> airdromeCNMap)
	{
		this.airdromeCNMap = airdromeCNMap;
	}

	/**
	 * Returns the TreeMap, which iterates KP, KQ, KX, KZ.
	 */
	public TreeMap getKSeatMap() {
		return kSeatMap;
	}
	
	/**
	 * Returns the list itself; adding ids through it changes the state every caller sees.
	 */
	public List<Long> getHCounterIds(){
		return hCounterIds;
	}

	public void setHCounterIds(List<Long> counterIds) {
		this.hCounterIds = counterIds;
	}

	public Map<String, String> getClientStatusMap() {
		return clientStatusMap;
	}

	public void setClientStatusMap(Map<String, String> clientStatusMap) {
		this.clientStatusMap = clientStatusMap;
	}
	
	public Map getIssueTypeMap() {
		return issueTypeMap;
	}

	public void setIssueTypeMap(Map issueTypeMap) {
		this.issueTypeMap = issueTypeMap;
	}

	public Map<String, String> getPsgCardTypeMapForShort() {//получить краткое список карт пассажиров
		return psgCardTypeMapForShort;
	}

	public Map getCompanyMap(){
		return companyMap;
	}
	
	public void setCompanyMap(Map companyMap) {
		this.companyMap = companyMap;
	}

	/**
	 * Returns the three-entry status map filled during init, or whatever setCollectionStatusMap
	 * stored later.
	 */
	public Map getCollectionStatusMap() {
		return collectionStatusMap;
	}
	
	public void setCollectionStatusMap(Map collectionStatusMap) {
		this.collectionStatusMap = collectionStatusMap;
	}

}
