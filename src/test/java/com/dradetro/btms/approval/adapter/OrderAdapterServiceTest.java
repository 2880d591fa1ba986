/*
 * Tests the order adapter service against a named in-memory H2 database holding three orders with
 * their payments, tickets, passengers and trips, plus two airports. The static BeforeAll writes
 * these rows once through JdbcTemplate; each test then reads them back through the service. The
 * checks cover how rows become models and views: derived totals, trip order, joining by PNR, query
 * filters and the empty results for unknown codes. Every test except the message-log one only
 * reads, so the shared rows stay as written for all of them.
 */
package com.dradetro.btms.approval.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import com.dradetro.btms.core.BtmsServices;

import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class OrderAdapterServiceTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database open until the JVM exits, so the rows
	 * written by the static setup and the connections the service opens later all see the same
	 * data.
	 */
	private static final String URL = "jdbc:h2:mem:order;DB_CLOSE_DELAY=-1";

	/**
	 * Static so the static BeforeAll method can use it; DriverManagerDataSource opens a new
	 * connection on each call, which is why the close delay above is needed.
	 */
	private static final JdbcTemplate orderDb = new JdbcTemplate(new DriverManagerDataSource(URL, "sa", ""));

	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own
	 * BtmsServices on the same URL and still sees the rows written once in setup.
	 */
	private final OrderAdapterService orderAdapterService = new BtmsServices(URL).get(OrderAdapterService.class);

	/** Three orders as the order system holds them; the round trip has two tickets over the same flights. */
	@BeforeAll
	static void writeOrders() {
		// Built only for its effect on this database before any row is written; nothing here keeps
		// the instance.
		new BtmsServices(URL);
		// Orders 1 and 2 share member M1 for the query test, and order 3 stores a reason code of
		// three spaces so a blank value can be checked on read.
		orderDb.execute("INSERT INTO ticket_order (id, ordercd, membercd, member_name, status, ordersource, createtime,"
				+ " reasoncode) VALUES"
				+ " (1, 'O-ROUND', 'M1', 'Zhang San', 'oIssued', 'TMCCC', TIMESTAMP '2024-03-01 09:00:00', NULL),"
				+ " (2, 'O-ONEWAY', 'M1', 'Zhang San', 'oBooked', 'TMCCC', TIMESTAMP '2024-04-10 09:00:00', NULL),"
				+ " (3, 'O-OTHER', 'M2', 'Wang Wu', 'oIssued', 'WEB', TIMESTAMP '2024-03-02 09:00:00', '   ')");
		// Orders 1 and 2 leave sumoiltaxandbuildfee NULL and order 3 leaves sumbuildfee NULL
		// instead, so the payment test can check both the derived and the stored combined fee.
		orderDb.execute("INSERT INTO payment_info (ticketorderid, paymenttype, sumticketprice, sumoiltax, sumbuildfee,"
				+ " sumoiltaxandbuildfee, sumreceivable)"
				+ " VALUES (1, 'CASH', 2400, 200, 200, NULL, 2800), (2, 'CARD', 900, 50, 50, NULL, 1000),"
				+ " (3, 'CASH', 1000, 100, NULL, 100, 1100)");
		// Tickets 11 and 12 both carry PNR HX1A2B, so they are grouped when the order joins
		// tickets by PNR.
		orderDb.execute("INSERT INTO ticket (id, ticketorderid, pnr, ticketno, price, oiltax, buildfee) VALUES"
				+ " (11, 1, 'HX1A2B', '7811111111111', 1200, 100, 100), (12, 1, 'HX1A2B', '7812222222222', 1200, 100, 100),"
				+ " (21, 2, 'JK3C4D', '7813333333333', 900, 50, 50)");
		// Ticket 11 has two passengers and ticket 12 has one, giving three passengers under the
		// shared PNR.
		orderDb.execute("INSERT INTO passenger (ticket_id, psgname, psgtype, certtype, certid) VALUES"
				+ " (11, 'Zhang San', 'ADT', 'NI', '110101198001010011'), (11, 'Zhang Xiao', 'CHD', 'NI', '110101201501010022'),"
				+ " (12, 'Li Si', 'ADT', 'PP', 'E12345678')");
		// Ticket 11's trips are inserted with sequence 1 before sequence 0, so reading them back
		// in 0, 1 order shows the service sorts by tripsequence rather than insertion order.
		orderDb.execute("INSERT INTO trip (ticket_id, tripsequence, departure, arrival, depdate, deptime, airline, seatcode,"
				+ " price) VALUES"
				+ " (11, 1, 'SHA', 'PEK', DATE '2024-03-08', '1800', 'MU5102', 'Y', 1200),"
				+ " (11, 0, 'PEK', 'SHA', DATE '2024-03-05', '0830', 'MU5101', 'Y', 1200),"
				+ " (12, 0, 'PEK', 'SHA', DATE '2024-03-05', '0830', 'MU5101', 'Y', 1200),"
				+ " (12, 1, 'SHA', 'PEK', DATE '2024-03-08', '1800', 'MU5102', 'Y', 1200),"
				+ " (21, 0, 'PEK', 'CAN', DATE '2024-04-20', '1000', 'CZ3100', 'Y', 900)");
		// Only PEK and SHA are listed, so CAN, used by order 2, has no airport row, and the
		// airport map must hold exactly two entries.
		orderDb.execute("INSERT INTO AIRDROME (AIRDROME_CODE, NAME_EN) VALUES ('PEK', 'Beijing Capital'),"
				+ " ('SHA', 'Shanghai Hongqiao')");
	}

	@Test
	void readsOrdersByCode() {
		List<TicketOrder> orders = orderAdapterService.getOrderByOrderCd("O-ROUND");
		assertEquals(1, orders.size());
		assertEquals("M1", orders.get(0).getMembercd());
		assertEquals("oIssued", orders.get(0).getStatus());
		assertEquals(Long.valueOf(1), orders.get(0).getId());
		// The reason code of three spaces stored for O-OTHER comes back as an empty string.
		assertEquals("", orderAdapterService.getOrderByOrderCd("O-OTHER").get(0).getTtkTicketOrder().getReasonCodeModel());
	}

	@Test
	void readsOrderIdByCode() {
		assertEquals(2, orderAdapterService.getTicketOrderIdByOrderCd("O-ONEWAY"));
	}

	@Test
	void readsPaymentOfAnOrder() {
		PaymentInfo payment = orderAdapterService.getPaymentInfoByTicketOrderId(1);
		assertEquals("CASH", payment.getPaymenttype());
		// sumreceivable is compared as a double; the combined fee of 400 is derived as 200 oil tax
		// plus 200 build fee because order 1 stores NULL for it.
		assertEquals(2800d, payment.getSumreceivable());
		assertEquals(Long.valueOf(400), payment.getSumoiltaxandbuildfee());
		// Order 3 stores the combined fee itself, 100, and gets it back unchanged even though its
		// build fee is NULL.
		assertEquals(Long.valueOf(100), orderAdapterService.getPaymentInfoByTicketOrderId(3).getSumoiltaxandbuildfee());
	}

	@Test
	void readsTicketsOfAnOrder() {
		List<Ticket> tickets = orderAdapterService.getTicketsByTicketOrderId(1L);
		assertEquals(2, tickets.size());
		assertEquals("7812222222222", tickets.get(1).getTicketno());
		// The second ticket's amount is 1400, that is its price 1200 plus oil tax 100 plus build
		// fee 100.
		assertEquals(1400, tickets.get(1).getPriceAmount());
	}

	@Test
	void readsPassengersOfATicket() {
		List<Passenger> passengers = orderAdapterService.getPassengersByTicketId(11L);
		assertEquals(2, passengers.size());
		assertEquals("Zhang Xiao", passengers.get(1).getPsgname());
		assertEquals("CHD", passengers.get(1).getPsgtype());
	}

	@Test
	void readsTripsOfATicketInTripSequence() {
		List<Trip> trips = orderAdapterService.getTripsByTicketId(11L);
		// Sequence 0 comes first even though its row was inserted after sequence 1.
		assertEquals("MU5101", trips.get(0).getAirline());
		assertEquals("MU5102", trips.get(1).getAirline());
		assertEquals(2, trips.size());
		// A trip with no cheaper-fare data carries this placeholder text.
		assertEquals("无", trips.get(0).getCheapestTripInfo());
	}

	/** Both tickets of the round trip share one PNR, which joins their passengers. */
	@Test
	void joiningTicketsOfOnePnrLeavesEachTicketItsOwn() {
		TicketOrder order = new TicketOrder();
		Set<Ticket> tickets = new LinkedHashSet<Ticket>();
		for (Ticket ticket : orderAdapterService.getTicketsByTicketOrderId(1L)) {
			ticket.setPassengers(new LinkedHashSet<Passenger>(orderAdapterService.getPassengersByTicketId(ticket.getId())));
			ticket.setTrips(new LinkedHashSet<Trip>(orderAdapterService.getTripsByTicketId(ticket.getId())));
			tickets.add(ticket);
		}
		order.setTicket(tickets);
		// The PNR map's values are themselves maps keyed by part name, so an unchecked cast is
		// needed to reach the "passenger" set.
		Map<String, Set<?>> pnr = (Map<String, Set<?>>) order.getTripPassengerByPNR().get("HX1A2B");
		// Three passengers: two from ticket 11 plus one from ticket 12.
		assertEquals(3, pnr.get("passenger").size());
		Ticket first = tickets.iterator().next();
		// Grouping by PNR must build new sets: the first ticket still holds only its own two
		// passengers and two trips.
		assertEquals(2, first.getPassengers().size());
		assertEquals(2, first.getTripSize());
	}

	@Test
	void viewsAnOrderByCodeWithEachFlightOnce() {
		OrderVO order = orderAdapterService.retrieveTicketOrderByOrderCd("O-ROUND");
		assertEquals(1, order.getTicketOrderId());
		// Both tickets repeat the same two flights, yet each flight appears once, in trip-sequence
		// order.
		assertEquals("PEK-SHA,SHA-PEK", order.getTrip());
		assertEquals(2, order.getTrips().size());
		// The departure date of the first flight, formatted year-month-day.
		assertEquals("2024-03-05", order.getDepDate());
		// The view carries the status label the service gives to oIssued.
		assertEquals("已出票", order.getStatusCn());
		assertEquals(Long.valueOf(2400), order.getSumticketprice());
		assertEquals(Long.valueOf(200), order.getSumbuildfee());
	}

	@Test
	void viewsOrdersByQueryOnlyThoseThatMeetEveryCondition() {
		OrderQry qry = new OrderQry();
		qry.setMemberCd("M1");
		List<OrderVO> orders = orderAdapterService.retrieveTicketOrderByQry(qry);
		// Member M1 has two orders; the second one, O-ONEWAY, has the single trip PEK-CAN.
		assertEquals(2, orders.size());
		assertEquals("PEK-CAN", orders.get(1).getTrip());

		qry.setStatus("oBooked");
		// Adding the status filter leaves only the booked order, so conditions combine rather than
		// replace each other.
		assertEquals("O-ONEWAY", orderAdapterService.retrieveTicketOrderByQry(qry).get(0).getOrderCd());
		qry.setStatus(null);
		qry.setStartDate(Timestamp.valueOf("2024-03-01 00:00:00"));
		// O-ROUND, created 2024-03-01 09:00, falls inside this window; O-ONEWAY was created
		// exactly at the end date and is left out, so the count of 1 shows the end bound excludes
		// equal timestamps.
		qry.setEndDate(Timestamp.valueOf("2024-04-10 09:00:00"));
		assertEquals(1, orderAdapterService.retrieveTicketOrderByQry(qry).size());
	}

	@Test
	void unknownOrderCodeGivesNoOrder() {
		// An unknown code gives an empty list, id 0 and a null view rather than an exception; id 0
		// likewise has no payment.
		assertTrue(orderAdapterService.getOrderByOrderCd("O-NONE").isEmpty());
		assertEquals(0, orderAdapterService.getTicketOrderIdByOrderCd("O-NONE"));
		assertNull(orderAdapterService.retrieveTicketOrderByOrderCd("O-NONE"));
		assertNull(orderAdapterService.getPaymentInfoByTicketOrderId(0));
	}

	@Test
	void savesAMessageLog() {
		MessagerLog log = new MessagerLog();
		log.setOrderId(901);
		log.setMemberCd("M1");
		log.setMessageType("101");
		log.setSendNumber("13800000000");
		// Saving assigns the generated id back onto the log object, which the query below uses.
		orderAdapterService.saveMessageLog(log);

		assertEquals("13800000000", orderDb.queryForObject("SELECT send_number FROM messager_log"
				+ " WHERE id = ? AND order_id = 901", String.class, log.getId()));
	}

	@Test
	void parameterHoldsTheAirportsOfTheOrderSystemAndEachDocumentType() {
		// The airport map is loaded from the AIRDROME table, so it holds exactly the two rows
		// written in setup.
		assertEquals("Shanghai Hongqiao", Parameter.getInstance().getAirdromeMap().get("SHA"));
		assertEquals(2, Parameter.getInstance().getAirdromeMap().size());
		// The document-type map holds entries, such as WYC, that no table in this setup provides.
		assertEquals("外国人永久居留证", Parameter.getInstance().getCertTypeMap().get("WYC"));
	}
}
