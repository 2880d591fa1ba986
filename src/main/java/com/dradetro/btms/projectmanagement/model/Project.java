/*
 * A corporation's project as a plain bean; ProjectManagerImpl fills it from project rows by column
 * name and binds its properties as named SQL parameters.
 */
package com.dradetro.btms.projectmanagement.model;

import com.dradetro.btms.core.model.BaseModel;

/**
 * 项目信息
 */
public class Project extends BaseModel {

	private static final long serialVersionUID = 7183592446735520377L;

	/**
	 * 0 until createProject stores the generated key here.
	 */
	private long projectId;

	private String projectCode;

	private String projectName;

	/**
	 * Scopes the project: code lookups, listings and searches filter on it.
	 */
	private long corporationId;

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public long getCorporationId() {
		return corporationId;
	}

	public void setCorporationId(long corporationId) {
		this.corporationId = corporationId;
	}
}
