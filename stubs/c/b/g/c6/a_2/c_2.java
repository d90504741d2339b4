// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g.c6.a_2;

import java.util.List;
import java.util.Map;

/** A traffic rule: the named action for these domains. */
public class c_2 {
    public final String name;
    public final Map<String, Object> options;
    public final List<String> domains;

    public c_2(String name, Map<String, Object> options, List<String> domains) {
        this.name = name;
        this.options = options;
        this.domains = domains;
    }
}
