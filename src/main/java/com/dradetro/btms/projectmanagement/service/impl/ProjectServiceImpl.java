/*
 * Exposes read-only project lookups by delegating each call to a ProjectManager, boxing the long
 * arguments into the Long values the manager takes.
 */
package com.dradetro.btms.projectmanagement.service.impl;

import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.model.Project;
import com.dradetro.btms.projectmanagement.service.ProjectService;

import java.util.List;

/**
 * 项目信息服务 over the project manager.
 */
public class ProjectServiceImpl implements ProjectService {

	/**
	 * The only collaborator, set once; this service adds no checks of its own.
	 */
	private final ProjectManager projectManager;

	public ProjectServiceImpl(ProjectManager projectManager) {
		this.projectManager = projectManager;
	}

	public Project retrieveProjectById(long projectId) {
		return projectManager.retrieveProjectById(projectId);
	}

	public List<Project> retrieveProjectsByCorporationId(long corporationId) {
		return projectManager.retrieveProjectsByCorporationId(corporationId);
	}

	public Project retrieveProjectByCode(String projectCode, long corporationId) {
		return projectManager.retrieveProjectByCode(projectCode, corporationId);
	}
}
