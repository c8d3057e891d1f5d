package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

// Reads the dialog bundle stored under the given key in the fragment arguments
class ArgumentsBundleReader(val key: String, val defaultValue: Any?) :
    Function1<Fragment, OrganizationInviteDialogBundle> {
    override fun invoke(thisRef: Fragment): OrganizationInviteDialogBundle {
        val args: Bundle? = thisRef.arguments
        val value1: Any? = args?.get(key) ?: defaultValue

        if (value1 != null && value1 !is OrganizationInviteDialogBundle) {
            throw ClassCastException("Property $key has different class type")
        }

        return value1 as OrganizationInviteDialogBundle
    }

}
