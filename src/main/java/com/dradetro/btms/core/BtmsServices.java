/*
 * Builds the whole service graph from a Properties object. It opens the main and order data
 * sources, runs the schema scripts, constructs each manager and service with its dependencies, and
 * records each one in a map under its interface. Construction order matters: later components
 * receive earlier ones either as local variables or through get, which fails for anything not yet
 * published. Callers then look components up by interface with get. The no-argument and URL
 * constructors only choose the settings before handing over to the Properties constructor.
 */
package com.dradetro.btms.core;

import com.dradetro.btms.approval.adapter.service.ApprovalMsgService;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.adapter.service.impl.ApprovalMsgServiceImpl;
import com.dradetro.btms.approval.adapter.service.impl.OrderAdapterServiceImpl;
import com.dradetro.btms.approval.manage.ApprovalDetailManage;
import com.dradetro.btms.approval.manage.ApprovalFlowInstanceManage;
import com.dradetro.btms.approval.manage.ApprovalLogManage;
import com.dradetro.btms.approval.manage.ApprovalManManage;
import com.dradetro.btms.approval.manage.ApprovalManage;
import com.dradetro.btms.approval.manage.ApprovalMessageLogManage;
import com.dradetro.btms.approval.manage.BindingApprovalFlowManage;
import com.dradetro.btms.approval.manage.FlowRelationShipManage;
import com.dradetro.btms.approval.manage.impl.ApprovalDetailManageImpl;
import com.dradetro.btms.approval.manage.impl.ApprovalFlowInstanceManageImpl;
import com.dradetro.btms.approval.manage.impl.ApprovalLogManageImpl;
import com.dradetro.btms.approval.manage.impl.ApprovalManManageImpl;
import com.dradetro.btms.approval.manage.impl.ApprovalManageImpl;
import com.dradetro.btms.approval.manage.impl.ApprovalMessageLogManageImpl;
import com.dradetro.btms.approval.manage.impl.BindingApprovalFlowManageImpl;
import com.dradetro.btms.approval.manage.impl.FlowRelationShipManageImpl;
import com.dradetro.btms.approval.service.ApprovalAction;
import com.dradetro.btms.approval.service.ApprovalManService;
import com.dradetro.btms.approval.service.ApprovalMessageService;
import com.dradetro.btms.approval.service.ApprovalService;
import com.dradetro.btms.approval.service.impl.ApprovalActionImpl;
import com.dradetro.btms.approval.service.impl.ApprovalManServiceImpl;
import com.dradetro.btms.approval.service.impl.ApprovalMessageServiceImpl;
import com.dradetro.btms.approval.service.impl.ApprovalServiceImpl;
import com.dradetro.btms.contract.manager.ContractExpiryNoticeManager;
import com.dradetro.btms.contract.manager.ContractManager;
import com.dradetro.btms.contract.manager.impl.ContractExpiryNoticeManagerImpl;
import com.dradetro.btms.contract.manager.impl.ContractManagerImpl;
import com.dradetro.btms.contract.service.ContractService;
import com.dradetro.btms.contract.service.impl.ContractServiceImpl;
import com.dradetro.btms.costcenter.manager.CostCenterManager;
import com.dradetro.btms.costcenter.manager.impl.CostCenterManagerImpl;
import com.dradetro.btms.costcenter.service.CostCenterService;
import com.dradetro.btms.costcenter.service.impl.CostCenterServiceImpl;
import com.dradetro.btms.organization.configuration.manager.ApprovalServiceManager;
import com.dradetro.btms.organization.configuration.manager.CorporationMessageConfigurationManager;
import com.dradetro.btms.organization.configuration.manager.CustomDisplayServiceManager;
import com.dradetro.btms.organization.configuration.manager.IssueServiceManager;
import com.dradetro.btms.organization.configuration.manager.MessageServiceManager;
import com.dradetro.btms.organization.configuration.manager.PersonalisationManager;
import com.dradetro.btms.organization.configuration.manager.impl.ApprovalServiceManagerImpl;
import com.dradetro.btms.organization.configuration.manager.impl.CorporationMessageConfigurationManagerImpl;
import com.dradetro.btms.organization.configuration.manager.impl.CustomDisplayServiceManagerImpl;
import com.dradetro.btms.organization.configuration.manager.impl.IssueServiceManagerImpl;
import com.dradetro.btms.organization.configuration.manager.impl.MessageServiceManagerImpl;
import com.dradetro.btms.organization.configuration.manager.impl.PersonalisationManagerImpl;
import com.dradetro.btms.organization.configuration.service.CorporationConfigService;
import com.dradetro.btms.organization.configuration.service.impl.CorporationConfigServiceImpl;
import com.dradetro.btms.organization.manager.CustAndSaleManagerManager;
import com.dradetro.btms.organization.manager.DepartmentManager;
import com.dradetro.btms.organization.manager.impl.CustAndSaleManagerManagerImpl;
import com.dradetro.btms.organization.manager.impl.DepartmentManagerImpl;
import com.dradetro.btms.organization.service.DepartmentService;
import com.dradetro.btms.organization.service.impl.DepartmentServiceImpl;
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.manager.impl.ProjectManagerImpl;
import com.dradetro.btms.projectmanagement.service.ProjectService;
import com.dradetro.btms.projectmanagement.service.impl.ProjectServiceImpl;
import com.dradetro.btms.reportauthority.manager.ReportAuthorityRoleManager;
import com.dradetro.btms.reportauthority.manager.impl.ReportAuthorityRoleManagerImpl;
import com.dradetro.btms.reportauthority.service.ReportAuthorityRoleService;
import com.dradetro.btms.reportauthority.service.impl.ReportAuthorityRoleServiceImpl;
import com.dradetro.easy.workflow.FlowEngine;
import com.dradetro.message.MessagePlatform;
import com.mbos.atfms.ConnFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * What the service host does: from the settings it runs the schemas, creates every manager and
 * service implementation, joins them, and publishes them by their interfaces.
 */
