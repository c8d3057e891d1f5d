package io.ralravio.host

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import org.robolectric.Shadows.shadowOf

/**
 * FCM's token source on this device (Firebase's interop point for one): the token FCM issued. FCM is an outside
 * service, not rebuilt; the tests and the start set Firebase up with this stand-in ([setUp]).
 */
class IssuedToken : ComponentRegistrar, FirebaseInstanceIdInternal {
    override fun getComponents(): List<Component<*>> = listOf(Component.of(this, FirebaseInstanceIdInternal::class.java))
    override fun getId() = "device-1"
    override fun getToken() = TOKEN
    override fun getTokenTask() = Tasks.forResult(TOKEN)
    override fun deleteToken(senderId: String, scope: String) {}
    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}

    companion object {
        const val TOKEN = "fcm-token-1"

        /** A device with Google Play services, whose Firebase app (as google-services sets it up) takes its token from here. */
        @JvmStatic
        fun setUp(app: Application) {
            val packages = shadowOf(app.packageManager)
            packages.installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
            packages.addOrUpdateService(ServiceInfo().apply {
                packageName = app.packageName
                name = ComponentDiscoveryService::class.java.name
                metaData = Bundle().apply {
                    for (registrar in listOf(FirebaseMessagingRegistrar::class, FirebaseInstallationsRegistrar::class, IssuedToken::class)) {
                        putString("com.google.firebase.components:" + registrar.java.name, ComponentRegistrar::class.java.name)
                    }
                }
            })
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef")
                .setApiKey("AIzaSy" + "0".repeat(33)).setProjectId("local").build())
        }
    }
}
