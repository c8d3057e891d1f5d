/*
 * Gets a push token from Firebase Cloud Messaging or from Huawei Mobile Services and registers it
 * with the backend. Each register method fetches its provider's token and passes it to a matching
 * send method. The send method stores the token and device id in the shared PushApi object, builds
 * a SubscribeRequest describing the device and app, and posts it to that provider's subscribe
 * endpoint. Token errors are logged under the push category and swallowed, while coroutine
 * cancellation is rethrown. A backend rejection goes to logRegisterFailure rather than throwing.
 */
package io.ralravio.core.data.push

import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.DeviceIdProvider
import unnamed.LogCategory
import timber.log.Timber
import unnamed.ApiService
import unnamed.PushApi
import arrow.core.Either
import unnamed.SubscribeRequest
import unnamed.getAppId
import unnamed.logRegisterFailure
import unnamed.tag

class PushTokenRepository @Inject constructor(
    private val context: Context,
    private val pushApi: ApiService,
    private val pushInfo: PushApi,
    val serviceDetector: PushServiceDetector
) {

    suspend fun registerFcm() {
        try {
            // Suspends until the FCM token task completes.
            val token = suspendCancellableCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    val exception = task.exception
                    // The result is read only when the task has no exception. A failed task
                    // resumes with its exception, which the generic catch below turns into a
                    // warning.
                    if (exception == null) {
                        continuation.resume(task.result)
                    } else {
                        continuation.resumeWithException(exception)
                    }
                }
            }
            sendFcmToken(token)
        } catch (e: CancellationException) {
            // This is rethrown ahead of the generic catch, because catching it as an Exception
            // would swallow cancellation of the calling coroutine.
            throw e
        } catch (e: Exception) {
            // Timber.tag applies only to the next log call on the same thread, so it has to stay
            // directly before Timber.w. The same holds for each tag and log pair in this class.
            Timber.tag(LogCategory.PUSH)
            Timber.w("token provider=fcm fail ex=${e.stackTraceToString()}")
        }
    }

    suspend fun registerHms() {
        // Without Huawei services, no token is requested, pushInfo is left unchanged and nothing
        // is sent.
        if (!serviceDetector.hasHuaweiServices()) {
            Timber.tag(LogCategory.PUSH)
            Timber.w("register skip reason=noPushServices")
            return
        }
        try {
            HmsMessaging.getInstance(context).turnOnPush()
            val token = HmsInstanceId.getInstance(context).getToken(getAppId(context), "HCM")
            // A null or empty token is dropped without any log line.
            if (!token.isNullOrEmpty()) {
                sendHmsToken(token)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag(LogCategory.PUSH)
            Timber.w("token provider=hms fail ex=${e.stackTraceToString()}")
        }
    }

    private suspend fun sendFcmToken(token: String) {
        // pushInfo is updated before the request is sent, so it keeps the new token even when the
        // subscribe call fails.
        pushInfo.token = token
        pushInfo.deviceId = DeviceIdProvider.getDeviceId(context)

        val request = SubscribeRequest(
            uuid = DeviceIdProvider.getDeviceId(context),
            pushToken = token,
            deviceHuman = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
            appId = context.packageName,
            version = android.os.Build.VERSION.RELEASE,
            appVersion = try {
                // A missing package and a null versionName both fall back to unknown, so building
                // the request cannot fail on this field.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
            } catch (e: Exception) { "unknown" }
        )

        when (val result = pushApi.subscribeOnFirebasePush(request)) {
            is Either.Right -> {
                Timber.tag(LogCategory.PUSH)
                Timber.i("register provider=fcm ok")
            }
            is Either.Left -> logRegisterFailure("fcm", result.value)
        }
    }

    /**
     * Unlike sendFcmToken, this method is public. It builds the same request, and only the
     * subscribe endpoint and the provider label in the logs differ.
     */
    suspend fun sendHmsToken(token: String) {
        pushInfo.token = token
        pushInfo.deviceId = DeviceIdProvider.getDeviceId(context)

        val request = SubscribeRequest(
            uuid = DeviceIdProvider.getDeviceId(context),
            pushToken = token,
            deviceHuman = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
            appId = context.packageName,
            version = android.os.Build.VERSION.RELEASE,
            appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
            } catch (e: Exception) { "unknown" }
        )

        when (val result = pushApi.subscribeOnHuaweiPush(request)) {
            is Either.Right -> {
                Timber.tag(LogCategory.PUSH)
                Timber.i("register provider=hms ok")
            }
            is Either.Left -> logRegisterFailure("hms", result.value)
        }
    }
}
