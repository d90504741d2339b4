// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.r;

import c.b.j.l.n;

/** VPN transport error; c is its code. */
public class k extends n {
    public final int c;

    public k(int code, String message) {
        super(message);
        c = code;
    }
}
