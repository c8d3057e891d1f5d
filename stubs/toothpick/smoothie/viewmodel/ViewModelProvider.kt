// Stand-in for smoothie's toothpick.smoothie.viewmodel.ViewModelProvider: the owner's view model of one class for one scope, made by the given factory.
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import toothpick.Scope
import androidx.lifecycle.ViewModelProvider as AndroidxViewModelProvider

class ViewModelProvider<T : ViewModel>(
    private val scope: Scope,
    private val owner: ViewModelStoreOwner,
    private val factory: AndroidxViewModelProvider.Factory,
    private val viewModelClass: Class<T>,
) {

    /** Kept under the scope's name, so a scope opened again under the same name finds its view model. */
    fun get(): T = AndroidxViewModelProvider(owner, factory).get("${scope.name}:${viewModelClass.name}", viewModelClass)
}
