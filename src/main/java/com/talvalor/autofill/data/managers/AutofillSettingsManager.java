/*
 * Contract for asking whether autofill is enabled and whether the device supports it.
 */
package com.talvalor.autofill.data.managers;

public abstract interface AutofillSettingsManager {
    public abstract boolean isAutofillService();

    public abstract boolean supportsAutofillService();
}
