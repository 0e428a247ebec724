/*
 * Shows apps in a grid whose column count comes from an injected preference. It is the view side
 * of an MVP pair whose presenter has type AppListActions. Dagger injection runs in onCreate, the
 * RecyclerView is inflated in onCreateView, and onViewCreated wires it to the lazily built adapter
 * and layout manager. The presenter pushes lists, errors and navigation back through the
 * AppListView methods, and the options menu toggles the adapter's edit mode and passes search
 * input to listeners.
 */
package app.list.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.App
import app.list.adapter.AppListAdapter
import app.mvp.base.BaseMvpFragment
import app.prefs.Preference
import com.google.android.material.snackbar.Snackbar
import com.talvalor.portal.R
import com.talvalor.portal.ui.application.ApplicationActivity
import com.talvalor.portal.ui.edit.EditActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AppListFragment : BaseMvpFragment<AppListView, AppListActions>(), AppListView {

  @Inject
  lateinit var injectedPresenter: AppListActions

  /**
   * Read only once, when layoutManager is first built, so a later change to the preference does
   * not change this grid's column count.
   */
  @Inject
  lateinit var appSpanCount: Preference<Int>

  lateinit var recyclerView: RecyclerView
  /**
   * Kept from onCreateOptionsMenu so onOptionsItemSelected can swap the edit items; it stays null
   * until the menu is created, and the safe calls allow for that.
   */
  var menu: Menu? = null
  /**
   * Built on first access, at the latest in onViewCreated, and given the same GridLayoutManager
   * that is set on the RecyclerView.
   */
  private val adapter by lazy {
    AppListAdapter(layoutManager, FavoriteClickHandler(presenter) as (App, Boolean) -> Unit, ApplicationClickHandler(presenter) as (App) -> Unit, EditAppClickHandler(presenter) as (App) -> Unit)
  }
  /**
   * requireContext throws if the fragment is not attached, so the first access must come after
   * attach.
   */
  private val layoutManager by lazy { GridLayoutManager(requireContext(), appSpanCount.get()) }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the injected presenter and preference are already set when the
    // base class's onCreate runs.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
    // Without this call the fragment's onCreateOptionsMenu is not invoked.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu,
                                   inflater: MenuInflater) {
    inflater.inflate(R.menu.app_menu, menu)
    this.menu = menu
    // The menu starts outside edit mode, so only edit_enable is shown.
    menu.findItem(R.id.edit_disable)?.isVisible = false
    val menuItem = menu.findItem(R.id.search)
    val searchView = menuItem.actionView as SearchView
    searchView.setOnQueryTextListener(SearchQueryListener(this))
    searchView.setOnCloseListener(SearchCloseListener(this))
  }

  override fun showError(@StringRes messageRes: Int) {
    // recyclerView is lateinit, so calling this before onCreateView throws
    // UninitializedPropertyAccessException.
    Snackbar.make(recyclerView, messageRes, Snackbar.LENGTH_SHORT)
        .show()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // The layout's root must be a RecyclerView for this cast to hold; attachToRoot is false
    // because the fragment's container adds the view.
    recyclerView = inflater.inflate(R.layout.fragment_app_view, container, false) as RecyclerView
    return recyclerView
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.edit_enable -> {
        // Both branches call the same toggle, and showing only the opposite item keeps the menu in
        // step with the adapter's mode.
        adapter.toggleEditMode()
        menu?.findItem(R.id.edit_disable)?.isVisible = true
        menu?.findItem(R.id.edit_enable)?.isVisible = false
      }
      R.id.edit_disable -> {
        adapter.toggleEditMode()
        menu?.findItem(R.id.edit_disable)?.isVisible = false
        menu?.findItem(R.id.edit_enable)?.isVisible = true
      }
    }
    // Returning false leaves the selection unconsumed, so other handlers still receive it.
    return false
  }

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.adapter = adapter
    recyclerView.layoutManager = layoutManager
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun showApps(apps: MutableList<App>) {
    adapter.submitList(apps)
  }

  override fun showAppLaunched(app: App) {
    val intent = Intent(requireContext(), ApplicationActivity::class.java)
    // The appId key is the same one used in showAppEditor.
    intent.putExtra("ApplicationActivity.appId", app.appId)
    intent.putExtra("ApplicationActivity.name", app.name)
    intent.putExtra("ApplicationActivity.useDesktopUserAgent", app.useDesktopUserAgent)
    startActivity(intent)
  }

  override fun showEmptyState() {
    // Only resets the adapter's appListUtils and does not submit a new list.
    adapter.appListUtils.reset()
  }

  override fun showAppEditor(app: App) {
    val intent = Intent(requireContext(), EditActivity::class.java)
    intent.putExtra("ApplicationActivity.appId", app.appId)
    intent.putExtra("ApplicationActivity.isEditable", app.isEditable)
    startActivity(intent)
  }

  fun submitFilter(tab: AppTab) {
    presenter.onTabSelected(tab)
  }

  companion object {
    /** The presenter, for the search listeners. */
    @JvmStatic fun presenterOf(fragment: AppListFragment): AppListActions = fragment.presenter
  }
}
