// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

import c.b.j.j.b_2;
import c.b.j.l.n;
import c.b.j.u.q2;
import com.anchorfree.sdk.SessionConfig;

/** Starts (a) and stops (b) sessions: CONNECTING_VPN then CONNECTED, and IDLE. */
public class m3 implements t5 {
    public void a(SessionConfig config, b_2 callback) {
        l5.post(() -> {
            n error = l5.takeFailure();
            if (error == null && !l5.b().b().loggedIn) error = new n("Not logged in");
            if (error != null) {
                callback.a(error);
                return;
            }
            l5.b().session = config;
            l5.setState(q2.CONNECTING_VPN);
            l5.post(() -> {
                l5.setState(q2.CONNECTED);
                callback.b();
            });
        });
    }

    public void b(String reason, b_2 callback) {
        l5.post(() -> {
            n error = l5.takeFailure();
            if (error != null) {
                callback.a(error);
                return;
            }
            l5.b().session = null;
            l5.setState(q2.IDLE);
            callback.b();
        });
    }
}
