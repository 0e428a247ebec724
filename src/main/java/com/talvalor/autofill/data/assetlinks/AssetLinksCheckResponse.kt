/*
 * The linked flag is nullable, so null must be handled apart from false.
 */
package com.talvalor.autofill.data.assetlinks

data class AssetLinksCheckResponse(
    val linked: Boolean?
)
