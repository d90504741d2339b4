/*
 * A plain record with public, mutable fields and no behavior. String fields start as null and
 * numeric fields as zero. Nothing here validates or copies values.
 */
package com.draledor.proturbofastvpnfree.model;

/**
 * One VPN server row, as DbHelper stores it.
 */
public class Server {
    public String hostName;
    public String ipAddress;
    public int score;
    public String ping;
    public long speed;
    public String countryLong;
    public String countryShort;
    public long vpnSessions;
    public long uptime;
    public long totalUsers;
    public String totalTraffic;
    public String logType;
    public String operator;
    public String message;
    public String ovpnConfigData;
    public int port;
    public String protocol;
    public boolean isStarred;
}
