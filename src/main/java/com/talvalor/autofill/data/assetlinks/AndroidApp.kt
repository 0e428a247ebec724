/*
 * Identifies an Android app by its package name alone, as a data class.
 */
package com.talvalor.autofill.data.assetlinks

data class AndroidApp(
    val packageName: String
)
