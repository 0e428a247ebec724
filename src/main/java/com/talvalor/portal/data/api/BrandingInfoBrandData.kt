/*
 * Holds brand styling data; Gson maps custom_color, custom_accent_color and logo onto these
 * property names.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class BrandingInfoBrandData(
    @SerializedName("custom_color")
    val primaryColor: String? = null,
    @SerializedName("custom_accent_color")
    val accentColor: String? = null,
    @SerializedName("logo")
    val logoUrl: String? = null
)
