/*
 * Holds the single dsl string returned by the portal's metadata endpoint.
 */
package com.talvalor.portal.data.api

data class Metadata(val dsl: String)
