/*
 * Forwards process lifecycle events to AppOpenManager: only ON_START is passed on, to onStart, and
 * calls for the any-event pass return at once without doing anything.
 */
package com.draledor.proturbofastvpnfree.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Skip if onStart was already dispatched through this logger.
      if (hasLogger && !logger.approveCall("onStart", 1)) {
        return;
      }
      appOpenManager.onStart();
      return;
    }
  }
}
