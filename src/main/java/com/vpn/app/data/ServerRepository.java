package com.vpn.app.data;

/**
 * The server picker's shared repository.
 */
public class ServerRepository {
    /**
     * Static, so every caller shares one instance, and it stays null until something assigns it.
     */
    public static ServerRepository instance;
}
