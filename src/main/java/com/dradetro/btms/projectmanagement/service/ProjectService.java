package com.dradetro.btms.projectmanagement.service;

import com.dradetro.btms.projectmanagement.model.Project;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.corenut.scm.Transaction;

/**
 * 项目信息服务接口
 */
@PublishedService
public interface ProjectService {
	/**
	 * 根据项目id检索项目信息
	 * 
	 * @param projectId
	 * @return 项目信息
	 */
	@Transaction(type=Transaction.TransactionType.NOT_SUPPORTED)
	public Project retrieveProjectById(long projectId);

	/**
	 * 根据所属公司id检索项目信息
	 * 
	 * @param corporationId
	 * @return 项目信息列表
	 */
	@Transaction(type=Transaction.TransactionType.NOT_SUPPORTED)
	public List<Project> retrieveProjectsByCorporationId(long corporationId);
	
	/**
	 * 根据项目编号检索项目信息
	 * 
	 * @param projectCode
	 * @param corporationId
	 * @return 项目信息
	 */
	@Transaction(type=Transaction.TransactionType.NOT_SUPPORTED)
	public Project retrieveProjectByCode(String projectCode, long corporationId);
}
