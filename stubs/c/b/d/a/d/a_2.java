// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.d.a.d;

/** Auth method, e.g. "anonymous". */
public class a_2 {
    public final String type;

    public a_2(String type) {
        this.type = type;
    }
}
