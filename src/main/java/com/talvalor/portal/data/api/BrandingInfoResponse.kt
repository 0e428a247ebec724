/*
 * Pairs a branding status with its brand data, both non-null.
 */
package com.talvalor.portal.data.api

data class BrandingInfoResponse(
    val status: BrandingInfoStatus,
    val data: BrandingInfoBrandData
)
