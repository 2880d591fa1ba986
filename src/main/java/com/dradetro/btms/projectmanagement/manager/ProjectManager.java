package com.dradetro.btms.projectmanagement.manager;

import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.projectmanagement.model.Project;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * 项目信息管理接口
 */
public interface ProjectManager {
	/**
	 * 根据项目id检索项目信息
	 * 
	 * @param projectId
	 * @return 项目信息
	 */
	public Project retrieveProjectById(Long projectId);
	
	/**
	 * 根据项目编号检索项目信息
	 * 
	 * @param projectCode
	 * @param corporationId
	 * @return 项目信息
	 */
	public Project retrieveProjectByCode(String projectCode, Long corporationId);

	/**
	 * 根据所属公司id检索项目信息
	 * 
	 * @param corporationId
	 * @return 项目信息列表
	 */
	public List<Project> retrieveProjectsByCorporationId(Long corporationId);
	
	/**
	 * 根据项目查询条件检索项目信息
	 * 
	 * @param corporationId
	 * @param qryCriteria
	 * @param pageOption
	 * @return 项目信息列表
	 */
	public PageQueryResult<Project> retrieveProjectsByQryCriteriaOnPage(
			long corporationId, String qryCriteria, PageOption pageOption);
	
	/**
	 * 创建项目
	 * 
	 * @param project
	 * @return 项目信息（带id）
	 * @throws ProjectManagerException
	 */
	public Project createProject(Project project) throws ProjectManagerException;
	
	/**
	 * 更新项目
	 * 
	 * @param project
	 * @return 项目信息
	 * @throws ProjectManagerException
	 */
	public Project updateProject(Project project) throws ProjectManagerException;
	
	/**
	 * 删除项目
	 * 
	 * @param projectId
	 * @return true:成功/false:失败
	 */
	public boolean removeProject(long projectId);
}
