/*
 * Carries additional fields as one String value with no further structure.
 */
package com.talvalor.portal.data.api

data class AdditionalFields(
    val fields: String
)
