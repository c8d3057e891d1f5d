package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * A BaseScopedFragment (Toothpick scope, no Moxy) whose view is the generated view binding named
 * by the type argument, as BaseBindingFragment is for BaseFragment: the binding's
 * inflate(LayoutInflater, ViewGroup, boolean) makes the view, and it stays set until onDestroyView.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseScopedFragment() {

    private var viewBinding: VB? = null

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
        viewBinding?.let(block)
    }

    /** The binding class given as VB, followed through generic subclasses (MvvmFragment<VB, VM>). */
    private fun bindingClass(): Class<*> {
        val given = HashMap<TypeVariable<*>, Type>()
        var current: Class<*> = javaClass
        while (true) {
            val type = current.genericSuperclass
            val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
            if (type is ParameterizedType) {
                raw.typeParameters.forEachIndexed { i, variable ->
                    val argument = type.actualTypeArguments[i]
                    given[variable] = given[argument as? TypeVariable<*>] ?: argument
                }
            }
            if (raw == ViewBindingFragment::class.java) return given[raw.typeParameters[0]] as Class<*>
            current = raw
        }
    }
}
