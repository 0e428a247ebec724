/*
 * Status block for branding replies: type, numeric code, message and error flag.
 */
package com.talvalor.portal.data.api

data class BrandingInfoStatus(
    val type: String,
    val code: Int,
    val message: String,
    val error: Boolean
)
