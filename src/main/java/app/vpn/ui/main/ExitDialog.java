/*
 * An AlertDialog configured entirely in its constructor from string resources. The constructor
 * never calls show(), so the caller must show it. The positive button finishes the given activity.
 */
package app.vpn.ui.main;

import android.app.Activity;
import android.app.AlertDialog;

import com.draledor.proturbofastvpnfree.R;

/**
 * Asks before leaving: Yes finishes the activity, No stays.
 */
public class ExitDialog extends AlertDialog {

    public ExitDialog(Activity activity) {
        super(activity);
        setTitle(R.string.exit_app);
        setMessage(activity.getString(R.string.do_you_want_to_exit));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.yes), (dialog, which) -> activity.finish());
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.no), (dialog, which) -> dismiss());
    }
}
