/*
 * Single-method callback that hands the chosen Language to its handler.
 */
package com.draledor.proturbofastvpnfree.listener

import com.draledor.proturbofastvpnfree.model.Language

interface SelectLanguageListener {
    fun onLanguageSelected(language: Language)
}
