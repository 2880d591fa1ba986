package com.dradetro.gds.app.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the booking system's airline table (not served): two-letter airline code to the
 * airline's Chinese name, read from the data file airline-codes.properties.
 */
public class AirlineCode {

    private static Map<String, String> airLineMap;

    public static synchronized Map<String, String> getAirLineMap() {
        if (airLineMap == null) {
            Properties codes = new Properties();
            try (InputStream in = AirlineCode.class.getResourceAsStream("/airline-codes.properties")) {
                codes.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("airline-codes.properties can't be read", e);
            }
            Map<String, String> map = new HashMap<String, String>();
            for (String code : codes.stringPropertyNames()) {
                map.put(code, codes.getProperty(code));
            }
            airLineMap = map;
        }
        return airLineMap;
    }
}
