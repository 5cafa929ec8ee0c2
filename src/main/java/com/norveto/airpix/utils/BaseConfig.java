package com.norveto.airpix.utils;

public class BaseConfig {
    /** The drone's address; system properties airpix.host, airpix.http.port, airpix.udp.port set it. */
    public static final String HOST = System.getProperty("airpix.host", "192.168.0.1");
    public static final int HTTP_PORT = Integer.getInteger("airpix.http.port", 80);
    public static final int UDP_PORT = Integer.getInteger("airpix.udp.port", 59999);

    /**
     * A private-range address over plain HTTP, reachable only on the local network.
     */
    public static final String BASE = "http://" + HOST + ":" + HTTP_PORT + "/";
}
