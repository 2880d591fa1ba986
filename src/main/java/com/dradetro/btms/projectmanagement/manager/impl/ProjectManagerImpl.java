/*
 * Stores and reads projects in the project table through Spring JDBC, mapping rows to Project
 * beans by column name. Create and update bind the project's properties as named parameters,
 * create writes the generated project_id back, and database failures surface as
 * ProjectManagerException with PROJECT_SAVE_ERROR naming the project code. Single-project lookups
 * return the first row in project_id order or null, and the paged search fills the caller's
 * PageOption with the total before reading one page.
 */
package com.dradetro.btms.projectmanagement.manager.impl;

import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.manager.ProjectManagerException;
import com.dradetro.btms.projectmanagement.model.Project;

import java.util.List;

import org.mangocube.corenut.commons.exception.ErrorCode;
import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 项目信息管理 over the project table.
 */
public class ProjectManagerImpl implements ProjectManager {

	public enum ProjectManagerError {

		@ErrorCode(comment = "project can't be saved")
		PROJECT_SAVE_ERROR;
	}

	private static final BeanPropertyRowMapper<Project> PROJECT_MAPPER = BeanPropertyRowMapper.newInstance(Project.class);

	private final NamedParameterJdbcTemplate jdbc;

	public ProjectManagerImpl(NamedParameterJdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	public Project retrieveProjectById(Long projectId) {
		// Null when no project has that id.
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM project WHERE project_id = ?",
				PROJECT_MAPPER, projectId));
	}

	public Project retrieveProjectByCode(String projectCode, Long corporationId) {
		// A code is looked up within one corporation; the lowest project_id wins if it repeats.
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(
				"SELECT * FROM project WHERE project_code = ? AND corporation_id = ? ORDER BY project_id",
				PROJECT_MAPPER, projectCode, corporationId));
	}

	public List<Project> retrieveProjectsByCorporationId(Long corporationId) {
		return jdbc.getJdbcTemplate().query("SELECT * FROM project WHERE corporation_id = ? ORDER BY project_id",
				PROJECT_MAPPER, corporationId);
	}

	/**
	 * The projects of a corporation whose code or name holds the criteria (all of them when it is
	 * empty), one page of them; the page option gets the count found.
	 */
	public PageQueryResult<Project> retrieveProjectsByQryCriteriaOnPage(long corporationId, String qryCriteria,
			PageOption pageOption) {
		// One pattern serves both columns: "A1" gives "%A1%", which matches code "A12" or a name
		// holding "A1"; null behaves like empty.
		String like = "%" + (qryCriteria == null ? "" : qryCriteria) + "%";
		String where = " FROM project WHERE corporation_id = ? AND (project_code LIKE ? OR project_name LIKE ?)";
		// Counted on the same clause as the page, and stored on the caller's PageOption.
		pageOption.setTotalCount(jdbc.getJdbcTemplate().queryForObject("SELECT COUNT(*)" + where, Integer.class,
				corporationId, like, like));
		// Page size and offset come from the same PageOption, rows in project_id order.
		List<Project> projects = jdbc.getJdbcTemplate().query("SELECT *" + where + " ORDER BY project_id LIMIT ? OFFSET ?",
				PROJECT_MAPPER, corporationId, like, like, pageOption.getPageSize(), pageOption.getOffset());
		return new PageQueryResult<Project>(projects, pageOption);
	}

	/**
	 * No field checks here; a constraint failure in the database surfaces as PROJECT_SAVE_ERROR.
	 */
	public Project createProject(Project project) throws ProjectManagerException {
		try {
			KeyHolder keyHolder = new GeneratedKeyHolder();
			jdbc.update("INSERT INTO project (project_code, project_name, corporation_id, create_by)"
					+ " VALUES (:projectCode, :projectName, :corporationId, :createBy)",
					new BeanPropertySqlParameterSource(project), keyHolder, new String[] {"project_id"});
			project.setProjectId(keyHolder.getKey().longValue());
		} catch (DataAccessException e) {
			throw new ProjectManagerException(ProjectManagerError.PROJECT_SAVE_ERROR, e, project.getProjectCode());
		}
		return project;
	}

	public Project updateProject(Project project) throws ProjectManagerException {
		try {
			// create_by is left as stored; an unknown projectId updates no row and the object
			// still comes back unchanged.
			jdbc.update("UPDATE project SET project_code = :projectCode, project_name = :projectName,"
					+ " corporation_id = :corporationId WHERE project_id = :projectId", new BeanPropertySqlParameterSource(project));
		} catch (DataAccessException e) {
			throw new ProjectManagerException(ProjectManagerError.PROJECT_SAVE_ERROR, e, project.getProjectCode());
		}
		return project;
	}

	public boolean removeProject(long projectId) {
		// True only when a row was deleted.
		return jdbc.getJdbcTemplate().update("DELETE FROM project WHERE project_id = ?", projectId) > 0;
	}
}
