// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.j;

import c.b.j.l.n;

/** Completion callback: b when done, a on failure. */
public interface b_2 {
    b_2 a = new b_2() {
        @Override
        public void b() {}

        @Override
        public void a(n error) {}
    };

    void b();

    void a(n error);
}
