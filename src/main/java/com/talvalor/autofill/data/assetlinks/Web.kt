package com.talvalor.autofill.data.assetlinks

/**
 * Identifies a web site by a single site string, as a data class.
 */
data class Web(
    val site: String
)
