/*
 * Reads orders and their tickets, passengers, trips and payment from the order tables with Spring
 * JDBC, mapping rows to beans by column name, and writes message log rows. getOrderByOrderCd and
 * the ticket, passenger and trip lookups feed ApprovalMsgServiceImpl's loadOrder.
 * retrieveTicketOrderByQry and retrieveTicketOrderByOrderCd build OrderVO views from one joined
 * select. fillTrips then adds each order's flights, route text, departure date and status label
 * with one more query per order. The row mappers are static fields shared by every call.
 */
package com.dradetro.btms.approval.adapter.service.impl;

import com.dradetro.btms.approval.adapter.common.Parameter;
import com.dradetro.btms.approval.adapter.model.MessagerLog;
import com.dradetro.btms.approval.adapter.model.Passenger;
import com.dradetro.btms.approval.adapter.model.PaymentInfo;
import com.dradetro.btms.approval.adapter.model.Ticket;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.model.Trip;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.adapter.vo.OrderQry;
import com.dradetro.btms.approval.adapter.vo.OrderVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.CollectionUtils;

/**
 * 订单相关接口 over the order system's tables (order.jdbc.url).
 */
public class OrderAdapterServiceImpl implements OrderAdapterService {

	/**
	 * Fills every TicketOrder property whose name matches a column; ORDER_MAPPER builds on it for
	 * the columns that belong to the TTK part.
	 */
	private static final BeanPropertyRowMapper<TicketOrder> ORDER_BEAN_MAPPER = BeanPropertyRowMapper
			.newInstance(TicketOrder.class);

	/** An order, with the project it is booked for and its reason codes on its TTK part. */
	private static final RowMapper<TicketOrder> ORDER_MAPPER = new RowMapper<TicketOrder>() {

		public TicketOrder mapRow(ResultSet rs, int rowNum) throws SQLException {
			TicketOrder order = ORDER_BEAN_MAPPER.mapRow(rs, rowNum);
			// getObject with Long.class keeps a NULL projectid as null, where getLong would give
			// 0.
			order.getTtkTicketOrder().setProjectid(rs.getObject("projectid", Long.class));
			order.getTtkTicketOrder().setReasonCode(rs.getString("reasoncode"));
			order.getTtkTicketOrder().setSecondReasonCode(rs.getString("secondreasoncode"));
			return order;
		}
	};

	private static final BeanPropertyRowMapper<PaymentInfo> PAYMENT_MAPPER = BeanPropertyRowMapper
			.newInstance(PaymentInfo.class);

	private static final BeanPropertyRowMapper<Ticket> TICKET_MAPPER = BeanPropertyRowMapper.newInstance(Ticket.class);

	private static final BeanPropertyRowMapper<Passenger> PASSENGER_MAPPER = BeanPropertyRowMapper
			.newInstance(Passenger.class);

	private static final BeanPropertyRowMapper<Trip> TRIP_MAPPER = BeanPropertyRowMapper.newInstance(Trip.class);

	private static final BeanPropertyRowMapper<OrderVO> ORDER_VO_MAPPER = BeanPropertyRowMapper.newInstance(OrderVO.class);

	/**
	 * The aliases are spelled so BeanPropertyRowMapper matches them to OrderVO properties, e.g.
	 * ticket_order_id to ticketOrderId; the left join keeps orders with no payment row, whose sums
	 * are then null.
	 */
	private static final String ORDER_VO_SELECT = "SELECT o.id AS ticket_order_id, o.ordercd AS order_cd, o.status,"
			+ " o.ordersource AS order_source, o.createtime AS order_time, p.sumticketprice, p.sumoiltax, p.sumbuildfee"
			+ " FROM ticket_order o LEFT JOIN payment_info p ON p.ticketorderid = o.id";

	private final NamedParameterJdbcTemplate jdbc;

	public OrderAdapterServiceImpl(NamedParameterJdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	public List<TicketOrder> getOrderByOrderCd(String orderCd) {
		return jdbc.getJdbcTemplate().query("SELECT * FROM ticket_order WHERE ordercd = ? ORDER BY id", ORDER_MAPPER,
				orderCd);
	}

	public PaymentInfo getPaymentInfoByTicketOrderId(long ticketOrderId) {
		// If several payment rows exist, the one with the lowest id wins; null when there are
		// none.
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().query("SELECT * FROM payment_info"
				+ " WHERE ticketorderid = ? ORDER BY id", PAYMENT_MAPPER, ticketOrderId));
	}

	/** The id of the first order with the code; 0 when there is none. */
	public long getTicketOrderIdByOrderCd(String orderCd) {
		// The lowest id among orders with the code, since getOrderByOrderCd sorts by id.
		TicketOrder order = CollectionUtils.firstElement(getOrderByOrderCd(orderCd));
		return order == null ? 0 : order.getId();
	}

