/*
 * Tests the approval message service on travel orders written once per class into an in-memory H2
 * database. It checks the mail and fax HTML built from an order's passengers, tickets, trips,
 * receivable and reasons, and the choice of template by company code and send type. It also checks
 * the XML wrapper carrying recipient, title, copies, remark and content, and the lookups of stored
 * SMS texts and fax documents. Orders are addressed by both code and id. The expected failures
 * carry error codes for a missing template or an order that does not match. No test writes rows of
 * its own.
 */
package com.dradetro.btms.approval.adapter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.approval.adapter.common.EmailFaxFecthType;
import com.dradetro.btms.approval.adapter.common.SendTypes;
import com.dradetro.btms.approval.adapter.common.StateConstant;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.adapter.service.ApprovalMsgService;
import com.dradetro.btms.approval.adapter.service.ApprovalMsgServiceException;
import com.dradetro.btms.approval.adapter.service.impl.ApprovalMsgServiceImpl.ApprovalMsgServiceError;
import com.dradetro.btms.core.BtmsServices;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.w3c.dom.Document;

class ApprovalMsgServiceTest {

	private static final String URL = "jdbc:h2:mem:approvalmsg;DB_CLOSE_DELAY=-1";

	/**
	 * Shares the URL with the static seeding, so these services read the rows written in
	 * writeOrders.
	 */
	private final BtmsServices services = new BtmsServices(URL);

	private final ApprovalMsgService approvalMsgService = services.get(ApprovalMsgService.class);

	/**
	 * A round trip of two passengers on their own tickets, and an order whose passenger holds two
	 * tickets of one number with two flights each; stored SMS texts and fax documents.
	 */
	@BeforeAll
	static void writeOrders() {
		// Built and thrown away before the inserts, so whatever set-up its construction does on
		// this URL happens before any row is written, since the instance field only exists once a
		// test instance does.
		new BtmsServices(URL);
		JdbcTemplate orderDb = new JdbcTemplate(new DriverManagerDataSource(URL, "sa", ""));
		// Order 1's reason holds two reasons split at '@', expected in the mail as "1:会议 2:返程";
		// order 2 has none.
		orderDb.execute("INSERT INTO ticket_order (id, ordercd, membercd, status, reasoncode) VALUES"
				+ " (1, 'M-ROUND', 'M1', 'oSubmitApproving', '会议@返程'), (2, 'M-SPLIT', 'M2', 'oSubmitApproving', NULL)");
		// The receivable is expected in the mail as "2800.0元" for order 1.
		orderDb.execute("INSERT INTO payment_info (ticketorderid, sumreceivable) VALUES (1, 2800), (2, 1900)");
		// Tickets 21 and 22 of order 2 carry the same ticket number; the last test expects the
		// flights of both to survive.
		orderDb.execute("INSERT INTO ticket (id, ticketorderid, ticketno, price, oiltax, buildfee) VALUES"
				+ " (11, 1, '7811111111111', 1200, 100, 100), (12, 1, '7812222222222', 1200, 100, 100),"
				+ " (21, 2, '7813333333333', 900, 50, 50), (22, 2, '7813333333333', 800, 50, 50)");
		orderDb.execute("INSERT INTO passenger (ticket_id, psgname, certtype, certid) VALUES"
				+ " (11, 'Zhang San', 'NI', '110101198001010011'), (12, 'Li Si', 'PP', 'E12345678'),"
				+ " (21, 'Wang Wu', 'NI', '110101199001010033'), (22, 'Wang Wu', 'NI', '110101199001010033')");
		// Each ticket has two trips, ordered by tripsequence 0 and 1; times such as '0830' are
		// expected as "08:30", and terminals T3 and T2 as bracketed suffixes after the airport
		// name, while order 2's trips have no terminals.
		orderDb.execute("INSERT INTO trip (ticket_id, tripsequence, departure, arrival, depdate, deptime, arrtime, airline,"
				+ " discount, from_terminal, to_terminal, price, oiltax, buildfee) VALUES"
				+ " (11, 0, 'PEK', 'SHA', DATE '2024-03-05', '0830', '1045', 'MU5101', '100', 'T3', 'T2', 600, 50, 50),"
				+ " (11, 1, 'SHA', 'PEK', DATE '2024-03-08', '1800', '2015', 'MU5102', '100', 'T2', 'T3', 600, 50, 50),"
				+ " (12, 0, 'PEK', 'SHA', DATE '2024-03-05', '0830', '1045', 'MU5101', '100', 'T3', 'T2', 600, 50, 50),"
				+ " (12, 1, 'SHA', 'PEK', DATE '2024-03-08', '1800', '2015', 'MU5102', '100', 'T2', 'T3', 600, 50, 50),"
				+ " (21, 0, 'PEK', 'CAN', DATE '2024-04-01', '0900', '1200', 'CZ3101', '80', NULL, NULL, 450, 25, 25),"
				+ " (21, 1, 'CAN', 'SHA', DATE '2024-04-02', '0900', '1100', 'CZ3102', '80', NULL, NULL, 450, 25, 25),"
				+ " (22, 0, 'SHA', 'CTU', DATE '2024-04-03', '0900', '1200', 'MU5401', '80', NULL, NULL, 400, 25, 25),"
				+ " (22, 1, 'CTU', 'PEK', DATE '2024-04-04', '0900', '1130', 'CA4102', '80', NULL, NULL, 400, 25, 25)");
		// Order 1 has two TMC texts and one WEB text; order 2 has none.
		orderDb.execute("INSERT INTO order_sms (ticketorderid, ext_sys_cd, content) VALUES"
				+ " (1, 'TMC', 'first text'), (1, 'TMC', 'second text'), (1, 'WEB', 'web text')");
		// The two documents of model 302 differ only by type.
		orderDb.execute("INSERT INTO fax_doc (ticketorderid, ext_sys_cd, model_code, doc_type, doc) VALUES"
				+ " (1, 'TMC', '302', 'PDF', X'255044'), (1, 'TMC', '302', 'TIF', X'4949')");
	}

