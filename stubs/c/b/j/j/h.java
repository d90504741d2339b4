// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.j;

import c.b.j.l.n;
import c.b.j.u.q2;

/** VPN state listener. */
public interface h {
    void vpnStateChanged(q2 state);

    void vpnError(n error);
}
