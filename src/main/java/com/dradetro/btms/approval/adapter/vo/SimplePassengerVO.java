/*
 * Describes one passenger by certificate type and number, name, level, type, identity, birth date,
 * phone, mobile and e-mail. Besides accessors it defines identity: equals and hashCode rely only
 * on certificate number, certificate type and name, so two objects differing in any other field
 * still count as the same passenger in sets and maps.
 */
package com.dradetro.btms.approval.adapter.vo;

import java.util.Date;

/**
 * 简单的乘机人vo类
 */
public class SimplePassengerVO {
	/**
	 * Not part of equality, so passengers with different ids but the same certificate and name are
	 * equal.
	 */
	private long id;
	private String certtype;
	private String certid;
	private String psgname;
	// 旅客级别属性
	private String level;
	private String psgtype;
	private String identity;
	private Date psgbirthdate;
	private String psgtel;
	// 电子邮箱
	private String email;
	// 手机号码
	private String psgMobile;

	public String getCertid() {
		return certid;
	}

	public void setCertid(String certid) {
		this.certid = certid;
	}

	public String getCerttype() {
		return certtype;
	}

	public void setCerttype(String certtype) {
		this.certtype = certtype;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * @return the psgbirthdate
	 */
	public Date getPsgbirthdate() {
		return psgbirthdate;
	}

	/**
	 * @param psgbirthdate
	 *            the psgbirthdate to set
	 */
	public void setPsgbirthdate(Date psgbirthdate) {
		this.psgbirthdate = psgbirthdate;
	}

	public String getPsgname() {
		return psgname;
	}

	public void setPsgname(String psgname) {
		this.psgname = psgname;
	}

	/**
	 * @return the psgtype
	 */
	public String getPsgtype() {
		return psgtype;
	}

	/**
	 * @param psgtype
	 *            the psgtype to set
	 */
	public void setPsgtype(String psgtype) {
		this.psgtype = psgtype;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the psgtel
	 */
	public String getPsgtel() {
		return psgtel;
	}

	/**
	 * @param psgtel
	 *            the psgtel to set
	 */
	public void setPsgtel(String psgtel) {
		this.psgtel = psgtel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof SimplePassengerVO)) {
			return false;
		}
		SimplePassengerVO mObj = (SimplePassengerVO) obj;
		// Calls equals on this object's own fields, so a null certid, certtype or psgname here
		// throws NullPointerException, while a null on the other side just gives false.
		return getCertid().equals(mObj.getCertid())
				&& getCerttype().equals(mObj.getCerttype())
				&& getPsgname().equals(mObj.getPsgname());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Joins fields without separators, and a null field becomes the text null. Certid A1,
		// certtype NI and name Li give the class name plus ":A1NILi", the same string as A1N, I,
		// Li; equals still tells such pairs apart.
		String hashStr = getClass().getName() + ":" + getCertid() + getCerttype()
				+ getPsgname();
		return hashStr.hashCode();
	}

	public String getPsgMobile() {
		return psgMobile;
	}

	public void setPsgMobile(String psgMobile) {
		this.psgMobile = psgMobile;
	}

}
