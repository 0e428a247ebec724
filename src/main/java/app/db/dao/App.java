package app.db.dao;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** An app available to an account. */
public final class App {
  /**
   * The id of the account the app belongs to.
   */
  public final String accountId;
  /**
   * The unique identifier for a portal app.
   */
  public final String appId;
  /**
   * The human readable name of the app.
   */
  public final String name;
  /**
   * Whether or not the app was created by the user.
   */
  public final boolean isPrivate;
  /**
   * Whether or not the app can be edited by the user.
   */
  public final boolean isEditable;
  /**
   * The type of mechanism used to login.
   */
  public final LoginType loginType;
  /**
   * A URL to an icon for the app.
   */
  public final String icon;
  /**
   * A URL associated with the launching the app or performing the login for the app.
   */
  public final String startUrl;
  /**
   * A URL pattern that can be used to intercept requests when logging in. 
   */
  public final String loginMatchUrl;
  /**
   * A URL used to log in to the app.
   */
  public final String loginUrl;
  /**
   * A description of the app. 
   */
  public final String description;
  /**
   * Whether or not the app is favorited. 
   */
  public final boolean isFavorite;
  /**
   * Credential information associated with the app.
   */
  public final Map<String, byte[]> username;
  /**
   * Whether or not a desktop user agent should be used when showing the app in the webview.
   */
  public final boolean useDesktopUserAgent;

  /**
   * Every field is stored as given. username keeps the caller's map, so later changes to that map
   * or its arrays show through this App.
   */
  public App(
      String accountId,
      String appId,
      String name,
      boolean isPrivate,
      boolean isEditable,
      LoginType loginType,
      String icon,
      String startUrl,
      String loginMatchUrl,
      String loginUrl,
      String description,
      boolean isFavorite,
      Map<String,byte[]> username,
      boolean useDesktopUserAgent) {
    this.accountId = accountId;
    this.appId = appId;
    this.name = name;
    this.isPrivate = isPrivate;
    this.isEditable = isEditable;
    this.loginType = loginType;
    this.icon = icon;
    this.startUrl = startUrl;
    this.loginMatchUrl = loginMatchUrl;
    this.loginUrl = loginUrl;
    this.description = description;
    this.isFavorite = isFavorite;
    this.username = username;
    this.useDesktopUserAgent = useDesktopUserAgent;
  }

  /**
   * All fourteen fields take part. Booleans compare directly, and objects compare through
   * Intrinsics.areEqual, which treats two nulls as equal. username uses Map.equals, which compares
   * each value with byte[].equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof App)) return false;

    App app = (App) obj;
    if (!Intrinsics.areEqual(accountId, app.accountId)) return false;
    if (!Intrinsics.areEqual(appId, app.appId)) return false;
    if (!Intrinsics.areEqual(name, app.name)) return false;
    if (isPrivate != app.isPrivate) return false;
    if (isEditable != app.isEditable) return false;
    if (!Intrinsics.areEqual(loginType, app.loginType)) return false;
    if (!Intrinsics.areEqual(icon, app.icon)) return false;
    if (!Intrinsics.areEqual(startUrl, app.startUrl)) return false;
    if (!Intrinsics.areEqual(loginMatchUrl, app.loginMatchUrl)) return false;
    if (!Intrinsics.areEqual(loginUrl, app.loginUrl)) return false;
    if (!Intrinsics.areEqual(description, app.description)) return false;
    if (isFavorite != app.isFavorite) return false;
    if (!Intrinsics.areEqual(username, app.username)) return false;
    if (useDesktopUserAgent != app.useDesktopUserAgent) return false;
    return true;
  }

  /**
   * Each boolean adds 1 or 0 and each null object adds 0, in the same order as equals. For
   * example, if every object field is null and only isFavorite is true, the result is 1 * 31 * 31
   * = 961.
   */
  @Override
  public int hashCode() {
    int result = accountId != null ? accountId.hashCode() : 0;
    result = 31 * result + (appId != null ? appId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isPrivate ? 1 : 0);
    result = 31 * result + (isEditable ? 1 : 0);
    result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (startUrl != null ? startUrl.hashCode() : 0);
    result = 31 * result + (loginMatchUrl != null ? loginMatchUrl.hashCode() : 0);
    result = 31 * result + (loginUrl != null ? loginUrl.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (isFavorite ? 1 : 0);
    result = 31 * result + (username != null ? username.hashCode() : 0);
    result = 31 * result + (useDesktopUserAgent ? 1 : 0);
    return result;
  }

  /**
   * username is printed through the map's toString, so each byte[] value shows as an array
   * identity rather than its contents.
   */
  @Override
  public String toString() {
    return new StringBuilder()
        .append("App(accountId=")
        .append(accountId)
        .append(", appId=")
        .append(appId)
        .append(", name=")
        .append(name)
        .append(", isPrivate=")
        .append(isPrivate)
        .append(", isEditable=")
        .append(isEditable)
        .append(", loginType=")
        .append(loginType)
        .append(", icon=")
        .append(icon)
        .append(", startUrl=")
        .append(startUrl)
        .append(", loginMatchUrl=")
        .append(loginMatchUrl)
        .append(", loginUrl=")
        .append(loginUrl)
        .append(", description=")
        .append(description)
        .append(", isFavorite=")
        .append(isFavorite)
        .append(", username=")
        .append(username)
        .append(", useDesktopUserAgent=")
        .append(useDesktopUserAgent)
        .append(")")
        .toString();
  }
}
