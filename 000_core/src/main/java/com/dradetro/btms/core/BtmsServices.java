package com.dradetro.btms.core;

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
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.manager.impl.ProjectManagerImpl;
import com.dradetro.btms.projectmanagement.service.ProjectService;
import com.dradetro.btms.projectmanagement.service.impl.ProjectServiceImpl;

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

        CorporationMessageConfigurationManagerImpl corporationMessageConfigurationManager = publish(
                CorporationMessageConfigurationManager.class, new CorporationMessageConfigurationManagerImpl(jdbc));
        PersonalisationManagerImpl personalisationManager = publish(PersonalisationManager.class, new PersonalisationManagerImpl(jdbc,
                publish(CustomDisplayServiceManager.class, new CustomDisplayServiceManagerImpl(jdbc)),
                publish(IssueServiceManager.class, new IssueServiceManagerImpl(jdbc)),
                publish(MessageServiceManager.class, new MessageServiceManagerImpl(jdbc, corporationMessageConfigurationManager)),
                publish(ApprovalServiceManager.class, new ApprovalServiceManagerImpl(jdbc))));
        publish(CorporationConfigService.class, new CorporationConfigServiceImpl(personalisationManager, corporationMessageConfigurationManager));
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
