/*
 * Writes one approval_record row per decision, reads records by detail, order or approval, and
 * builds the paged approval lists. Each of the eight paged methods joins a scope fragment (ADMIN
 * or NORMAL) to a result fragment (ALL, PASS, WAIT or REJECT) and hands the text to page. page
 * appends it to the shared FROM and WHERE of DETAIL_ROWS, runs a count and then a LIMIT/OFFSET
 * select with the same parameters, and stores the total in the PageOption it was given. Pass and
 * reject results are matched against ApprovalDetailManageImpl's PASSES and REJECTS, so both
 * classes agree on the stored names.
 */
package com.dradetro.btms.approval.manage.impl;

import com.dradetro.btms.approval.manage.ApprovalLogManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalRecord;
import com.dradetro.btms.approval.model.ApprovalRecordQueryDto;
import com.dradetro.btms.approval.model.ApprovalRecordVo;
import com.dradetro.btms.core.model.PageQueryResult;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 审批记录 over the approval_record table (one record per decision on a detail, its result and
 * channel by name), and the paged lists of approval details. A listed row is a VALID detail of a
 * node the approval has reached (one with a selected approver), with its approval and its latest
 * record. An admin lists the rows of the query's corporation, a normal approver the rows of nodes
 * he was selected for. Pass and reject go by the detail's result; waiting rows have none yet and
 * belong to an approval that hasn't FINISHed.
 */
public class ApprovalLogManageImpl implements ApprovalLogManage {