	@Test
	void mailContentOfAnOrderHasItsPassengersAndTrips() throws Exception {
		// Ticket 11's line expects price 1200 plus tax 200, its oiltax 100 and buildfee 100 added
		// together, followed by the ticket number.
		String content = approvalMsgService.fecthEmailFax("M-ROUND", 1, parameter(null), EmailFaxFecthType.OTHER);
		assertTrue(content.contains("<h3>确认单 订单M-ROUND</h3>"), content);
		assertTrue(content.contains("Zhang San 110101198001010011 MU5101 05Mar "
				+ "北京首都(T3楼)-上海虹桥(T2楼)08:30 10:45,"
				+ "MU5102 08Mar 上海虹桥(T2楼)-北京首都(T3楼)18:00 20:15"
				+ " CNY1200.0+税200 票号:7811111111111"), content);
		assertTrue(content.contains("Li Si E12345678 MU5101"), content);
		assertTrue(content.contains("订单应收款:2800.0元"), content);
		assertTrue(content.contains("<p>出差理由:1:会议 2:返程</p>"), content);
	}

	@Test
	void templateIsChosenPerCompanyAndSendType() throws Exception {
		// Each row gives a company code, a fetch type and the heading expected; RSB has no heading
		// of its own for fax and gets the plain one.
		String[][] cases = {{"SQJ", EmailFaxFecthType.OTHER, "<h3>确认单(上汽)"},
				{"EYH", EmailFaxFecthType.OTHER, "<h3>确认单(安永)"},
				{"TPI", EmailFaxFecthType.OTHER, "<h3>确认单(横版)"},
				{"JZS", EmailFaxFecthType.OTHER, "<h3>确认单(横版二)"},
				{"SQJ", EmailFaxFecthType.SEND_FAX, "确认单(上汽) 订单"},
				{"EYH", EmailFaxFecthType.SEND_FAX, "确认单(安永) 订单"},
				{"RSB", EmailFaxFecthType.SEND_FAX, "确认单 订单"}};
		for (String[] c : cases) {
			String content = approvalMsgService.fecthEmailFax("M-ROUND", 1, parameter(c[0]), c[1]);
			assertTrue(content.contains(c[2]), c[0] + " " + c[1] + ": " + content);
			// Whatever template is chosen, the second passenger and the return flight must still
			// appear.
			assertTrue(content.contains("Li Si") && content.contains("MU5102"), content);
		}
	}

	@Test
	void refusesAnUnknownOrderAndASendTypeWithoutTemplate() {
		// SMS has no email or fax template in either overload, the one taking a SendTypes value
		// and the one taking a StateConstant, so both give NO_TEMPLATE.
		assertEquals(ApprovalMsgServiceError.NO_TEMPLATE, assertThrows(ApprovalMsgServiceException.class,
				() -> approvalMsgService.getEmailFaxXmlString("M-ROUND", SendTypes.SMS, parameter(null), null, null, null))
				.getErrorCode());
		assertEquals(ApprovalMsgServiceError.NO_TEMPLATE, assertThrows(ApprovalMsgServiceException.class,
				() -> approvalMsgService.getEmailFaxXmlString("M-ROUND", 1, parameter(null), StateConstant.MESSAGE_SMS))
				.getErrorCode());
		// An unknown order code, and a known code paired with another order's id, both give
		// ORDER_NOT_FOUND, so code and id must name the same order.
		assertEquals(ApprovalMsgServiceError.ORDER_NOT_FOUND, assertThrows(ApprovalMsgServiceException.class,
				() -> approvalMsgService.getEmailFaxXmlString("M-NONE", SendTypes.EMAIL, parameter(null), "a@x.com", null, null))
				.getErrorCode());
		assertEquals(ApprovalMsgServiceError.ORDER_NOT_FOUND, assertThrows(ApprovalMsgServiceException.class,
				() -> approvalMsgService.fecthEmailFax("M-ROUND", 2, parameter(null), EmailFaxFecthType.OTHER)).getErrorCode());
	}

