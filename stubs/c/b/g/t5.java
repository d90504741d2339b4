// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.g;

/** The VPN of a client. */
public interface t5 {
}
