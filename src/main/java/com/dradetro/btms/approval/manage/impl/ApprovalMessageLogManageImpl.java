/*
 * Writes and reads rows of approval_message, the log of messages sent for an order, through a
 * NamedParameterJdbcTemplate. Inserts take every parameter from the bean's getters and write the
 * generated msg_id back onto the passed object; reads map columns to properties by name.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalMessageLogManage;
import com.dradetro.btms.approval.model.ApprovalMessage;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 审批短信或邮件日志 over the approval_message table, stored as the caller gives it (sendType is
 * derived from messageType, so it isn't stored).
 */
public class ApprovalMessageLogManageImpl implements ApprovalMessageLogManage {

    private static final BeanPropertyRowMapper<ApprovalMessage> MESSAGE_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalMessage.class);

    private final NamedParameterJdbcTemplate jdbc;

    public ApprovalMessageLogManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public ApprovalMessage createApprovalMessageLog(ApprovalMessage approvalMessage) {
        // Only msg_id is requested as the generated key, so the id set on the bean is that
        // column's value.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO approval_message (msg_content, send_time, create_time, order_id, member_cd,"
                + " status_code, sender, send_chanel, message_type, send_object, send_number, url, send_date, channel)"
                + " VALUES (:msgContent, :sendTime, :createTime, :orderId, :memberCd, :statusCode, :sender,"
                + " :sendChanel, :messageType, :sendObject, :sendNumber, :url, :sendDate, :channel)",
                new BeanPropertySqlParameterSource(approvalMessage), keyHolder, new String[] {"msg_id"});
        // The caller's object is updated and returned, not a copy.
        approvalMessage.setMsgId(keyHolder.getKey().longValue());
        return approvalMessage;
    }

    public List<ApprovalMessage> retrieveApprovalMessageByOrderId(long orderId) {
        // Every message logged for the order, in msg_id order; an order with none gives an empty
        // list.
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_message WHERE order_id = ? ORDER BY msg_id",
                MESSAGE_MAPPER, orderId);
    }
}
