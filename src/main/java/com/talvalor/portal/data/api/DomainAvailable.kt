/*
 * Response wrapper whose JSON "data" array holds subdomain availability results.
 */
package com.talvalor.portal.data.api

data class DomainAvailable(
    val data: List<DomainAvailableData>
)
