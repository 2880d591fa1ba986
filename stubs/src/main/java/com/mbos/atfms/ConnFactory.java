package com.mbos.atfms;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the order system's connection factory (an outside server's library, not served):
 * opens JDBC connections to the order database that {@code order.jdbc.url} in btms.properties
 * names, unless the host points it at another URL.
 */
public class ConnFactory {

    private static String url;

    private static String user;

    private static String password;

    static {
        Properties settings = new Properties();
        try (InputStream in = ConnFactory.class.getResourceAsStream("/btms.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("btms.properties can't be read", e);
        }
        setUrl(settings.getProperty("order.jdbc.url"), settings.getProperty("jdbc.user"),
                settings.getProperty("jdbc.password"));
    }

    /**
     * Points the factory at the order database; the host calls it where it does not use the
     * settings' URL.
     */
    public static void setUrl(String orderUrl, String orderUser, String orderPassword) {
        url = orderUrl;
        user = orderUser;
        password = orderPassword;
    }

    public static Connection getConnection() {
        try {
            return DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            throw new IllegalStateException("can't connect to the order database " + url, e);
        }
    }

    public static void closeConnection(Connection connection) {
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (SQLException e) {
            // nothing more can be done with a connection that fails to close
        }
    }
}
