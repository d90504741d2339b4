// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.l;

/** The user did not grant the VPN permission. */
public class o extends n {
    public o(String message) {
        super(message);
    }
}
