package unnamed

import android.os.Bundle

/** The two-step sign-in screen's argument: whether it is a step of the sign-in (the auth flow). */
data class TwoStepEnterArgs(val isFromAuth: Boolean) {
    fun toBundle(): Bundle = Bundle().apply { putBoolean(IS_FROM_AUTH, isFromAuth) }

    companion object {
        private const val IS_FROM_AUTH = "isFromAuth"

        @JvmStatic
        fun from(bundle: Bundle): TwoStepEnterArgs = TwoStepEnterArgs(bundle.getBoolean(IS_FROM_AUTH))
    }
}
