/*
 * Callback for the session lookup. On success, b hides the progress bar and, if the session names
 * a country, shows that country in the state text. On failure, a hands the error to the activity.
 */
package app.vpn.ui.main;

import android.view.View;

import c.b.j.j.a_2;
import c.b.j.l.n;

import com.anchorfree.sdk.SessionConfig;
import com.draledor.proturbofastvpnfree.Activity.MainActivity;

import java.util.Locale;

/**
 * Gets the running session once connected and shows its country.
 */
public class ConnectedStateCallback implements a_2<SessionConfig> {
    private final MainActivity activity;

    public ConnectedStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(SessionConfig session) {
        activity.progressBar.setVisibility(View.GONE);
        // An empty country leaves the previous text. new Locale("", "de").getDisplayCountry()
        // gives "Germany" in an English default locale.
        if (!session.country.isEmpty()) {
            activity.stateText.setText("Connected: " + new Locale("", session.country).getDisplayCountry());
        }
    }

    @Override
    public void a(n error) {
        activity.showVpnError(error);
    }
}
