package com.dradetro.btms.core;

import com.dradetro.btms.approval.adapter.service.ApprovalMsgService;
import com.dradetro.btms.approval.adapter.service.OrderAdapterService;
import com.dradetro.btms.approval.adapter.service.impl.ApprovalMsgServiceImpl;
import com.dradetro.btms.approval.adapter.service.impl.OrderAdapterServiceImpl;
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
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.manager.impl.ProjectManagerImpl;
import com.dradetro.btms.projectmanagement.service.ProjectService;
import com.dradetro.btms.projectmanagement.service.impl.ProjectServiceImpl;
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

    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

    /** The services over the databases that btms.properties names. */
    public BtmsServices() {
        this(settings());
    }

    /** The services over one database at the given JDBC URL, the order system's tables too. */
    public BtmsServices(String jdbcUrl) {
        this(withUrl(settings(), jdbcUrl));
    }

    public BtmsServices(Properties settings) {
        DataSource dataSource = new DriverManagerDataSource(settings.getProperty("jdbc.url"),
                settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        new ResourceDatabasePopulator(new ClassPathResource("btms-schema.sql")).execute(dataSource);
        NamedParameterJdbcTemplate jdbc = new NamedParameterJdbcTemplate(dataSource);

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
        DataSource orderDataSource = new DriverManagerDataSource(orderUrl,
                settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        new ResourceDatabasePopulator(new ClassPathResource("order-schema.sql")).execute(orderDataSource);
        ConnFactory.setUrl(orderUrl, settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        publish(OrderAdapterService.class, new OrderAdapterServiceImpl(new NamedParameterJdbcTemplate(orderDataSource)));

        // approval messages: mail and fax content of the order system's orders; the message platform stand-in
        publish(ApprovalMsgService.class, new ApprovalMsgServiceImpl(get(OrderAdapterService.class),
                new NamedParameterJdbcTemplate(orderDataSource)));
        publish(MessagePlatform.class, new MessagePlatform(settings.getProperty("message.outbox")));
    }

    /**
     * The implementation published by the given interface: a published service, or a manager for
     * the host's own use.
     */
    public <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException(type.getName() + " is not published");
        }
        return type.cast(component);
    }

    private <T, I extends T> I publish(Class<T> type, I implementation) {
        components.put(type, implementation);
        return implementation;
    }

    /** The settings in btms.properties. */
    public static Properties settings() {
        Properties settings = new Properties();
        try (InputStream in = BtmsServices.class.getResourceAsStream("/btms.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("btms.properties can't be read", e);
        }
        return settings;
    }

    private static Properties withUrl(Properties settings, String jdbcUrl) {
        settings.setProperty("jdbc.url", jdbcUrl);
        settings.setProperty("order.jdbc.url", jdbcUrl);
        return settings;
    }
}
