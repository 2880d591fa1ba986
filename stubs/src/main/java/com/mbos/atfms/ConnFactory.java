package com.mbos.atfms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Stand-in for the order system's connection factory (an outside server's library, not served):
 * opens JDBC connections to the order database that the host points it at.
 */
public class ConnFactory {

    private static String url;

    private static String user;

    private static String password;

    /** Points the factory at the order database; the host calls it at its start. */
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
