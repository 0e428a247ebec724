/*
 * Declares the app-table operations of a DAO. These are streams of apps filtered by account, login
 * type, name or favorite flag, single-app lookups, single-field updates, and bulk insert, delete
 * and replace. DefaultImpls.replaceApps reconciles an account's stored apps with a new list. It
 * uses only getAppsForAccount, deleteApps, addApp and insertApps.
 */
package app.db.dao;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AppDao {

  n.a.d<List<App>> observeAppsForAccount(String accountId);

  n.a.d<List<App>> observeAppsByLoginType(String loginType);

  n.a.d<App> findApp(String accountId, String appId);

  n.a.q_2<List<App>> getAllApps();

  n.a.d<List<App>> observeFavoriteApps(String accountId);

  n.a.d<List<App>> observeAppsByName(String name);

  List<Long> insertApps(List<App> apps);

  void addApp(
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
      String description);

  void replaceAppsForAccount(String accountId, List<App> apps);

  n.a.q_2<Integer> deleteAppsForAccount(String accountId);

  void deleteApps(List<App> apps);

  n.a.q_2<Integer> updateFavorite(String accountId, String appId, boolean isFavorite);

  n.a.q_2<Integer> updateCredentials(String accountId, String appId, Map<String, byte[]> credential);

  List<App> getAppsForAccount(String accountId);

  n.a.q_2<Integer> updateEditable(String accountId, String appId, boolean isEditable);

  /** The body of replaceAppsForAccount, which the implementation runs in one transaction. */
  final class DefaultImpls {
    /**
     * Deletes the stored apps missing from apps, updates the details of the kept ones (their
     * favorite, username and user agent stay) and inserts the new ones.
     */
    public static void replaceApps(AppDao dao, String accountId, List<App> apps) {
      // Apps are matched by appId alone, and duplicates in apps collapse to one id here.
      Set<String> newIds = new HashSet<>();
      for (App app : apps) {
        newIds.add(app.appId);
      }
      Set<String> storedIds = new HashSet<>();
      List<App> dropped = new ArrayList<>();
      // Example: stored a and b with new list b and c gives newIds {b, c}. So a is dropped, b is
      // kept and passed to addApp, and c is inserted.
      for (App stored : dao.getAppsForAccount(accountId)) {
        storedIds.add(stored.appId);
        if (!newIds.contains(stored.appId)) {
          dropped.add(stored);
        }
      }
      // With an empty apps list, every stored app for the account lands in dropped and is deleted,
      // and insertApps then receives an empty list.
      dao.deleteApps(dropped);
      List<App> added = new ArrayList<>();
      for (App app : apps) {
        if (storedIds.contains(app.appId)) {
          // Only appIds already stored reach here. An id listed twice in apps is sent to addApp
          // once per occurrence.
          dao.addApp(accountId, app.appId, app.name, app.isPrivate, app.isEditable, app.loginType, app.icon,
              app.startUrl, app.loginMatchUrl, app.loginUrl, app.description);
        } else {
          added.add(app);
        }
      }
      // A new appId listed twice in apps appears twice in added, since added is a list and not a
      // set.
      dao.insertApps(added);
    }
  }
}
