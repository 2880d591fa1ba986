/*
 * Plain serializable base holding a record's id, name, creator and creation date through getters
 * and setters, with no checks on any value.
 */
package com.dradetro.btms.approval.adapter.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体基类: id, name, creator and creation date of an order-system record.
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 2847706012135781446L;

	/**
	 * Protected so subclasses can read and assign the id directly; every other field is reached
	 * only through its accessors.
	 */
	protected Long id;

	private String name;

	private String creator;

	private Date createDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
