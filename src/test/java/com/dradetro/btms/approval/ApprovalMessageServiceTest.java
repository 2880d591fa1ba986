/*
 * Drives the approval message sender end to end over a shared in-memory H2 database and a
 * temporary outbox directory. It then reads back the written outbox files and the logged message
 * rows. The approval helper builds a fresh service container pointed at that database and outbox,
 * seeds a corporation, a flow binding and a ticket order with passengers and trips, and creates an
 * approval. That helper must therefore run before the services field is used. Each test passes its
 * own number so its order, ticket and department rows do not collide, and the outbox helper finds
 * the newest file written for a channel.
 */
package com.dradetro.btms.approval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.approval.adapter.model.SendApprovalParameter;
import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.model.Approval;
import com.dradetro.btms.approval.model.ApprovalDetail;
import com.dradetro.btms.approval.model.ApprovalMessage;
import com.dradetro.btms.approval.model.ApprovalSendResult;
import com.dradetro.btms.approval.model.BindingApprovalFlow;
import com.dradetro.btms.approval.model.ReferenceType;
import com.dradetro.btms.approval.model.SelectedApprovalMan;
import com.dradetro.btms.approval.service.ApprovalMessageService;
import com.dradetro.btms.approval.service.ApprovalService;
import com.dradetro.btms.approval.service.impl.ApprovalMessageServiceImpl.ApprovalMessageError;
import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.organization.configuration.manager.PersonalisationManager;
import com.dradetro.btms.organization.configuration.model.ApprovalConfiguration;
import com.dradetro.btms.organization.configuration.model.MessageConfiguration.ContentType;
import com.dradetro.btms.organization.configuration.model.ServiceType;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.model.Department;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class ApprovalMessageServiceTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the rows
     * written through the JdbcTemplate and those the services read stay in one database for the
     * whole run.
     */
    private static final String URL = "jdbc:h2:mem:approvalmessage;DB_CLOSE_DELAY=-1";

    /**
     * A fresh directory per test; the outbox helper expects each sent message as a file whose name
     * starts with its channel.
     */
    @TempDir
    Path outbox;

    private BtmsServices services;

    private ApprovalService approvalService;

    @Test
    void sendsMailAndSmsWithTheOrdersPassengersAndTrips() throws Exception {
        // SM_EMAIL makes both an SMS and a mail go out; the approver selected in the helper has
        // both a mobile and a mail address.
        Approval approval = approval(1, "O-1", Approval.SendType.SM_EMAIL);
        SendApprovalParameter parameter = parameter();
        parameter.setCc(new String[] {"cc1@example.com", "cc2@example.com"});
        // The first argument comes back as the SMS's logged message type, while the mail is logged
        // under type 202, as the log assertions below expect.
        ApprovalSendResult result = services.get(ApprovalMessageService.class).sendApprovalMsg(1001, approval,
                parameter, "agent", ContentType.CONTENT);

        assertTrue(result.isSuccess());
        String sms = outbox("SMS");
        String mail = outbox("MAIL");
        // Both channels must render both passengers, the text 北京首都 and the return leg's flight, so
        // each message is built from the whole order rather than its first ticket or trip.
        for (String sent : new String[] {sms, mail}) {
            assertTrue(sent.contains("Zhang San") && sent.contains("Li Si"), sent);
            assertTrue(sent.contains("北京首都") && sent.contains("MU5102"), sent);
        }
        // The SMS goes to the approver's mobile; the mail goes to his address, lists the cc
        // addresses joined by a comma and a space, and carries the order code in its title.
        assertTrue(sms.startsWith("channel: SMS\nto: 13800000001\n"), sms);
        assertTrue(mail.startsWith("channel: MAIL\nto: boss@example.com\ncc: cc1@example.com, cc2@example.com\n"
                + "title: 审批通知 O-1\n"), mail);
        List<ApprovalMessage> logged = approvalService.retrieveApprovalMessageByOrderId(approval.getApproveId());
        assertEquals(List.of("短消息", "邮件"), logged.stream().map(ApprovalMessage::getSendType).toList());
        assertEquals(List.of("1001", "202"), logged.stream().map(ApprovalMessage::getMessageType).toList());
        assertEquals(ApprovalMessage.SendStatus.SUCCESS, logged.get(1).getStatus());
        // The logged mail content is the HTML body alone, from <html> on, without the channel, to,
        // cc and title header lines of the outbox file.
        assertEquals(mail.substring(mail.indexOf("<html>")), logged.get(1).getMsgContent());
    }

    @Test
    void logsWhatThePlatformRefusesAndRefusesWhatCantBeMade() throws Exception {
        // The approver set in the helper has no fax, and the test expects the SMS to succeed and
        // the fax to be logged as failed, which makes the whole result unsuccessful.
        Approval approval = approval(2, "O-2", Approval.SendType.SM_FAX);
        ApprovalMessageService sender = services.get(ApprovalMessageService.class);
        ApprovalSendResult result = sender.sendApprovalMsg(1001, approval, parameter(), "agent", ContentType.CONTENT);

        assertFalse(result.isSuccess());
        assertEquals(List.of(ApprovalMessage.SendStatus.SUCCESS, ApprovalMessage.SendStatus.FAILED),
                result.getApprovalMessages().stream().map(ApprovalMessage::getStatus).toList());
        assertEquals("传真", result.getApprovalMessages().get(1).getSendType());
        // A message type that yields no content makes the call throw instead of returning a failed
        // result.
        ApprovalException e = assertThrows(ApprovalException.class,
                () -> sender.sendApprovalMsg(9999, approval, parameter(), "agent", ContentType.CONTENT));
        assertEquals(ApprovalMessageError.MESSAGE_CONTENT_ERROR, e.getErrorCode());

        // Reuses the same approval and switches it to mail only; ATTACHMENT leaves the body empty
        // and places the HTML after an attachment: line.
        approval.setSendType(Approval.SendType.EMAIL);
        sender.sendApprovalMsg(1001, approval, parameter(), "agent", ContentType.ATTACHMENT);
        String mail = outbox("MAIL");
        assertTrue(mail.contains("title: 审批通知 O-2\n\n\n\nattachment:\n<html>"), mail);
    }

    /**
     * A corporation with a one-node flow; the order (two passengers on a round trip) of its member;
     * an approval of it, its approver selected with a mail address and mobile but no fax.
     */
    private Approval approval(long n, String orderCd, Approval.SendType sendType) throws Exception {
        Properties settings = BtmsServices.settings();
        settings.setProperty("jdbc.url", URL);
        settings.setProperty("order.jdbc.url", URL);
        settings.setProperty("message.outbox", outbox.toString());
        services = new BtmsServices(settings);
        approvalService = services.get(ApprovalService.class);
        JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource(URL, "sa", ""));
        db.execute("MERGE INTO flow_definition KEY(id) VALUES (1, 'Manager');"
                + " MERGE INTO flow_node KEY(id) VALUES (11, 1, 'manager', 1)");
        // The order id is n itself, so each test must use a different n against the shared
        // database.
        db.update("INSERT INTO ticket_order (id, ordercd, membercd, status) VALUES (?, ?, ?, 'oSubmitApproving')",
                n, orderCd, "M-" + n);
        // 2800 is the sum of the two tickets below: 2 × (1200 price + 100 oil tax + 100 build
        // fee).
        db.update("INSERT INTO payment_info (ticketorderid, sumreceivable) VALUES (?, 2800)", n);
        // Ticket ids are 10n+1 and 10n+2, for example 11 and 12 when n is 1, so they never clash
        // with another n's tickets.
        db.update("INSERT INTO ticket (id, ticketorderid, ticketno, price, oiltax, buildfee)"
                + " VALUES (?, ?, '781111', 1200, 100, 100),"
                + " (?, ?, '782222', 1200, 100, 100)", 10 * n + 1, n, 10 * n + 2, n);
        db.update("INSERT INTO passenger (ticket_id, psgname, certtype, certid)"
                + " VALUES (?, 'Zhang San', 'NI', '110101198001010011'),"
                + " (?, 'Li Si', 'PP', 'E12345678')", 10 * n + 1, 10 * n + 2);
        // Each ticket gets an outbound and a return leg at 600 each, which adds up to its 1200
        // price.
        for (long ticketId : new long[] {10 * n + 1, 10 * n + 2}) {
            db.update("INSERT INTO trip (ticket_id, tripsequence, departure, arrival, depdate, deptime, arrtime,"
                    + " airline, discount, price)"
                    + " VALUES (?, 0, 'PEK', 'SHA', DATE '2024-03-05', '0830', '1045', 'MU5101', '100', 600),"
                    + " (?, 1, 'SHA', 'PEK', DATE '2024-03-08', '1800', '2015', 'MU5102', '100', 600)",
                    ticketId, ticketId);
        }
        Department department = new Department();
        department.setCorporationId(n);
        department.setZhName("部门" + n);
        department.setMbrShipCd("M-" + n);
        services.get(DepartmentManager.class).createDepartment(department);
        ApprovalConfiguration configuration = new ApprovalConfiguration();
        configuration.setApprovalType(ApprovalConfiguration.ApprovalType.ELECTRO_APPROVAL);
        services.get(PersonalisationManager.class).createService(configuration, n, ServiceType.APPROVAL_CONFIG);
        BindingApprovalFlow binding = new BindingApprovalFlow();
        binding.setCorporationId(n);
        binding.setReferenceType(ReferenceType.CORPORATION);
        binding.setReferenceId(String.valueOf(n));
        binding.setFlowDefinitionId(1);
        services.get(BindingApprovalFlowManage.class).createBindingApprovalFlow(binding);

        Approval approval = new Approval();
        approval.setSendType(sendType);
        ApprovalDetail order = new ApprovalDetail();
        order.setOrderCd(orderCd);
        order.setBelongSystem(ApprovalDetail.System.TICKET);
        approval.getApprovalDetailList().add(order);
        SelectedApprovalMan boss = new SelectedApprovalMan();
        boss.setMemberShipCd("boss-" + n);
        boss.setEmail("boss@example.com");
        boss.setMobilePhone("13800000001");
        approval.getSelectedApprovalMan().add(boss);
        return approvalService.createApproval(approval);
    }

    private static SendApprovalParameter parameter() {
        SendApprovalParameter parameter = new SendApprovalParameter();
        parameter.setCompanyNo("ABC");
        return parameter;
    }

    /** The last message written to the outbox on the channel. */
    private String outbox(String channel) throws Exception {
        // The newest file by last-modified time wins, so a call right after a send reads that
        // send's file. orElseThrow fails the test when the channel wrote nothing, and
        // try-with-resources closes the directory stream opened by Files.list.
        try (Stream<Path> files = Files.list(outbox)) {
            Path last = files.filter(f -> f.getFileName().toString().startsWith(channel))
                    .max((a, b) -> Long.compare(a.toFile().lastModified(), b.toFile().lastModified())).orElseThrow();
            return new String(Files.readAllBytes(last), StandardCharsets.UTF_8);
        }
    }
}
