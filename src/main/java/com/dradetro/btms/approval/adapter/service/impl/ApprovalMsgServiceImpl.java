/*
 * Builds the messages sent about an order. loadOrder reads the matching order from
 * OrderAdapterService and attaches its tickets, passengers, trips and payment, and render fills a
 * StringTemplate file with that order. The mail and fax paths first pick a template through
 * TemplateSelector from the send type and company number. They then either return the rendered
 * text or, through toXml, wrap it with recipient, title, cc and service email in a message XML
 * document. The SMS path instead checks the classpath for the template named by the message type
 * code, and stored SMS texts and fax documents are read directly from the fax_doc and order_sms
 * tables.
 */
package com.dradetro.btms.approval.adapter.service.impl;

import com.dradetro.btms.approval.adapter.common.EmailFaxFecthType;
import com.dradetro.btms.approval.adapter.common.MessageTypes;
import com.dradetro.btms.approval.adapter.common.SendTypes;
import com.dradetro.btms.approval.adapter.common.StateConstant;
import com.dradetro.btms.approval.adapter.common.TemplateSelector;
import com.dradetro.btms.approval.adapter.model.BookPassenger;
import com.dradetro.btms.approval.adapter.model.BookTrip;
import com.dradetro.btms.approval.adapter.model.DeliveryInfo;
import com.dradetro.btms.approval.adapter.model.Passenger;
import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.adapter.model.Ticket;
import com.dradetro.btms.approval.adapter.model.TicketOrder;
import com.dradetro.btms.approval.adapter.model.Trip;
import com.dradetro.btms.approval.adapter.service.ApprovalMsgService;
import com.dradetro.btms.approval.adapter.service.ApprovalMsgServiceException;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.adapter.templaterenderer.DeliveryRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.PassengerRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.TicketOrderRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.TicketPassengerRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.TicketRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.TicketTripRenderer;
import com.dradetro.btms.approval.adapter.templaterenderer.TripRenderer;
import com.dradetro.btms.approval.adapter.util.TicketOrderReason;

import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.antlr.stringtemplate.StringTemplate;
import org.antlr.stringtemplate.StringTemplateGroup;
import org.mangocube.corenut.commons.exception.ErrorCode;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;

/**
 * 消息发送: mail and fax content of an order, rendered with the StringTemplate 3 template that
 * TemplateSelector names (template/&lt;code&gt;.st), and the SMS text and fax documents the order
 * system stores.
 */
public class ApprovalMsgServiceImpl implements ApprovalMsgService {

	/**
	 * Error codes carried by ApprovalMsgServiceException: ORDER_NOT_FOUND from loadOrder,
	 * NO_TEMPLATE from template and fetchSMSContent, XML_WRITE_ERROR from toXml.
	 */
	public enum ApprovalMsgServiceError {

		@ErrorCode(comment = "order not found")
		ORDER_NOT_FOUND,

		@ErrorCode(comment = "no template for the send type")
		NO_TEMPLATE,

		@ErrorCode(comment = "message XML can't be written")
		XML_WRITE_ERROR;
	}

	private final OrderAdapterService orderAdapterService;

	private final NamedParameterJdbcTemplate jdbc;

	public ApprovalMsgServiceImpl(OrderAdapterService orderAdapterService, NamedParameterJdbcTemplate jdbc) {
		this.orderAdapterService = orderAdapterService;
		this.jdbc = jdbc;
	}

	/** The XML of the first order with the code. */
	public String getEmailFaxXmlString(String orderCd, SendTypes sendType, SendApprovalParameter approvalParam,
			String mailAddress, String faxNo, String remark) throws ApprovalMsgServiceException {
		// When no order has the code, getOrderByOrderCd returns nothing, so loadOrder's loop never
		// runs and ORDER_NOT_FOUND is thrown whatever id was looked up.
		return toXml(orderCd, orderAdapterService.getTicketOrderIdByOrderCd(orderCd), sendType, approvalParam, mailAddress,
				faxNo, remark);
	}

