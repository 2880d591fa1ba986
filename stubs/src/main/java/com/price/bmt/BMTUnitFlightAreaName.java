package com.price.bmt;

import com.price.omt.OMTAirdrome;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside fare system's airport query (not served): runs the query it is given
 * on the connection it was handed, and maps each row's AIRDROME_CODE and NAME_EN columns to an
 * {@link OMTAirdrome}.
 */
public class BMTUnitFlightAreaName {

    private Connection connection;

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public List<OMTAirdrome> executeAllAirdromeInfoQuery(String sql) throws SQLException {
        List<OMTAirdrome> airdromes = new ArrayList<OMTAirdrome>();
        try (Statement statement = connection.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
            while (rs.next()) {
                OMTAirdrome airdrome = new OMTAirdrome();
                airdrome.setAirdromeCode(rs.getString("AIRDROME_CODE"));
                airdrome.setNameEN(rs.getString("NAME_EN"));
                airdromes.add(airdrome);
            }
        }
        return airdromes;
    }
}
