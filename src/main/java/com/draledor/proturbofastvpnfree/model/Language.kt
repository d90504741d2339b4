/*
 * Immutable language entry; data-class equality compares every field.
 */
package com.draledor.proturbofastvpnfree.model

data class Language(
    val viewType: Int,
    val langCode: String,
    val langTrans: String,
    val url: String,
    val languageName: String
)
