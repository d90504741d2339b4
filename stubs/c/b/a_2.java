// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b;

import c.b.g.k5;

/** The transport factories. */
public class a_2 {
    public static k5 i() {
        return new k5("hydra");
    }

    public static k5 n() {
        return new k5("openvpn_tcp");
    }

    public static k5 o() {
        return new k5("openvpn_udp");
    }
}
