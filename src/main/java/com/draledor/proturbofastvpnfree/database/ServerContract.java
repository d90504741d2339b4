package com.draledor.proturbofastvpnfree.database;

/**
 * The server table's columns, in the order DbHelper creates and reads them.
 */
public final class ServerContract {
    private ServerContract() {}

    public static final class ServerEntry {
        /**
         * DbHelper relies on this order, so inserting or moving a name changes which column each
         * position refers to.
         */
        public static final String[] ALL_COLUMNS = {
                "_id", "host_name", "ip_address", "score", "ping", "speed", "country_long",
                "country_short", "vpn_sessions", "uptime", "total_users", "total_traffic", "log_type",
                "operator_name", "operator_message", "config_data", "port", "protocol", "is_old",
                "is_starred"
        };
    }
}
