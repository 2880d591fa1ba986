/*
 * Describes a customer travel order for the approval flow: internal order code, status, source,
 * travel purpose, urgency, order type, travel type, and free-text coding fields for reason, cost
 * centre and project. It extends Entity, and its getId and setId use a private id declared here.
 * Two display getters rebuild HTML-escaped text from reasonCode and costCenter on every call.
 * Their setters store values those getters never read, so to change what is displayed, set
 * reasonCode or costCenter.
 */
package com.dradetro.btms.approval.adapter.model;

import com.dradetro.btms.approval.adapter.common.Entity;

/**
 * 客户订单
 *
 */

public class SalesOrder extends Entity
{

    private static final long serialVersionUID = -3840459668453450622L;

    private Long id;

    /**
     * 内部订单号
     */
    private String ordercd;

    /**
     * 订单状态
     */
    private String status;

    private String remark;

    private String orderSource;

    /**
     * 要求值：BUSINESS/INTERNAL"(因公)、"FAMILY"（因私、"OTHERS"（其它）
     */
    private String customerQuest;

    /**
     * 
     * 值：
     * NORMAL:普通,TOP:特急,URGENT:紧急,IMMEDIATE:马上处理
     */
    private String urgence;

    /**
     * 
     * 要求值 ："PURCHASING"(购买订单）,
     * "RETURNTICKET"（退票订单）,"CHANGE"(改签订单),"CHANGECABIN"(升舱订单)
     * ,"CHANGLINES"(改航线订单）,^ "CHANGETIME"(改时间), "WAITINGLIST"(候补机,"OTHERS"（其他）
     */
    private String orderType;

    private String travelType;

    /**
     * 动态字段（单）
     */
    private String reasonCode;

    /**
     * 动态字段(多)
     */
    private String costCenter;

    private String projectCode;

    /**
     * 委托书ID
     */
    private String agentid;

    /**
     * 多个成本中心的时候的显示
     */
    private String costCenterModel;

    /**
     * 多个预算编码的显示
     */
    private String reasonCodeModel;

    private String travelNotes;

    /**
     * Built from reasonCode on each call; the reasonCodeModel field set below is never read here.
     * Null or empty gives "". After escaping "&" first (so "&lt;" is not escaped twice) and then
     * "<", one "@" splits into two numbered parts, e.g. "A@B" gives "1:A   2:B". With three or
     * more parts, or a blank single value, the escaped string is returned as is.
     */
    public String getReasonCodeModel()
    {
        if (null == getReasonCode() || "".equals(getReasonCode()))
        {
            return "";
        }
        else
        {
            String reason = getReasonCode();
            if (reason.indexOf("&") != -1)
            {
                reason = reason.replace("&", "&amp;");
            }
            if (reason.indexOf("<") != -1)
            {
                reason = reason.replace("<", "&lt;");
            }
            // String.split drops trailing empty parts. So "A@" gives one part and returns "1:A",
            // and "@B" gives two parts and returns "1:   2:B". A lone "@" gives no parts at all
            // and falls through to return "@" unchanged.
            String[] reasonCodes = reason.split("@");
            if (reasonCodes.length == 1 && !"".equals(reason.trim()))
            {
                return "1:" + reasonCodes[0];
            }
            else if (reasonCodes.length == 2)
            {
                return "1:" + reasonCodes[0] + "   2:" + reasonCodes[1];
            }
            else
            {
                return reason;
            }
        }

    }

    /**
     * Stores into reasonCodeModel only. A later getReasonCodeModel call still derives its value
     * from reasonCode, so setting "X" and then reading gives "" while reasonCode is null.
     */
    public void setReasonCodeModel(String reasonCodeModel)
    {
        this.reasonCodeModel = reasonCodeModel;
    }

    /**
     * Built from costCenter on each call, ignoring the costCenterModel field; null or empty gives
     * "N/A". Escapes "&" before "<", so "a<b&c" becomes "a&lt;b&amp;c".
     */
    public String getCostCenterModel()
    {
        // Only null or exactly "" map to "N/A". A whitespace-only cost centre such as "  " is
        // returned unchanged.
        if (null == getCostCenter() || "".equals(getCostCenter()))
        {
            return "N/A";
        }
        else
        {
            String costc = getCostCenter();
            if (costc.indexOf("&") != -1)
            {
                costc = costc.replace("&", "&amp;");
            }
            // Testing the unescaped value gives the same answer as testing costc, because
            // replacing "&" with "&amp;" never adds a "<".
            if (getCostCenter().indexOf("<") != -1)
            {
                costc = costc.replace("<", "&lt;");
            }
            return costc;
        }
    }

    /**
     * Stored but never read by getCostCenterModel. Setting "X" while costCenter is null still
     * reads back "N/A".
     */
    public void setCostCenterModel(String costCenterModel)
    {
        this.costCenterModel = costCenterModel;
    }

    public String getAgentid()
    {
        return agentid;
    }

    public void setAgentid(String agentid)
    {
        this.agentid = agentid;
    }

    public String getCostCenter()
    {
        return costCenter;
    }

    public void setCostCenter(String costCenter)
    {
        this.costCenter = costCenter;
    }

    public String getCustomerQuest()
    {
        return customerQuest;
    }

    public void setCustomerQuest(String customerQuest)
    {
        this.customerQuest = customerQuest;
    }

    /**
     * Returns the id declared in this class; the override does not delegate to Entity.
     */
    @Override
    public Long getId()
    {
        return id;
    }

    @Override
    public void setId(Long id)
    {
        this.id = id;
    }

    public String getOrdercd()
    {
        return ordercd;
    }

    public void setOrdercd(String ordercd)
    {
        this.ordercd = ordercd;
    }

    public String getOrderSource()
    {
        return orderSource;
    }

    public void setOrderSource(String orderSource)
    {
        this.orderSource = orderSource;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }

    public String getProjectCode()
    {
        return projectCode;
    }

    public void setProjectCode(String projectCode)
    {
        this.projectCode = projectCode;
    }

    public String getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode)
    {
        this.reasonCode = reasonCode;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getTravelType()
    {
        return travelType;
    }

    public void setTravelType(String travelType)
    {
        this.travelType = travelType;
    }

    public String getUrgence()
    {
        return urgence;
    }

    public void setUrgence(String urgence)
    {
        this.urgence = urgence;
    }

    public String getTravelNotes()
    {
        return travelNotes;
    }

    public void setTravelNotes(String travelNotes)
    {
        this.travelNotes = travelNotes;
    }

}
