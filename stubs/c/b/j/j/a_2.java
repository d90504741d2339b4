// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.j;

import c.b.j.l.n;

/** Result callback: b on success, a on failure. */
public interface a_2<T> {
    void b(T result);

    void a(n error);
}
