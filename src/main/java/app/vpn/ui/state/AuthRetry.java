package app.vpn.ui.state;

/**
 * Anonymous login failures since the last success.
 */
public class AuthRetry {
    /**
     * Static, so the count is shared across the process and starts at zero again after a restart.
     */
    public static int count = 0;
}
