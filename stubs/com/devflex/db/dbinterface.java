/*
 * Stand-in for the outside database library com.devflex.db, which is not available here: a small
 * working replacement with only the members DatosConsultor calls. It reads url, user and password
 * from a properties file and runs the queries through JDBC (MariaDB Connector/J).
 */
package com.devflex.db;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class dbinterface {

    private final String propertiesPath;
    private Connection connection;
    private Statement statement;
    private ResultSet resultSet;

    public dbinterface(String propertiesPath) {
        this.propertiesPath = propertiesPath;
    }

    /**
     * Connects with the url, user and password of the properties file: 0 on success, -1 on failure.
     */
    public int dbinic() {
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(propertiesPath)) {
            prop.load(in);
            connection = DriverManager.getConnection(prop.getProperty("url"),
                    prop.getProperty("user"), prop.getProperty("password"));
            return 0;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Drops the result of the previous query, so the next one starts clean.
     */
    public void dbreset() {
        closeResult();
    }

    /**
     * Runs a query: 0 on success, -1 on failure.
     */
    public int executeQuery(String sql) {
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery(sql);
            return 0;
        } catch (SQLException ex) {
            return -1;
        }
    }

    public boolean nextRecord() {
        try {
            return resultSet != null && resultSet.next();
        } catch (SQLException ex) {
            return false;
        }
    }

    public String getFieldString(String column) {
        try {
            return resultSet.getString(column);
        } catch (SQLException ex) {
            return null;
        }
    }

    public void closeResult() {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            // already closed
        }
        statement = null;
        resultSet = null;
    }

    public void dbClose() {
        closeResult();
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ex) {
            // already closed
        }
    }

    /**
     * Releases the connection for good.
     */
    public void dbend() {
        dbClose();
        connection = null;
    }
}
