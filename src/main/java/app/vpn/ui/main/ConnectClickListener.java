/*
 * Forwards every click to the activity's checkVpnConnection, ignoring which view was clicked. The
 * listener keeps no state of its own.
 */
package app.vpn.ui.main;

import android.view.View;

import com.draledor.proturbofastvpnfree.Activity.MainActivity;

/**
 * The connect button: connects, or disconnects when connected.
 */
public class ConnectClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkVpnConnection();
    }
}
