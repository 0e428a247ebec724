package app.db.dao;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Stored apps are reached through these methods. Methods typed Single or n.a.d deliver results
 * through those types, while the List- and void-returning methods hand their result directly to
 * the caller.
 */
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
}
