// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package com.anchorfree.sdk;

import c.b.g.c6.a_2.c_2;
import java.util.ArrayList;
import java.util.List;

/** A VPN session: its tag, transports, country and traffic rules. */
public class SessionConfig {
    public final String reason;
    public final String transport;
    public final List<String> transportFallback;
    public final String country;
    public final List<c_2> rules;

    private SessionConfig(b_2 builder) {
        reason = builder.d;
        transport = builder.h;
        transportFallback = new ArrayList<>(builder.n);
        country = builder.e;
        rules = new ArrayList<>(builder.b);
    }

    /** Builder: d tag, n transport fallback, h transport, e country, b rules. */
    public static class b_2 {
        public String d = "";
        public final List<String> n = new ArrayList<>();
        public String h = "hydra";
        public String e = "";
        public final List<c_2> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