	/** The send type is StateConstant.MESSAGE_EMAIL or MESSAGE_FAX; the XML names no recipient. */
	public String getEmailFaxXmlString(String orderCd, long ticketOrderId, SendApprovalParameter approvalParam,
			String sendType) throws ApprovalMsgServiceException {
		// Fax is checked first; a string matching neither constant leaves the type null, and that
		// null is handed on to TemplateSelector unchanged.
		SendTypes type = StateConstant.MESSAGE_FAX.equals(sendType) ? SendTypes.FAX
				: StateConstant.MESSAGE_EMAIL.equals(sendType) ? SendTypes.EMAIL : null;
		// Recipient, fax number and remark are null here, so element leaves those three elements
		// out of the XML.
		return toXml(orderCd, ticketOrderId, type, approvalParam, null, null, null);
	}

	public String getMailTitle(TicketOrder ticketOrder) {
		return MessageTypes.MAIL_APPROVENOTIFY.getTitle() + " " + ticketOrder.getOrdercd();
	}

	/** Fax content for EmailFaxFecthType.SEND_FAX, mail content for any other type. */
	public String fecthEmailFax(String orderCd, long ticketOrderId, SendApprovalParameter approvalParameter,
			String sendType) throws ApprovalMsgServiceException {
		// Unlike the method above, anything SEND_FAX isn't equal to falls back to EMAIL instead of
		// null.
		SendTypes type = EmailFaxFecthType.SEND_FAX.equals(sendType) ? SendTypes.FAX : SendTypes.EMAIL;
		return render(template(type, approvalParameter), loadOrder(orderCd, ticketOrderId));
	}

