// Stand-in for the VPN SDK (VPN service and backend, not runnable here): in memory, see c.b.g.l5.
package c.b.j.u;

/** VPN states; MainActivity switches on these ordinals. */
public enum q2 {
    UNKNOWN, CONNECTED, IDLE, PAUSED, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTING_CREDENTIALS, DISCONNECTING, ERROR
}
