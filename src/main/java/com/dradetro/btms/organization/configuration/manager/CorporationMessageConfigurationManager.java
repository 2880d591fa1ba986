package com.dradetro.btms.organization.configuration.manager;

import com.dradetro.btms.organization.configuration.model.MessageConfiguration;

import java.util.List;

/**
 * Description: 企业消息配置
 */

public interface CorporationMessageConfigurationManager {
    /**
     * 创建企业消息
     * @param messageConfiguration
     * @return
     */
    MessageConfiguration createCorporationMessageConfiguration(MessageConfiguration messageConfiguration, long corporationId) throws CorporationConfigException;

    /**
     * 更新企业消息
     * @param messageConfiguration
     * @return
     */
    MessageConfiguration updateCorporationMessageConfiguration(MessageConfiguration messageConfiguration) throws CorporationConfigException;

    /**
     * 删除企业消息
     * @param id
     * @return
     */
    boolean removeCorporationMessageConfiguration(long id);

    /**
     * 根据id，得到企业消息
     * @param id
     * @return
     */
    MessageConfiguration retrieveCorporationMessageConfigurationById(long id);

    /**
     * 根据公司id，得到该公司消息列表
     * @param corporationId
     * @return
     */
    List<MessageConfiguration> retrieveCorporationMsgConfigByCorporationId(long corporationId);
}
