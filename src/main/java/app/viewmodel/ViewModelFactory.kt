/*
 * Creates ViewModels from a map of classes to Providers. create first tries an exact key match,
 * then the first entry whose key is the requested class or a subclass of it. If nothing matches,
 * it throws IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val viewModels: Map<Class<out ViewModel>,
    @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: Provider<ViewModel>? = viewModels[modelClass]
    if (creator == null) {
      for ((key, value) in viewModels) {
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException("unknown model class $modelClass")
    }
    try {
      @Suppress("UNCHECKED_CAST")
      return creator.get() as T
    } catch (e: Exception) {
      // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
      throw RuntimeException(e)
    }

  }
}
