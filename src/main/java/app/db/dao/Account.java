package app.db.dao;

import kotlin.jvm.internal.Intrinsics;

/** A session established with a company portal. */
public final class Account {
  /**
   * The unique identifier for the account.
   */
  public final String id;
  /**
   * The name of the account.
   */
  public final String name;
  /**
   * The session token for the account.
   */
  public String sessionToken;
  /**
   * The subdomain of the portal the account belongs to.
   */
  public final String subdomain;
  /**
   * The email associated with the account.
   */
  public final String email;
  /**
   * The title associated with the account.
   */
  public final String title;
  /**
   * The URL to the profile picture associated with the account.
   */
  public final String profileUrl;
  /**
   * The URL to the logo associated with the account.
   */
  public final String logoUrl;
  /**
   * The primary color associated with the account.
   */
  public final String primaryColor;
  /**
   * The color to use for accenting elements associated with the account.
   */
  public final String accentColor;

  /**
   * Every argument is stored as given. Any field may be null, and the insert adapter writes null
   * fields as SQL NULL.
   */
  public Account(
      String id,
      String name,
      String sessionToken,
      String subdomain,
      String email,
      String title,
      String profileUrl,
      String logoUrl,
      String primaryColor,
      String accentColor) {
    this.id = id;
    this.name = name;
    this.sessionToken = sessionToken;
    this.subdomain = subdomain;
    this.email = email;
    this.title = title;
    this.profileUrl = profileUrl;
    this.logoUrl = logoUrl;
    this.primaryColor = primaryColor;
    this.accentColor = accentColor;
  }

  /**
   * Accounts are equal only when all ten fields match, sessionToken included. The same id with a
   * different token compares unequal. Intrinsics.areEqual treats two nulls as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Account)) return false;

    Account account = (Account) obj;
    if (!Intrinsics.areEqual(id, account.id)) return false;
    if (!Intrinsics.areEqual(name, account.name)) return false;
    if (!Intrinsics.areEqual(sessionToken, account.sessionToken)) return false;
    if (!Intrinsics.areEqual(subdomain, account.subdomain)) return false;
    if (!Intrinsics.areEqual(email, account.email)) return false;
    if (!Intrinsics.areEqual(title, account.title)) return false;
    if (!Intrinsics.areEqual(profileUrl, account.profileUrl)) return false;
    if (!Intrinsics.areEqual(logoUrl, account.logoUrl)) return false;
    if (!Intrinsics.areEqual(primaryColor, account.primaryColor)) return false;
    if (!Intrinsics.areEqual(accentColor, account.accentColor)) return false;
    return true;
  }

  /**
   * Fields are combined in the same order as equals with the multiplier 31, and a null field adds
   * 0. Because sessionToken is mutable and included, reassigning it changes the hash.
   */
  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (sessionToken != null ? sessionToken.hashCode() : 0);
    result = 31 * result + (subdomain != null ? subdomain.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (profileUrl != null ? profileUrl.hashCode() : 0);
    result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
    result = 31 * result + (primaryColor != null ? primaryColor.hashCode() : 0);
    result = 31 * result + (accentColor != null ? accentColor.hashCode() : 0);
    return result;
  }

  /**
   * The output has the form "Account(id=..., name=..., ...)", and null fields print as "null".
   */
  @Override
  public String toString() {
    return new StringBuilder()
        .append("Account(id=")
        .append(id)
        .append(", name=")
        .append(name)
        .append(", sessionToken=")
        .append(sessionToken)
        .append(", subdomain=")
        .append(subdomain)
        .append(", email=")
        .append(email)
        .append(", title=")
        .append(title)
        .append(", profileUrl=")
        .append(profileUrl)
        .append(", logoUrl=")
        .append(logoUrl)
        .append(", primaryColor=")
        .append(primaryColor)
        .append(", accentColor=")
        .append(accentColor)
        .append(')')
        .toString();
  }
}
