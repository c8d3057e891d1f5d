package unnamed

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

/**
 * The HMS app id that the push token is asked for: the manifest's meta-data
 * com.huawei.hms.client.appid ("appid=<id>"), empty when the manifest gives none.
 */
fun getAppId(context: Context): String {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getString("com.huawei.hms.client.appid").orEmpty().removePrefix("appid=")
}

/** Logs a push subscription that the server refused or that did not reach it. */
fun logRegisterFailure(provider: String, error: ApiError2) {
    Timber.tag(LogCategory.PUSH)
    Timber.w("register provider=$provider fail err=${error::class.java.simpleName}")
}