	@Test
	void xmlCarriesRecipientTitleCcAndTheEscapedContent() throws Exception {
		SendApprovalParameter parameter = parameter(null);
		parameter.setCc(new String[] {"cc1@x.com", "cc2@x.com"});
		parameter.setServiceEmail("service@x.com");
		// The remark contains < and &, and parsing must return it unchanged, so the service has to
		// escape it inside the XML.
		Document xml = parse(approvalMsgService.getEmailFaxXmlString("M-ROUND", SendTypes.EMAIL, parameter, "boss@x.com",
				null, "today <urgent> & more"));
		assertEquals("boss@x.com", text(xml, "mailAddress"));
		// An email carries no faxNo element; this is counted because text() would fail on a
		// missing element.
		assertEquals(0, xml.getElementsByTagName("faxNo").getLength());
		assertEquals("审批通知 M-ROUND", text(xml, "title"));
		assertEquals("today <urgent> & more", text(xml, "remark"));
		assertEquals("cc2@x.com", xml.getElementsByTagName("cc").item(1).getTextContent());
		assertEquals("service@x.com", text(xml, "serviceEmail"));
		// The email's content element equals the OTHER fetch, and the fax XML's content equals the
		// SEND_FAX fetch.
		assertEquals(approvalMsgService.fecthEmailFax("M-ROUND", 1, parameter, EmailFaxFecthType.OTHER),
				text(xml, "content"));

		Document fax = parse(approvalMsgService.getEmailFaxXmlString("M-ROUND", 1, parameter, StateConstant.MESSAGE_FAX));
		assertEquals(approvalMsgService.fecthEmailFax("M-ROUND", 1, parameter, EmailFaxFecthType.SEND_FAX),
				text(fax, "content"));
	}

	@Test
	void fetchesTheNewestStoredSmsOfTheOrderAndSystem() throws Exception {
		// "Newest" here means the later of the two TMC rows; the system code picks among an
		// order's texts, and an order with none yields null.
		assertEquals("second text", approvalMsgService.fetchSMS("TMC", 1));
		assertEquals("web text", approvalMsgService.fetchSMS("WEB", 1));
		assertNull(approvalMsgService.fetchSMS("TMC", 2));
	}

	@Test
	void readsTheStoredFaxDocumentByModelAndType() throws Exception {
		// A document is picked by model, order, system and type; an unknown model yields null.
		assertArrayEquals(new byte[] {0x25, 0x50, 0x44}, approvalMsgService.getDocByModel("302", 1, "TMC", "PDF"));
		assertNull(approvalMsgService.getDocByModel("304", 1, "TMC", "PDF"));
	}

	/** Template8 ends in text; the passenger's two tickets of one number keep all four flights. */
	@Test
	void layoutsKeepTheirLastCharacterAndTicketsOfOneNumberKeepTheirTrips() throws Exception {
		assertTrue(approvalMsgService.fecthEmailFax("M-ROUND", 1, parameter(null), EmailFaxFecthType.OTHER)
				.contains("(以机场信息为准)祝您旅途愉快</p>"));
		// Order 2's four flights are spread over two tickets of one number.
		String content = approvalMsgService.fecthEmailFax("M-SPLIT", 2, parameter(null), EmailFaxFecthType.OTHER);
		for (String flight : new String[] {"CZ3101", "CZ3102", "MU5401", "CA4102"}) {
			assertTrue(content.contains(flight), flight + " in " + content);
		}
	}

	/**
	 * Only the company code is set; null selects the default headings.
	 */
	private static SendApprovalParameter parameter(String companyNo) {
		SendApprovalParameter parameter = new SendApprovalParameter();
		parameter.setCompanyNo(companyNo);
		return parameter;
	}

	private static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Text of the first element with that name, used only for elements the XML is expected to
	 * contain.
	 */
	private static String text(Document xml, String element) {
		return xml.getElementsByTagName(element).item(0).getTextContent();
	}
}
