// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

import android.os.Handler;
import android.os.Looper;
import c.b.j.j.a_2;
import c.b.j.j.b_2;
import c.b.j.j.h;
import c.b.j.l.n;
import c.b.j.u.q2;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK: c() makes the client (logged out, IDLE), b() returns it, d() tells the state, a() adds
 * a state listener. Every answer and state change is posted to the main looper.
 */
public class l5 {
    static m5 client;
    private static q2 state = q2.IDLE;
    private static n failure;
    public static List<k5> transports = new ArrayList<>();
    public static NotificationConfig notificationConfig;
    public static int logLevel;

    public static void g(List<k5> factories, b_2 callback) {
        transports = new ArrayList<>(factories);
        post(callback::b);
    }

    public static m5 c(ClientInfo clientInfo, UnifiedSDKConfig config) {
        client = new m5(clientInfo);
        state = q2.IDLE;
        synchronized (r5.b().e) {
            r5.b().e.clear();
        }
        return client;
    }

    public static m5 b() {
        return client;
    }

    public static void f(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void e(int level) {
        logLevel = level;
    }

    public static void d(a_2<q2> callback) {
        post(() -> callback.b(state));
    }

    public static void a(h listener) {
        synchronized (r5.b().e) {
            if (!r5.b().e.contains(listener)) r5.b().e.add(listener);
        }
    }

    /** For tests: the next backend or VPN call fails with this error. */
    public static void failNextCall(n error) {
        failure = error;
    }

    static n takeFailure() {
        n error = failure;
        failure = null;
        return error;
    }

    static void setState(q2 newState) {
        state = newState;
        List<h> listeners;
        synchronized (r5.b().e) {
            listeners = new ArrayList<>(r5.b().e);
        }
        for (h listener : listeners) listener.vpnStateChanged(newState);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
