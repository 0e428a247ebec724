/*
 * Models an app login record, with Gson mapping the JSON keys _id and parameters onto renamed
 * properties.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only id and name lack null defaults.
 */
data class AppLoginResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("parameters")
    val loginParameters: List<LoginParameters>? = null,
    val name: String,
    val description: String? = null,
    val icons: Icons? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val extensionRequired: Boolean? = null
)
