package com.dradetro.btms.organization.configuration.manager;

import com.dradetro.btms.organization.configuration.model.Personalisation;
import com.dradetro.btms.organization.configuration.model.ServiceType;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * 暂时定义此个性化定积服务为企业提供服务
 * 
 */
@PublishedService
public interface PersonalisationManager {
	/**
	 * 根据企业id得到个性化定义数据
	 * 
	 * @param corporationId
	 * @return
	 */
	List<Personalisation> retrieveServicesByCorporationId(long corporationId);

	/**
	 * 根据id和类型删除个性化服务
	 * 
	 * @param serviceId
	 * @param serviceType
	 * @return
	 */
	boolean removeServiceByIdAndType(long serviceId, ServiceType serviceType);

	/**
	 * 根据id，得到个性化定义的某些信息
	 * 
	 * @param serviceId
	 * @param serviceType
	 * @return
	 */
	Personalisation retrievePersonalServiceByServiceIdAndType(long serviceId, ServiceType serviceType);

	/**
	 * 通过corporationId得到订座开关的暂时办法
	 * 
	 * @param corporationId
	 * @return
	 */
	Personalisation retrievePersonalServiceByCorporationId(long corporationId);

	/**
	 * 创建
	 * 
	 * @param service
	 * @param corporationId
	 * @param serviceType
	 * @return
	 * @throws ServiceManagerException
	 */
	Object createService(Object service, long corporationId, ServiceType serviceType)
			throws ServiceManagerException;

	/**
	 * 更新
	 * 
	 * @param service
	 * @param serviceType
	 * @return
	 * @throws ServiceManagerException
	 */
	Object updateService(Object service, ServiceType serviceType) throws ServiceManagerException;
}
