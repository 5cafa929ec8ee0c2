package com.norveto.airpix.utils;

public class BaseConfig {
    /**
     * A private-range address over plain HTTP, reachable only on the local network.
     */
    public static final String BASE = "http://192.168.0.1/";
}
