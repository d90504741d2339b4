// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.l;

/** The user revoked the VPN permission. */
public class q extends n {
    public q(String message) {
        super(message);
    }
}