	/** The newest stored document; null when there is none. */
	public byte[] getDocByModel(String modelCode, long ticketOrderId, String extSysCd, String docType) {
		// Newest means highest id; queryForList maps the single doc column to byte arrays, and
		// firstElement gives null for an empty result.
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().queryForList("SELECT doc FROM fax_doc WHERE model_code = ?"
				+ " AND ticketorderid = ? AND ext_sys_cd = ? AND doc_type = ? ORDER BY id DESC", byte[].class,
				modelCode, ticketOrderId, extSysCd, docType));
	}

	/** The newest stored SMS text; null when there is none. */
	public String fetchSMS(String extSysCd, long ticketOrderId) {
		// Same pattern as getDocByModel: rows are ordered by id descending and only the first is
		// kept.
		return CollectionUtils.firstElement(jdbc.getJdbcTemplate().queryForList("SELECT content FROM order_sms"
				+ " WHERE ext_sys_cd = ? AND ticketorderid = ? ORDER BY id DESC", String.class, extSysCd, ticketOrderId));
	}

	/**
	 * The SMS text of an order, rendered with the template of its message type code (1001 审批短信);
	 * refused when there is no such template.
	 */
	public String fetchSMSContent(String orderCd, long ticketOrderId, String messageTypeCode)
			throws ApprovalMsgServiceException {
		// The leading slash looks the file up from the classpath root, where render loads
		// template/<code>.st from, so a missing template is refused before loadOrder queries
		// anything.
		if (getClass().getResource("/template/" + messageTypeCode + ".st") == null) {
			throw new ApprovalMsgServiceException(ApprovalMsgServiceError.NO_TEMPLATE, messageTypeCode);
		}
		return render(messageTypeCode, loadOrder(orderCd, ticketOrderId));
	}

	private String template(SendTypes sendType, SendApprovalParameter approvalParam) throws ApprovalMsgServiceException {
		// Selection depends on the send type and the company number from the approval parameter; a
		// null answer is turned into NO_TEMPLATE carrying the send type.
		String template = TemplateSelector.getTemplate(sendType, approvalParam.getCompanyNo());
		if (template == null) {
			throw new ApprovalMsgServiceException(ApprovalMsgServiceError.NO_TEMPLATE, sendType);
		}
		return template;
	}

	/** The order with its tickets, their passengers and trips, and its payment, prepared for the templates. */
	private TicketOrder loadOrder(String orderCd, long ticketOrderId) throws ApprovalMsgServiceException {
		// Orders sharing the code come in id order; only the one whose id equals ticketOrderId is
		// filled in and returned, and if none matches, the loop ends and ORDER_NOT_FOUND is thrown
		// with the code.
		for (TicketOrder order : orderAdapterService.getOrderByOrderCd(orderCd)) {
			if (order.getId() == ticketOrderId) {
				// Linked sets keep the query order (tickets and passengers by id, trips by
				// sequence then id), so templates list them in that order.
				Set<Ticket> tickets = new LinkedHashSet<Ticket>();
				for (Ticket ticket : orderAdapterService.getTicketsByTicketOrderId(order.getId())) {
					ticket.setPassengers(new LinkedHashSet<Passenger>(orderAdapterService.getPassengersByTicketId(ticket.getId())));
					List<Trip> trips = orderAdapterService.getTripsByTicketId(ticket.getId());
					for (Trip trip : trips) {
						TicketOrderReason.setTripValue(false, trip);
					}
					ticket.setTrips(new LinkedHashSet<Trip>(trips));
					tickets.add(ticket);
				}
				order.setTicket(tickets);
				order.setPaymentInfo(orderAdapterService.getPaymentInfoByTicketOrderId(order.getId()));
				// Runs last, once tickets and payment are attached to the order.
				TicketOrderReason.setReason(order);
				return order;
			}
		}
		throw new ApprovalMsgServiceException(ApprovalMsgServiceError.ORDER_NOT_FOUND, orderCd);
	}

	/** Renders the template with the order as "order"; ST3 finds a renderer by the exact class. */
	private String render(String template, TicketOrder order) {
		// A new group on every call, so the renderers registered here and any templates it loads
		// are not shared between calls; template files are read as UTF-8.
		StringTemplateGroup group = new StringTemplateGroup("approval-msg");
		group.setFileCharEncoding("UTF-8");
		group.registerRenderer(TicketOrder.class, new TicketOrderRenderer());
		group.registerRenderer(Ticket.class, new TicketRenderer());
		// Trip and Passenger use the Ticket* renderers, while BookTrip and BookPassenger use
		// TripRenderer and PassengerRenderer.
		group.registerRenderer(Trip.class, new TicketTripRenderer());
		group.registerRenderer(Passenger.class, new TicketPassengerRenderer());
		group.registerRenderer(BookTrip.class, new TripRenderer());
		group.registerRenderer(BookPassenger.class, new PassengerRenderer());
		group.registerRenderer(DeliveryInfo.class, new DeliveryRenderer());
		// The name resolves to template/<name>.st on the classpath; inside the template, the order
		// is reached by the attribute name "order".
		StringTemplate content = group.getInstanceOf("template/" + template);
		content.setAttribute("order", order);
		return content.toString();
	}

	private String toXml(String orderCd, long ticketOrderId, SendTypes sendType, SendApprovalParameter approvalParam,
			String mailAddress, String faxNo, String remark) throws ApprovalMsgServiceException {
		// Template first, then order, so a missing template fails before any database read.
		String template = template(sendType, approvalParam);
		TicketOrder order = loadOrder(orderCd, ticketOrderId);
		StringWriter out = new StringWriter();
		try {
			XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
			// Elements go out as mailAddress, faxNo, title, remark, one cc per entry,
			// serviceEmail, then content. A null value drops its element, so with two cc entries
			// and no fax number the message holds two cc elements and no faxNo.
			xml.writeStartDocument("UTF-8", "1.0");
			xml.writeStartElement("message");
			element(xml, "mailAddress", mailAddress);
			element(xml, "faxNo", faxNo);
			element(xml, "title", getMailTitle(order));
			element(xml, "remark", remark);
			if (approvalParam.getCc() != null) {
				for (String cc : approvalParam.getCc()) {
					element(xml, "cc", cc);
				}
			}
			element(xml, "serviceEmail", approvalParam.getServiceEmail());
			// writeCharacters escapes markup, so the rendered template text lands as character
			// data, not as nested elements.
			element(xml, "content", render(template, order));
			// writeEndDocument also closes the still open message element; close does not close
			// the StringWriter, whose text is read after the try.
			xml.writeEndDocument();
			xml.close();
		} catch (XMLStreamException e) {
			// Only StAX writing errors are wrapped here; failures from template and loadOrder were
			// thrown before the try.
			throw new ApprovalMsgServiceException(ApprovalMsgServiceError.XML_WRITE_ERROR, e, orderCd);
		}
		return out.toString();
	}

	/** Writes the element only where there is a value. */
	private static void element(XMLStreamWriter xml, String name, String value) throws XMLStreamException {
		if (value != null) {
			xml.writeStartElement(name);
			xml.writeCharacters(value);
			xml.writeEndElement();
		}
	}
}
