/*
 * Empty final class: it declares no fields, constants or methods.
 */
package app.portal.auth;

public final class AutofillConstants {
}
