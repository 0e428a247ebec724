/*
 * Statements may be null, which callers must handle separately from an empty list.
 */
package com.talvalor.autofill.data.assetlinks

data class AssetLinksListResponse(
    val statements: List<Statement>?
)
