/*
 * Builds a ProvisionInfoVO holding refund, rebooking and endorsement rule texts from one of three
 * sources: a fare item loaded by id, the seat-class rules for an airline, class, date and route,
 * or a protocol fare item. Each method takes its own connection from ConnFactory, loads its
 * record, and closes the connection in a finally block before reading any fields. An empty rule
 * text is replaced by the matching forbid constant. The fare-item method calls the seat-class
 * method for round-trip items. The protocol method hands the whole request to the seat-class
 * method when it has no id.
 */
package com.dradetro.btms.approval.adapter.util;

import com.dradetro.btms.approval.adapter.vo.ProvisionInfoVO;
import com.mbos.atfms.ConnFactory;
import com.mbos.atfms.bmt.BMTAirlineSeatClassTookit;
import com.mbos.atfms.omt.OMTAirTicketFareItem;
import com.mbos.atfms.omt.OMTAirlineSeatClass;
import com.mbos.entity.OMTMbosTicketProtocolfareItem;
import com.rad.xmt.omt.exception.OMTException;

import java.sql.Connection;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProvisionInfoUtil {

	private static final Log LOG = LogFactory.getLog(ProvisionInfoUtil.class);

	/**
	 * 退票
	 */
	private static final String REFUND_FORBID = "不得退票";
	/**
	 * 改签
	 */
	private static final String CHANGE_FORBID = "不得更改";
	/**
	 * 签转（不得签转）
	 */
	private static final String ENDORSEMENT_FORBID = "不得签转";

	/**
	 * 往返
	 */
	private static final String RTD_TRIP_TYPE = "RTD";

	/**
	 * @DESCRIPTION: 获取政策规则信息
	 * @param fareItemId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static ProvisionInfoVO getProvisionInfo(int fareItemId,
			String airways, String classNO, String beginDate, String depCity,
			String arrCity) {
		ProvisionInfoVO provisionInfoVO = new ProvisionInfoVO();
		Connection conn = ConnFactory.getConnection();
		OMTAirTicketFareItem omt = new OMTAirTicketFareItem();
		omt.setConnection(conn);
		// A failed load is only logged, and the method then reads fields from the item as it
		// stands, so empty texts fall back to the forbid constants below.
		try {
			omt.load(fareItemId);
		} catch (OMTException e) {
			LOG.error("查找退改签信息异常", e);
		} finally {
			if (null != conn) {
				try {
					ConnFactory.closeConnection(conn);
				} catch (Exception e) {
					LOG.debug("关闭数据连接出错");
				}
			}
		}
		String refund = omt.getFieldValue("ItemCancelContent");
		String rebooking = omt.getFieldValue("ItemChangeContent");
		String endorse = omt.getFieldValue("ItemSignContent");
		// 往返票政策调整逻辑
		if (RTD_TRIP_TYPE.equals(omt.getItemSubFareType())) {
			String itemCancelUnified = omt.getItemCancelUnified();
			String changeDateUnified = omt.getChangeDateUnified();
			String itemSignUnified = omt.getItemSignUnified();
			// For round-trip items the seat-class rules for the same airline, class, date and
			// route are fetched. Each seat-class text is used only where the item's unified flag
			// is "F" and that text is neither empty nor "无".
			ProvisionInfoVO provisionInfoVOTemp = getProvisionInfo(airways, classNO, beginDate, depCity, arrCity);
			String refundTemp = "";
			String rebookingTemp = "";
			String endorseTemp = "";
			if (null != provisionInfoVOTemp) {
				refundTemp = provisionInfoVOTemp.getRefund();
				rebookingTemp = provisionInfoVOTemp.getRebooking();
				endorseTemp = provisionInfoVOTemp.getEndorse();
			}
			if ("F".equals(itemCancelUnified) && !"无".equals(refundTemp) && !"".equals(refundTemp)) {
				// The seat-class text goes in front of the item's own text: a fixed lead-in, then
				// the text with its first "票面价" swapped, then "。". For example, a seat-class text
				// "A票面价B" and an item text "C" give lead-in + "A订座舱位对应的公布折扣价B。C".
				refund = "如客票全部未使用，" + refundTemp.replaceFirst("票面价", "订座舱位对应的公布折扣价") + "。" + refund;
			}
			if ("F".equals(changeDateUnified) && !"".equals(changeDateUnified) && !"无".equals(rebookingTemp) && !"".equals(rebookingTemp)) {
				rebooking = "如客票全部未使用，" + rebookingTemp.replaceFirst("票面价", "订座舱位对应的公布折扣价") + "。" + rebooking;
			}
			if ("F".equals(itemSignUnified) && !"无".equals(endorseTemp) && !"".equals(endorseTemp)) {
				endorse = "如客票全部未使用，" + endorseTemp.replaceFirst("票面价", "订座舱位对应的公布折扣价") + "。" + endorse;
			}
		}
		// Defaults are applied after the round-trip merge, so only a text left empty by both
		// sources becomes the forbid constant.
		refund = (StringUtils.isNotEmpty(refund)) ? refund : REFUND_FORBID;
		rebooking = (StringUtils.isNotEmpty(rebooking)) ? rebooking
				: CHANGE_FORBID;
		endorse = (StringUtils.isNotEmpty(endorse)) ? endorse
				: ENDORSEMENT_FORBID;
		provisionInfoVO.setRefund(refund);
		provisionInfoVO.setRebooking(rebooking);
		provisionInfoVO.setEndorse(endorse);
		// The remark, type and class level are copied as loaded, with no default, so the remark
		// may be null here.
		provisionInfoVO.setRemark(omt.getFieldValue("ItemRemark"));
		provisionInfoVO.setItemType(omt.getItemSubFareType());
		provisionInfoVO.setClassLevel(omt.getClassLevel());
		return provisionInfoVO;
	}

	/**
	 * @DESCRIPTION: 获取政策规则信息
	 * @param airways
	 * @param classNO
	 * @param beginDate
	 * @return ProvisionInfoVO
	 */
	@SuppressWarnings("unchecked")
	public static ProvisionInfoVO getProvisionInfo(String airways,
			String classNO, String beginDate, String depCity, String arrCity) {
		LOG.info("明折明扣退改签查询参数airways= " + airways + " classNO=" + classNO
				+ " beginDate=" + beginDate + " depCity=" + depCity
				+ " arrCity=" + arrCity);
		ProvisionInfoVO provisionInfoVO = new ProvisionInfoVO();
		Connection conn = ConnFactory.getConnection();
		BMTAirlineSeatClassTookit bmt = new BMTAirlineSeatClassTookit();
		OMTAirlineSeatClass omtAirlineSeatClass = null;
		try {
			// Any exception from the query is logged and leaves omtAirlineSeatClass null, which
			// sends the method to the forbid-only else branch.
			bmt.setConnection(conn);
			omtAirlineSeatClass = bmt.querySeatDetailInfo(airways, classNO,
					beginDate, depCity, arrCity);
		} catch (Exception e) {
			LOG.error("航空公司：" + airways + "舱位：" + classNO + "查询退改签信息失败");
			LOG.error(e.getMessage(), e);
		} finally {
			if (null != conn) {
				try {
					ConnFactory.closeConnection(conn);
				} catch (Exception e) {
					LOG.error("关闭数据连接出错");
					LOG.error(e.getMessage(), e);
				}
			}
		}
		if (null != omtAirlineSeatClass) {
			String refund = omtAirlineSeatClass.getSeatCancelRule();
			String rebooking = omtAirlineSeatClass.getSeatChangeRule();
			String endorse = omtAirlineSeatClass.getSeatSignRule();
			refund = (StringUtils.isNotEmpty(refund)) ? refund : REFUND_FORBID;
			rebooking = (StringUtils.isNotEmpty(rebooking)) ? rebooking
					: CHANGE_FORBID;
			endorse = (StringUtils.isNotEmpty(endorse)) ? endorse
					: ENDORSEMENT_FORBID;

			// CRLF pairs are removed and full-width colons become ':'. The percent extraction
			// below still reads the refund text as it was before this normalization.
			provisionInfoVO.setRefund(refund.replaceAll("\r\n", "").replaceAll("：", ":"));
			provisionInfoVO.setRebooking(rebooking.replaceAll("\r\n", "").replaceAll("：", ":"));
			provisionInfoVO.setEndorse(endorse.replaceAll("\r\n", "").replaceAll("：", ":"));
			// A null remark counts as empty.
			provisionInfoVO.setRemark(StringUtils.defaultString(omtAirlineSeatClass.getSeatRemark())
					.replaceAll("\r\n", "").replaceAll("：", ":"));
			//获取退票比例
			if( !"".equals(refund) && refund.indexOf("%") >0){
				// Takes the one or two digits just before the first '%'. For "收取20%" the two
				// characters before '%' are "20", which is numeric, so "20" is stored. For "收5%"
				// the pair "收5" fails, so "5" is stored. A '%' at index 0 is skipped by the check
				// above, and a '%' at index 1 only tests one character.
				if (refund.indexOf("%") >=2  ) {
					if( StringUtils.isNumeric(refund.substring(refund.indexOf("%") -2, refund.indexOf("%")))){
						provisionInfoVO.setRefundPercent( refund.substring(refund.indexOf("%") -2, refund.indexOf("%")));
					}else if(StringUtils.isNumeric(refund.substring(refund.indexOf("%") -1, refund.indexOf("%")))) {
						provisionInfoVO.setRefundPercent( refund.substring(refund.indexOf("%") -1, refund.indexOf("%")));
					}
				}else{
					if(StringUtils.isNumeric(refund.substring(refund.indexOf("%") -1, refund.indexOf("%")))) {
						provisionInfoVO.setRefundPercent( refund.substring(refund.indexOf("%") -1, refund.indexOf("%")));
					}
				} 
			}
		} else {
			// Without a seat class only the three rule texts are set, and the remark and refund
			// percent stay unset.
			provisionInfoVO.setRefund(REFUND_FORBID);
			provisionInfoVO.setRebooking(CHANGE_FORBID);
			provisionInfoVO.setEndorse(ENDORSEMENT_FORBID);
		}
		return provisionInfoVO;
	}

	/**
	 * 
	 * <p>
	 * 方法说明: 获取协议运价政策
	 * </p>
	 * 
	 * @param fareitemidforTMC
	 *            协议价id
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static ProvisionInfoVO getProtocolProvisionInfo(Long fareitemidforTMC, String airways,
			String classNO, String beginDate, String depCity, String arrCity) {
		ProvisionInfoVO provisionInfoVO = new ProvisionInfoVO();
		
		// These forbid texts stay in place unless the matching option flag equals exactly "TRUE".
		String refund = "不得退票";
		String rebooking = "不得更改";
		String endorse = "不得签转";
		
		// A null or 0 id makes the result come entirely from the seat-class lookup, including its
		// remark and refund percent.
		if (fareitemidforTMC == null || fareitemidforTMC == 0) {
			return getProvisionInfo(airways, classNO, beginDate, depCity, arrCity);
		}
		OMTMbosTicketProtocolfareItem omtFareItem = new OMTMbosTicketProtocolfareItem();
		Connection conn = ConnFactory.getConnection();
		omtFareItem.setConnection(conn);
		try {
			// As in the fare-item method, a load error is only logged and the options are then
			// read from the item as it stands.
			omtFareItem.load(fareitemidforTMC.intValue());
		} catch (OMTException e) {
			LOG.error("查找退改签报错", e);
		} finally {
			if (conn != null) {
				try {
					ConnFactory.closeConnection(conn);
				} catch (Exception e) {
					LOG.debug("关闭数据连接出错", e);
				}
			}
		}
		
		String cancel = omtFareItem.getItemAllowedCancelOption();//是否允许退票
		String change = omtFareItem.getItemAllowedChangeDateOption();//是否允许更改日期
		String sign = omtFareItem.getItemAllowedSignOption();//是否允许签转

		//退票规则
		if ("TRUE".equals(cancel)) {
			// Even when cancelling is allowed, empty content still falls back to the forbid text.
			refund = omtFareItem.getItemCancelContent();
			refund = (StringUtils.isNotEmpty(refund)) ? refund : "不得退票";
		}
		//改签规则
		if ("TRUE".equals(change)) {
			rebooking = omtFareItem.getItemChangeContent();
			rebooking = (StringUtils.isNotEmpty(rebooking)) ? rebooking : "不得更改";
		}
		//签转规则
		if ("TRUE".equals(sign)) {
			endorse = omtFareItem.getItemSignContent();
			endorse = (StringUtils.isNotEmpty(endorse)) ? endorse : "不得签转";
		}
		
		//置值
		provisionInfoVO.setRefund(refund);
		// Only the three rule texts are filled on this path, and the remark, item type, class
		// level and refund percent are left unset.
		provisionInfoVO.setRebooking(rebooking);
		provisionInfoVO.setEndorse(endorse);
		
		return provisionInfoVO;
	}
}
