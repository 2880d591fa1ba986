package com.dradetro.btms.organization.configuration.model;

/**
 * Desription: 消息渠道
 */
public enum MessageChannel {
    /**
     * web页面
     */
    WEB,
    /**
     * 呼叫中心
     */
    CC,
}
