/*
 * One availability entry, read by Gson from the "subdomain_available" boolean.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class DomainAvailableData(
    @SerializedName("subdomain_available") val subdomainAvailable: Boolean
)
