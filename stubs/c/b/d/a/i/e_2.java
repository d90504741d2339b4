// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.d.a.i;

/** The logged-in user. */
public class e_2 {
    public final String authMethod;

    public e_2(String authMethod) {
        this.authMethod = authMethod;
    }
}
