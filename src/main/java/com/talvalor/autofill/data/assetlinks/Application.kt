package com.talvalor.autofill.data.assetlinks

/**
 * Either side may be null, so readers must null-check both web and androidApp.
 */
data class Application(
    val web: Web?,
    val androidApp: AndroidApp?
)
