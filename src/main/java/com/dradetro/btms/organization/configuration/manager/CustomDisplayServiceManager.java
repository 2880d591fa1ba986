package com.dradetro.btms.organization.configuration.manager;

/**
 * Display-setting manager; besides the shared contract it can remove a single customer code entry.
 */
public interface CustomDisplayServiceManager extends PersonalServiceManager {

	/**
	 * 删除ID为codeId的工号
	 *
	 * @param codeId
	 *            工号ID
	 * @return 是否删除成功：true:删除成功；false：删除不成功；
	 */
	public boolean removeCustomerCodeById(long codeId);


}
