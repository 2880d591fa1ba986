/*
 * Carries the fare-rule texts for one flight segment, most of them JSON strings, together with
 * refund percentage, policy file link, item type, cabin class and carrier. Apart from plain
 * getters and setters, its only logic is toString, which uses null2Space to render eight of the
 * fields as single-quoted JSON-like text.
 */
package com.dradetro.btms.approval.adapter.vo;

import java.io.Serializable;

/**
 * 航程条款信息vo类.
 */
public class ProvisionInfoVO implements Serializable {

  /**
   * Fixed serialization version id; changing it makes instances serialized with the old id fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -6793829965645510132L;

  private String departure; // 航程下精简舱位条款中departure 的json字串

  private String arrival; // 航程下精简舱位条款中arrival 的json字串

  private String refund; // 航程下精简舱位条款中退票的json字串

  private String rebooking; // 航程下精简舱位条款中改期的json字串

  private String endorse; // 航程下精简舱位条款中签转的json字串

  private String remark; // 航程下精简舱位条款中各rule_id 的json字串

  /**
   * Stored as text rather than a number, so any arithmetic on it needs parsing first.
   */
  private String refundPercent; // 航程下精简舱位自愿条款中得 退票扣点值

  private String fileUrl; // 政策文件对应的URL

  private String itemType;// 自愿非自愿

  private String classLevel; // 舱等

  private String copartner; // 承运航空

  @Override
  public String toString() {
    // Keys and values are wrapped in single quotes and values go in unchanged; itemType,
    // classLevel and copartner are left out. A segment with only refund set to R gives
    // {'departure':'','arrival':'','refund':'R',...} with every other listed key empty.
    StringBuffer temp = new StringBuffer("");
    temp.append("{");
    temp.append("'departure':'").append(null2Space(departure)).append("'");
    temp.append(",'arrival':'").append(null2Space(arrival)).append("'");
    temp.append(",'refund':'").append(null2Space(refund)).append("'");
    temp.append(",'rebooking':'").append(null2Space(rebooking)).append("'");
    temp.append(",'endorse':'").append(null2Space(endorse)).append("'");
    temp.append(",'remark':'").append(null2Space(remark)).append("'");
    temp.append(",'refundPercent':'").append(null2Space(refundPercent)).append("'");
    temp.append(",'fileUrl':'").append(null2Space(fileUrl)).append("'");
    temp.append("}");
    return temp.toString();
  }

  /**
   * Turns null into the empty string and returns any other value as is, so toString never prints
   * the word null.
   */
  private static String null2Space(String str) {
    if (null == str) {
      return "";
    }
    return str;
  }

  public String getRefund() {
    return refund;
  }

  public void setRefund(String refund) {
    this.refund = refund;
  }

  public String getRebooking() {
    return rebooking;
  }

  public void setRebooking(String rebooking) {
    this.rebooking = rebooking;
  }

  public String getEndorse() {
    return endorse;
  }

  public void setEndorse(String endorse) {
    this.endorse = endorse;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getRefundPercent() {
    return refundPercent;
  }

  public void setRefundPercent(String refundPercent) {
    this.refundPercent = refundPercent;
  }

  public String getDeparture() {
    return departure;
  }

  public void setDeparture(String departure) {
    this.departure = departure;
  }

  public String getArrival() {
    return arrival;
  }

  public void setArrival(String arrival) {
    this.arrival = arrival;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  public String getClassLevel() {
    return classLevel;
  }

  public void setClassLevel(String classLevel) {
    this.classLevel = classLevel;
  }

  public String getItemType() {
    return itemType;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public String getCopartner() {
    return copartner;
  }

  public void setCopartner(String copartner) {
    this.copartner = copartner;
  }

}