    private static final BeanPropertyRowMapper<ApprovalRecord> RECORD_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalRecord.class);

    private static final BeanPropertyRowMapper<ApprovalRecordVo> VO_MAPPER =
            BeanPropertyRowMapper.newInstance(ApprovalRecordVo.class);

    /**
     * Starts with a comma because it always follows other select columns.
     */
    private static final String APPROVAL_COLUMNS = ", a.approve_id AS approval_id, a.approve_name, a.approve_cd,"
            + " a.status_code, a.corporation_id";

    /**
     * The correlated subquery picks the detail's highest record id, so each detail joins at most
     * its latest record, and a detail with no record still appears with null record columns. The
     * string ends inside WHERE, so every fragment below starts with AND.
     */
    private static final String DETAIL_ROWS = " FROM approval_detail d JOIN approval a ON a.approve_id = d.approval_id"
            + " LEFT JOIN approval_record r ON r.approval_record_id = (SELECT MAX(l.approval_record_id)"
            + " FROM approval_record l WHERE l.approval_detail_id = d.approval_detail_id) WHERE d.status = :valid";

    /**
     * Restricted to the query's corporation, and only to nodes with at least one selected
     * approver, whoever that is.
     */
    private static final String ADMIN = " AND a.corporation_id = :corporationId"
            + " AND EXISTS (SELECT 1 FROM selected_approval_man s"
            + " WHERE s.approval_id = d.approval_id AND s.node_id = d.node_id)";

    /**
     * Same node check, but the selected approver must be the querying member.
     */
    private static final String NORMAL = " AND EXISTS (SELECT 1 FROM selected_approval_man s"
            + " WHERE s.approval_id = d.approval_id AND s.node_id = d.node_id AND s.member_ship_cd = :memberCd)";

    /**
     * Empty, so the All lists use the scope condition alone while keeping the same
     * scope-plus-result form.
     */
    private static final String ALL = "";

    private static final String PASS = " AND d.result IN (:passes)";

    /**
     * Tested with IS NULL because IN never matches a null result; undecided details of a FINISHed
     * approval are left out.
     */
    private static final String WAIT = " AND d.result IS NULL AND a.status_code <> :finish";

    private static final String REJECT = " AND d.result IN (:rejects)";

    private final NamedParameterJdbcTemplate jdbc;

    public ApprovalLogManageImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public ApprovalRecord createApprovalLog(ApprovalRecord approvalRecord) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update("INSERT INTO approval_record (approval_detail_id, node_id, result, approval_time, approval_man_id,"
                + " approval_man_name, remark, channel, order_cd, member_cd, sumreceivable, approval_type)"
                + " VALUES (:approvalDetailId, :nodeId, :result, :approvalTime, :approvalManId, :approvalManName,"
                + " :remark, :channel, :orderCd, :memberCd, :sumreceivable, :approvalType)",
                new BeanPropertySqlParameterSource(approvalRecord), keyHolder, new String[] {"approval_record_id"});
        // The generated approval_record_id is set on the record passed in, which is returned.
        approvalRecord.setApprovalRecordId(keyHolder.getKey().longValue());
        return approvalRecord;
    }

    /** The order's latest record that passed, by an approver or an admin; null when none did. */
    public ApprovalRecord retrieveLastAuditPassRecord(String orderCd) {
        // Records store results by the same names as details, so PASSES applies; with ids
        // descending, the first row is the latest.
        return CollectionUtils.firstElement(jdbc.query("SELECT * FROM approval_record WHERE order_cd = :orderCd"
                + " AND result IN (:passes)"
                + " ORDER BY approval_record_id DESC", new MapSqlParameterSource("orderCd", orderCd)
                .addValue("passes", ApprovalDetailManageImpl.PASSES), RECORD_MAPPER));
    }

    public List<ApprovalRecord> retrieveApprovalLogByApprovalDetailId(long approvalDetailId) {
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_record WHERE approval_detail_id = ?"
                + " ORDER BY approval_record_id", RECORD_MAPPER, approvalDetailId);
    }

    public List<ApprovalRecord> retrieveApprovalLogByOrderCd(String orderCd) {
        return jdbc.getJdbcTemplate().query("SELECT * FROM approval_record WHERE order_cd = ?"
                + " ORDER BY approval_record_id", RECORD_MAPPER, orderCd);
    }

    public List<ApprovalRecord> retrieveApprovalRecordByApprovalId(long approvalId) {
        // Records of every detail of the approval, across orders and nodes, oldest first.
        return jdbc.getJdbcTemplate().query("SELECT r.* FROM approval_record r JOIN approval_detail d"
                + " ON d.approval_detail_id = r.approval_detail_id WHERE d.approval_id = ?"
                + " ORDER BY r.approval_record_id", RECORD_MAPPER, approvalId);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveAdminAllApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        // ADMIN + ALL is just ADMIN's conditions, since ALL adds nothing.
        return page(ADMIN + ALL, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveAdminPassApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(ADMIN + PASS, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveAdminWaitApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(ADMIN + WAIT, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveNormalAllApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(NORMAL + ALL, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveAdminRejectApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(ADMIN + REJECT, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveNormalWaitApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(NORMAL + WAIT, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveNormalPassApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(NORMAL + PASS, queryDto, pageOption);
    }

    public PageQueryResult<ApprovalRecordVo> retrieveNormalRejectApproval(ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        return page(NORMAL + REJECT, queryDto, pageOption);
    }

    /** The order's records, each with its approval. */
    public List<ApprovalRecordVo> retrieveApprovalRecordByOrderCd(String orderCd) {
        // A record whose detail or approval row is missing drops out of the inner joins.
        return jdbc.getJdbcTemplate().query("SELECT r.*" + APPROVAL_COLUMNS + " FROM approval_record r"
                + " JOIN approval_detail d ON d.approval_detail_id = r.approval_detail_id"
                + " JOIN approval a ON a.approve_id = d.approval_id WHERE r.order_cd = ?"
                + " ORDER BY r.approval_record_id", VO_MAPPER, orderCd);
    }

    /** One page of the detail rows that meet the conditions, in the order they were created. */
    private PageQueryResult<ApprovalRecordVo> page(String conditions, ApprovalRecordQueryDto queryDto,
            PageOption pageOption) {
        // Every parameter is bound on each call, even those the chosen fragments don't mention;
        // NamedParameterJdbcTemplate only reads the names that appear in the SQL.
        MapSqlParameterSource params = new MapSqlParameterSource("memberCd", queryDto.getMemberCd())
                .addValue("corporationId", queryDto.getCorporationId())
                .addValue("valid", ApprovalDetail.Status.VALID.getValue())
                .addValue("finish", Approval.Status.FINISH.getValue())
                .addValue("passes", ApprovalDetailManageImpl.PASSES)
                .addValue("rejects", ApprovalDetailManageImpl.REJECTS)
                .addValue("limit", pageOption.getPageSize()).addValue("offset", pageOption.getOffset());
        // The count uses the same FROM and conditions, so the total covers all pages; it is
        // written into pageOption, which the result then carries.
        pageOption.setTotalCount(jdbc.queryForObject("SELECT COUNT(*)" + DETAIL_ROWS + conditions, params,
                Integer.class));
        // Decision columns come from the detail, not the record; only the record id, member,
        // amount and type come from the latest record, and COALESCE makes a detail without any
        // record read 0 for id and amount.
        List<ApprovalRecordVo> rows = jdbc.query("SELECT d.approval_detail_id, d.node_id, d.order_cd, d.result,"
                + " d.approval_time, d.approval_man_id, d.approval_man_name, d.remark, d.channel,"
                + " COALESCE(r.approval_record_id, 0) AS approval_record_id, r.member_cd,"
                + " COALESCE(r.sumreceivable, 0) AS sumreceivable, r.approval_type" + APPROVAL_COLUMNS + DETAIL_ROWS
                + conditions + " ORDER BY d.approval_detail_id LIMIT :limit OFFSET :offset", params, VO_MAPPER);
        // pageOption goes back with the rows; with page size 20 and offset 40, they are the 41st
        // to 60th matching details by detail id.
        return new PageQueryResult<ApprovalRecordVo>(rows, pageOption);
    }
}
