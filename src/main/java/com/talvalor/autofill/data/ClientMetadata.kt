/*
 * Pairs each AutofillHint with its view's AutofillId, plus an optional web domain.
 */
package com.talvalor.autofill.data

import android.view.autofill.AutofillId

data class ClientMetadata(
    val autofillHintsWithId: Map<AutofillHint, AutofillId>,
    val webDomain: String?
)
