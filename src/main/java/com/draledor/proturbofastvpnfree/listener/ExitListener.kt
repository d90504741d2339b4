package com.draledor.proturbofastvpnfree.listener

/**
 * Callback for confirming the exit prompt.
 */
interface ExitListener {
    fun onExitYesClick()
}
