/*
 * Carries a message type's code and title, both fixed at construction, plus an optional mail send
 * type.
 */
package com.dradetro.btms.approval.adapter.model;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {
    private static final long serialVersionUID = -33139182455702536L;

    private final String code;

    private final String title;

    private String mailSendType;

    /**
     * Leaves mailSendType null.
     */
    public MessageTypeBean(String code, String title)
    {
        this.code = code;
        this.title = title;
    }
    public MessageTypeBean(String code, String title, String mailSendType)
    {
        this.code = code;
        this.title = title;
        this.mailSendType = mailSendType;
    }
    public String getCode()
    {
        return code;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Returns null when the object was built with the two-argument constructor, and no setter
     * exists to change it.
     */
    public String getMailSendType()
    {
        return mailSendType;
    }
}
