package com.draledor.proturbofastvpnfree.ad

/**
 * Told when an interstitial closes; false when none was shown.
 */
interface AdCallback {
    /**
     * BlankActivity opens the main screen here whatever the flag says.
     */
    fun onAdClosed(isShown: Boolean)
}
