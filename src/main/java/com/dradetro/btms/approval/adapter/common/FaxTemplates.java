/*
 * Maps message type codes to fax template numbers through a static map filled once when the class
 * loads; lookups go through getFaxTemplateNo.
 */
package com.dradetro.btms.approval.adapter.common;

import java.util.HashMap;
import java.util.Map;

public class FaxTemplates {
	 /** 各line 的Fax Template 类型 */
    public static Map<String, String> faxTemplateMap = new HashMap<String,String>();
    
    static {
    	// All six registered message types share the same template number "86".
    	faxTemplateMap.put(MessageTypes.FAX_TRAVELCONFIRMATION.getCode(), "86");
        faxTemplateMap.put(MessageTypes.FAX_RECEIPT.getCode(), "86");
        faxTemplateMap.put(MessageTypes.FAX_TRAVELCONFIRMATION_ANYONG.getCode(), "86");
        faxTemplateMap.put(MessageTypes.FAX_RECEIPT_ANYONG.getCode(), "86");
        faxTemplateMap.put(MessageTypes.FAX_TRAVELCONFIRMATION_SHANGQI.getCode(), "86");
        faxTemplateMap.put(MessageTypes.FAX_RECEIPT_SHANGQI.getCode(), "86");
    }
    
    /**
     * 获取各line所用的Fax Template 编号
     * @param  messageTypeCode messageType 类型编号
     * @return faxTemplate 编号如 "86"
     */
    public static String getFaxTemplateNo(String messageTypeCode) {
        // Returns null for any code not registered in the static block, and also for a null code.
        return faxTemplateMap.get(messageTypeCode);
    }
}
