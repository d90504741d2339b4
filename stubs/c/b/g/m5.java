// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

import c.b.d.a.f.d_2;
import c.b.d.a.i.e_2;
import c.b.j.j.a_2;
import c.b.j.l.n;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** A VPN client: a() its VPN, b() its backend. */
public class m5 {
    public final ClientInfo clientInfo;
    private final m3 vpn = new m3();
    private final Backend backend = new Backend();
    SessionConfig session;

    m5(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public t5 a() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }

    /** Login (e), countries (d) and login state (c). */
    public static class Backend {
        boolean loggedIn;

        public void e(c.b.d.a.d.a_2 method, a_2<e_2> callback) {
            l5.post(() -> {
                n error = l5.takeFailure();
                if (error != null) {
                    callback.a(error);
                } else {
                    loggedIn = true;
                    callback.b(new e_2(method.type));
                }
            });
        }

        /** The countries listed in vpn-countries.txt beside this stand-in. */
        public void d(a_2<c.b.d.a.i.a_2> callback) {
            l5.post(() -> {
                n error = l5.takeFailure();
                if (error != null) {
                    callback.a(error);
                    return;
                }
                List<d_2> countries = new ArrayList<>();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        m5.class.getResourceAsStream("/vpn-countries.txt")))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (!line.trim().isEmpty()) countries.add(new d_2(line.trim()));
                    }
                } catch (Exception e) {
                    callback.a(new n(e.toString()));
                    return;
                }
                callback.b(new c.b.d.a.i.a_2(countries));
            });
        }

        public void c(a_2<Boolean> callback) {
            l5.post(() -> {
                n error = l5.takeFailure();
                if (error != null) callback.a(error);
                else callback.b(loggedIn);
            });
        }
    }
}
