package com.talvalor.autofill.data.assetlinks

/**
 * Links a source Application to a target Application through a relation string.
 */
data class Statement(
    val source: Application,
    val target: Application,
    val relation: String
)
