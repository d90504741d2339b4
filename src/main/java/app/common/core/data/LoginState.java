package app.common.core.data;

/**
 * Anonymous login failures since the last success.
 */
public class LoginState {
    /**
     * Static, so the count is shared across the process and starts at zero again after a restart.
     */
    public static int failureCount = 0;
}
