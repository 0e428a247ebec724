package app.db.dao;

/** The type of login an {@link App} uses. */
public enum LoginType {
  /**
   * Reordering these constants changes ordinal() and compareTo results for every value.
   */
  GOOGLE,
  POST,
  SAML,
  FORMS,
  OTHER,
  UNKNOWN
}
