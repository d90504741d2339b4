// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.l;

/** Network error. */
public class i_2 extends n {
    public i_2(String message) {
        super(message);
    }
}
