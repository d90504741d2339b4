/*
 * Touches a view, so run must execute on the main thread. It only sets the connect button's image
 * to icon_connect1 and changes no other state.
 */
package app.vpn.ui.main;

import com.draledor.proturbofastvpnfree.Activity.MainActivity;
import com.draledor.proturbofastvpnfree.R;

/**
 * While not connected, the connect button offers to connect.
 */
public class NotConnectedUiRunnable implements Runnable {
    private final MainActivity activity;

    public NotConnectedUiRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectButton.setImageResource(R.drawable.icon_connect1);
    }
}
