/*
 * Icon set; Gson fills bigSquareIcon from the "square_48x48" JSON key.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class Icons(
    @SerializedName("square_48x48") val bigSquareIcon: String
)