public class BtmsServices {

    /**
     * Keyed by interface class, with one implementation per key; publishing the same interface
     * again replaces the earlier entry. Filled only inside the constructor.
     */
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

    /** The services over the databases that btms.properties names. */
    public BtmsServices() {
        // Reads btms.properties from the classpath, then builds as the Properties constructor
        // does.
        this(settings());
    }

    /** The services over one database at the given JDBC URL, the order system's tables too. */
    public BtmsServices(String jdbcUrl) {
        // The settings file still supplies the user, password and message outbox; only the two
        // JDBC URLs are replaced, both by the same one.
        this(withUrl(settings(), jdbcUrl));
    }

    public BtmsServices(Properties settings) {
        // A DriverManagerDataSource opens a new connection for each use and does no pooling.
        DataSource dataSource = new DriverManagerDataSource(settings.getProperty("jdbc.url"),
                settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        // The schema script runs on every construction, before any component is built on this data
        // source.
        new ResourceDatabasePopulator(new ClassPathResource("btms-schema.sql")).execute(dataSource);
        NamedParameterJdbcTemplate jdbc = new NamedParameterJdbcTemplate(dataSource);

        // Kept as the implementation type because ContractManagerImpl needs its package-private
        // replace method, which the interface does not offer.
        ContractExpiryNoticeManagerImpl contractExpiryNoticeManager = publish(ContractExpiryNoticeManager.class,
                new ContractExpiryNoticeManagerImpl(jdbc));
        ContractManager contractManager = publish(ContractManager.class,
                new ContractManagerImpl(jdbc, contractExpiryNoticeManager));
        publish(ContractService.class, new ContractServiceImpl(contractManager));

        CostCenterManager costCenterManager = publish(CostCenterManager.class, new CostCenterManagerImpl(jdbc));
        publish(CostCenterService.class, new CostCenterServiceImpl(costCenterManager));

        ProjectManager projectManager = publish(ProjectManager.class, new ProjectManagerImpl(jdbc));
        publish(ProjectService.class, new ProjectServiceImpl(projectManager));

        // the order system, on its own database; ConnFactory serves Parameter's airport query
        String orderUrl = settings.getProperty("order.jdbc.url");
        // The order database uses the same user and password as the main one and differs only by
        // URL. The URL constructor points both at one database.
        DataSource orderDataSource = new DriverManagerDataSource(orderUrl,
                settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        new ResourceDatabasePopulator(new ClassPathResource("order-schema.sql")).execute(orderDataSource);
        // A static call, made after the order schema has run, with the same URL and credentials as
        // orderDataSource.
        ConnFactory.setUrl(orderUrl, settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        NamedParameterJdbcTemplate orderJdbc = new NamedParameterJdbcTemplate(orderDataSource);
        OrderAdapterService orderAdapterService = publish(OrderAdapterService.class,
                new OrderAdapterServiceImpl(orderJdbc));
        // approval messages: mail and fax content of the order system's orders; the message platform stand-in
        ApprovalMsgServiceImpl approvalMsgService = publish(ApprovalMsgService.class,
                new ApprovalMsgServiceImpl(orderAdapterService, orderJdbc));
        // The outbox setting is passed as read; a missing key gives null.
        MessagePlatform messagePlatform = publish(MessagePlatform.class,
                new MessagePlatform(settings.getProperty("message.outbox")));

        // The workflow tables go into the main database and are created before FlowEngine is built
        // on its JdbcTemplate.
        new ResourceDatabasePopulator(new ClassPathResource("workflow-schema.sql")).execute(dataSource);
        // FlowEngine gets the plain JdbcTemplate behind the named-parameter one, so both work on
        // the same data source.
        FlowEngine flowEngine = publish(FlowEngine.class, new FlowEngine(jdbc.getJdbcTemplate()));
        publish(BindingApprovalFlowManage.class, new BindingApprovalFlowManageImpl(jdbc, flowEngine));
        publish(FlowRelationShipManage.class, new FlowRelationShipManageImpl(jdbc));
        ApprovalManManage approvalManManage = publish(ApprovalManManage.class, new ApprovalManManageImpl(jdbc));
        publish(ApprovalManService.class, new ApprovalManServiceImpl(approvalManManage));

        DepartmentManager departmentManager = publish(DepartmentManager.class, new DepartmentManagerImpl(jdbc));
        publish(DepartmentService.class, new DepartmentServiceImpl(departmentManager));
        publish(CustAndSaleManagerManager.class, new CustAndSaleManagerManagerImpl(jdbc));

        ReportAuthorityRoleManager reportAuthorityRoleManager = publish(ReportAuthorityRoleManager.class,
                new ReportAuthorityRoleManagerImpl(jdbc));
        publish(ReportAuthorityRoleService.class, new ReportAuthorityRoleServiceImpl(reportAuthorityRoleManager));

        // The same configuration manager instance goes to MessageServiceManagerImpl and to
        // CorporationConfigServiceImpl, so both share one object.
        CorporationMessageConfigurationManagerImpl corporationMessageConfigurationManager = publish(
                CorporationMessageConfigurationManager.class, new CorporationMessageConfigurationManagerImpl(jdbc));
        // Each of the four inner managers is published as it is passed in, so it is reachable both
        // through get and through the personalisation manager.
        PersonalisationManagerImpl personalisationManager = publish(PersonalisationManager.class,
                new PersonalisationManagerImpl(jdbc,
                        publish(CustomDisplayServiceManager.class, new CustomDisplayServiceManagerImpl(jdbc)),
                        publish(IssueServiceManager.class, new IssueServiceManagerImpl(jdbc)),
                        publish(MessageServiceManager.class,
                                new MessageServiceManagerImpl(jdbc, corporationMessageConfigurationManager)),
                        publish(ApprovalServiceManager.class, new ApprovalServiceManagerImpl(jdbc))));
        publish(CorporationConfigService.class,
                new CorporationConfigServiceImpl(personalisationManager, corporationMessageConfigurationManager));

        ApprovalManage approvalManage = publish(ApprovalManage.class, new ApprovalManageImpl(jdbc));
        // The get calls here depend on the earlier publishes. The binding and relationship
        // managers, the order adapter, the department service and the corporation config service
        // must already be in the map, or get throws IllegalArgumentException.
        ApprovalServiceImpl approvalService = publish(ApprovalService.class, new ApprovalServiceImpl(approvalManage,
                publish(ApprovalDetailManage.class, new ApprovalDetailManageImpl(jdbc)),
                publish(ApprovalFlowInstanceManage.class, new ApprovalFlowInstanceManageImpl(jdbc, approvalManage)),
                publish(ApprovalLogManage.class, new ApprovalLogManageImpl(jdbc)),
                publish(ApprovalMessageLogManage.class, new ApprovalMessageLogManageImpl(jdbc)),
                approvalManManage, get(BindingApprovalFlowManage.class), get(FlowRelationShipManage.class), flowEngine,
                get(OrderAdapterService.class), get(DepartmentService.class), get(CorporationConfigService.class)));
        publish(ApprovalAction.class, new ApprovalActionImpl(approvalService));
        // Approval messages combine the approval service with the order adapter, the message
        // content service and the message platform built above.
        publish(ApprovalMessageService.class, new ApprovalMessageServiceImpl(approvalService, approvalManManage,
                orderAdapterService, approvalMsgService, messagePlatform));
    }

    /**
     * The implementation published by the given interface: a published service, or a manager for
     * the host's own use.
     */
    public <T> T get(Class<T> type) {
        // Looks up the exact class, so asking for an implementation class instead of the interface
        // it was published under finds nothing.
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException(type.getName() + " is not published");
        }
        // The cast cannot fail, because publish only stores an implementation of its key type.
        return type.cast(component);
    }

    /**
     * Returns the argument with its own type I, so the constructor can keep concrete classes while
     * the map is keyed by interface T.
     */
    private <T, I extends T> I publish(Class<T> type, I implementation) {
        components.put(type, implementation);
        return implementation;
    }

    /** The settings in btms.properties. */
    public static Properties settings() {
        Properties settings = new Properties();
        // The resource is read from the classpath root and the stream is closed by
        // try-with-resources. An IOException becomes an IllegalStateException.
        try (InputStream in = BtmsServices.class.getResourceAsStream("/btms.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("btms.properties can't be read", e);
        }
        return settings;
    }

    /**
     * Changes and returns the object it is given. settings() makes a fresh Properties on each
     * call, so no shared settings are altered.
     */
    private static Properties withUrl(Properties settings, String jdbcUrl) {
        settings.setProperty("jdbc.url", jdbcUrl);
        settings.setProperty("order.jdbc.url", jdbcUrl);
        return settings;
    }
}
