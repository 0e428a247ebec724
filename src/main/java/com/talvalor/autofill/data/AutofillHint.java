/*
 * Kinds of credential field that the fill flow recognises.
 */
package com.talvalor.autofill.data;

public enum AutofillHint {
  USERNAME,
  PASSWORD
}
