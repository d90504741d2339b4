// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

import c.b.j.j.a_2;

/** Hands a task result on to a callback. */
public class b_2<T> {
    final a_2<T> callback;

    public b_2(a_2<T> callback) {
        this.callback = callback;
    }
}