	/** The views of the orders that meet every condition the query sets, in order of creation. */
	public List<OrderVO> retrieveTicketOrderByQry(OrderQry orderQry) {
		// "1 = 1" lets every condition start with AND. With only memberCd and startDate set, the
		// clause becomes WHERE 1 = 1 AND o.membercd = :memberCd AND o.createtime >= :startDate;
		// with none set, every order is returned.
		StringBuilder sql = new StringBuilder(ORDER_VO_SELECT).append(" WHERE 1 = 1");
		if (orderQry.getOrderCd() != null) {
			sql.append(" AND o.ordercd = :orderCd");
		}
		if (orderQry.getMemberCd() != null) {
			sql.append(" AND o.membercd = :memberCd");
		}
		if (orderQry.getStatus() != null) {
			sql.append(" AND o.status = :status");
		}
		if (orderQry.getStartDate() != null) {
			sql.append(" AND o.createtime >= :startDate");
		}
		if (orderQry.getEndDate() != null) {
			sql.append(" AND o.createtime < :endDate");
		}
		// The named parameters are read from the OrderQry getters of the same name.
		List<OrderVO> orders = jdbc.query(sql.append(" ORDER BY o.createtime, o.id").toString(),
				new BeanPropertySqlParameterSource(orderQry), ORDER_VO_MAPPER);
		// One extra trip query per listed order.
		for (OrderVO order : orders) {
			fillTrips(order);
		}
		return orders;
	}

	public OrderVO retrieveTicketOrderByOrderCd(String orderCd) {
		OrderVO order = CollectionUtils.firstElement(jdbc.getJdbcTemplate().query(ORDER_VO_SELECT
				+ " WHERE o.ordercd = ? ORDER BY o.id", ORDER_VO_MAPPER, orderCd));
		if (order != null) {
			fillTrips(order);
		}
		return order;
	}

	public void saveMessageLog(MessagerLog messagerLog) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbc.update("INSERT INTO messager_log (order_id, member_cd, creator, sender, create_date, channel, send_chanel,"
				+ " message_type, send_object, send_number, is_suc, guest_return, send_date, url)"
				+ " VALUES (:orderId, :memberCd, :creator, :sender, :createDate, :channel, :sendChanel,"
				+ " :messageType, :sendObject, :sendNumber, :isSuc, :guestReturn, :sendDate, :url)",
				new BeanPropertySqlParameterSource(messagerLog), keyHolder, new String[] {"id"});
		// The key comes from the generated id column and is written back onto the log passed in.
		messagerLog.setId(keyHolder.getKey().longValue());
	}

	public List<Ticket> getTicketsByTicketOrderId(Long ticketOrderId) {
		return jdbc.getJdbcTemplate().query("SELECT * FROM ticket WHERE ticketorderid = ? ORDER BY id", TICKET_MAPPER,
				ticketOrderId);
	}

	public List<Passenger> getPassengersByTicketId(Long ticketId) {
		return jdbc.getJdbcTemplate().query("SELECT * FROM passenger WHERE ticket_id = ? ORDER BY id", PASSENGER_MAPPER,
				ticketId);
	}

	public List<Trip> getTripsByTicketId(Long ticketId) {
		// Sorted by tripsequence, with id breaking ties.
		return jdbc.getJdbcTemplate().query("SELECT * FROM trip WHERE ticket_id = ? ORDER BY tripsequence, id", TRIP_MAPPER,
				ticketId);
	}

	/**
	 * Sets the order's flights (once each, though every passenger's ticket holds them) by departure,
	 * the route text ("PEK-SHA,SHA-PEK"), the first departure date and the status label.
	 */
	private void fillTrips(OrderVO order) {
		// Each passenger's ticket holds its own trip rows, so the subquery groups the order's
		// trips by airline, departure date and departure time and keeps the lowest trip id of each
		// group; the outer query returns those rows by departure.
		List<Trip> trips = jdbc.getJdbcTemplate().query("SELECT * FROM trip WHERE id IN (SELECT MIN(t.id) FROM trip t"
				+ " JOIN ticket k ON k.id = t.ticket_id WHERE k.ticketorderid = ? GROUP BY t.airline, t.depdate, t.deptime)"
				+ " ORDER BY depdate, deptime", TRIP_MAPPER, order.getTicketOrderId());
		StringBuilder route = new StringBuilder();
		for (Trip trip : trips) {
			// No comma before the first leg: one trip gives "X-Y", and no trips give an empty
			// route.
			route.append(route.length() == 0 ? "" : ",").append(trip.getDeparture()).append('-').append(trip.getArrival());
		}
		order.setTrips(trips);
		order.setTrip(route.toString());
		// With no trips, or no date on the first trip, depDate is left as it was.
		if (!trips.isEmpty() && trips.get(0).getDepdate() != null) {
			// A new SimpleDateFormat each time, since that class isn't thread-safe.
			order.setDepDate(new SimpleDateFormat("yyyy-MM-dd").format(trips.get(0).getDepdate()));
		}
		// The label is looked up in Parameter's order status map by the order's status.
		order.setStatusCn((String) Parameter.getInstance().getOrderStatusMap().get(order.getStatus()));
	}
}
