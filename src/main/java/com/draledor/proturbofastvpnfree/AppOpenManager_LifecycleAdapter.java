package com.draledor.proturbofastvpnfree;

import b.p.d_2;
import b.p.e_2;
import b.p.i_2;
import b.p.n;

/**
 * Routes lifecycle events to AppOpenManager, delivering only ON_START and ignoring every other
 * event and the any-event pass.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i_2 owner, e_2.a_2 event, boolean onAny,
      n logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a_2.ON_START) {
      if (hasLogger) {
        // Skip if onStart was already dispatched through this logger.
        Integer calls = logger.a.get("onStart");
        // Bit 1 of the stored mask marks onStart as dispatched; it is set before the check, so a
        // second call with the same logger returns early.
        int mask = calls != null ? calls : 0;
        boolean wasCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
      return;
    }
  }
}
