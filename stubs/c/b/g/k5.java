// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

/** A transport factory: hydra, openvpn_tcp or openvpn_udp. */
public class k5 {
    public final String name;

    public k5(String name) {
        this.name = name;
    }
}
