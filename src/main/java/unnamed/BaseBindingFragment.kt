package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A BaseFragment whose view is the generated view binding named by the type argument: its
 * inflate(LayoutInflater, ViewGroup, boolean) makes the view, and binding stays set until
 * onDestroyView.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var viewBinding: VB? = null

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: VB
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName}: no view" }

    /** The view comes from the binding, not from a layout id. */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = bindingClass().getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        @Suppress("UNCHECKED_CAST")
        val created = inflate.invoke(null, inflater, container, false) as VB
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /** Runs block on the binding while the view exists; does nothing otherwise. */
    fun onBinding(block: VB.() -> Unit) {
        viewBinding?.block()
    }

    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.rawType != BaseBindingFragment::class.java) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<*>
    }
}
