// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

import android.os.Handler;
import android.os.Looper;
import c.b.j.j.h;
import com.anchorfree.sdk.SessionConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Registry: e the state listeners, c() the running session, c_4 the main-thread executor. */
public class r5 {
    public static final Executor c_4 = command -> new Handler(Looper.getMainLooper()).post(command);
    private static final r5 INSTANCE = new r5();
    public final List<h> e = new ArrayList<>();

    public static r5 b() {
        return INSTANCE;
    }

    public Task c() {
        return new Task();
    }

    /** The running session, handed to a continuation on an executor (null token: no cancel). */
    public static class Task {
        public void g(b_2<SessionConfig> continuation, Executor executor, Object token) {
            SessionConfig session = l5.client == null ? null : l5.client.session;
            executor.execute(() -> {
                if (session == null) continuation.callback.a(new c.b.j.l.n("No session"));
                else continuation.callback.b(session);
            });
        }
    }
}
