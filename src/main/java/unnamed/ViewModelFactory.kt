package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import toothpick.Scope

/** Makes a fragment's view model: the ViewModel class its class names as a type argument of its base. */
class ViewModelFactory(val fragment: Fragment) {

    val viewModelClass: Class<out ViewModel>
        get() {
            var type = fragment.javaClass.genericSuperclass
            while (type != null) {
                if (type is ParameterizedType) {
                    type.actualTypeArguments.filterIsInstance<Class<*>>()
                        .firstOrNull { ViewModel::class.java.isAssignableFrom(it) }
                        ?.let { @Suppress("UNCHECKED_CAST") return it as Class<out ViewModel> }
                    type = (type.rawType as Class<*>).genericSuperclass
                } else {
                    type = (type as Class<*>).genericSuperclass
                }
            }
            error("${fragment.javaClass.name} names no view model class")
        }
}

/** The fragment's view model, kept by the fragment and built through the scope's bindings. */
fun createViewModel(scope: Scope, factory: ViewModelFactory): ViewModel =
    ViewModelProvider(factory.fragment, ScopeViewModelFactory(scope))[factory.viewModelClass]
