// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.l;

/** VPN error. */
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
