/*
 * Keeps the selected backend endpoint, stores it as JSON in SharedPreferences and publishes it
 * through both an RxJava BehaviorRelay and a Kotlin StateFlow. The API, file, frontend, socket and
 * link-preview hosts are all derived from whichever endpoint is current. Available endpoints come
 * from a Firebase Remote Config JSON map, with the predefined entries used when that value is
 * blank, fails to parse or is empty. setCurrentEndpoint commits to preferences before pushing the
 * new value to both streams, so a later reload matches what subscribers last saw. An auto-select
 * flag is stored beside it and mirrored in its own StateFlow.
 */
package io.ralravio.core.network.host

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ralravio.core.di.EndpointSharedPreferences
import java.net.URI
import javax.inject.Inject
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.ConfigKey
import unnamed.Endpoint
import unnamed.EndpointDto
import unnamed.EndpointSwitcher
import unnamed.EndpointSwitcherEvent
import unnamed.HostConfig
import timber.log.Timber
import unnamed.LogCategory
import unnamed.MirrorResolver
import unnamed.toHostUrl
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.tag

class DynamicHostUrlRepository @Inject constructor(
    private val gson: Gson,
    @EndpointSharedPreferences private val sharedPreferences: SharedPreferences,
) : HostConfig, EndpointSwitcher {

    companion object {
        private const val CURRENT_ENDPOINT_KEY = "current_endpoint"
        private const val AUTO_SELECT_KEY = "AUTO_SELECT_KEY"
        private const val SCHEME_SEPARATOR = "://"
        private const val LINK_PREVIEW_SUBDOMAIN = "preview"
        // Number of trailing domain labels kept for the link-preview host.
        private const val DOMAIN_LABELS = 2
    }

    /**
     * Seeded in init and updated together with currentEndpointFlow. Subscribers get the latest
     * endpoint as soon as they subscribe.
     */
    private val currentEndpoint = BehaviorRelay.create<Endpoint>()

    /**
     * Current endpoint as a state flow, initialised from the persisted endpoint.
     */
    private val currentEndpointFlow: MutableStateFlow<Endpoint> =
        MutableStateFlow(loadPersistedEndpoint())

    /**
     * Whether automatic endpoint selection is enabled; initialised from SharedPreferences.
     */
    private val autoSelectFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(sharedPreferences.getBoolean(AUTO_SELECT_KEY, true))

    /**
     * This runs after both flows are initialised because it is placed after them. Seeding the
     * relay here means the getters fall back to loadPersistedEndpoint only if the relay has no
     * value.
     */
    init {
        currentEndpoint.accept(currentEndpointFlow.value)
    }

    private fun getRemoteEndpoints(): List<Endpoint> {
        return try {
            val json = FirebaseRemoteConfig.getInstance().getValue(ConfigKey.Endpoints).asString()
            if (json.isBlank()) {
                return Endpoint.predefinedEntries
            }
            val endpointMap: Map<String, EndpointDto> =
                gson.fromJson(json, object : TypeToken<Map<String, EndpointDto>>() {}.type)
            endpointMap
                .map { (t, v) ->
                    Endpoint(v.api, v.file, v.websocket, v.app, false, t.ifEmpty { v.api })
                }
        } catch (ex: Exception) {
            Timber.e(ex)
            Endpoint.predefinedEntries
        }
    }

    /** URL host component; returns the input unchanged if it is not a parsable URI. */
    private fun hostOrSelf(url: String): String = runCatching { URI(url).host }.getOrNull() ?: url

    /**
     * Blank storage, JSON with no "frontend" field, text that is not a JSON object, and Gson
     * failures all resolve to Endpoint.DEFAULT, so this never throws.
     */
    private fun loadPersistedEndpoint(): Endpoint {
        val raw = sharedPreferences.getString(CURRENT_ENDPOINT_KEY, null)
        if (raw.isNullOrBlank()) return Endpoint.DEFAULT

        // Payloads without a "frontend" field fall back to the default endpoint.
        val hasFrontend = runCatching { JSONObject(raw).has("frontend") }.getOrDefault(false)
        if (!hasFrontend) {
            return Endpoint.DEFAULT
        }

        return runCatching {
            val parsed = gson.fromJson(raw, Endpoint::class.java)
            // orEmpty turns a missing name in the stored JSON into an empty string.
            parsed.copy(name = parsed.name.orEmpty())
        }.getOrElse {
            Endpoint.DEFAULT
        }
    }

    /** Logs one line per endpoint switch. */
    private fun logSwitch(from: Endpoint?, to: Endpoint, by: EndpointSwitcherEvent) {
        // Empty or missing names print as "-". For example, switching from an unnamed endpoint to
        // "prod" logs "switch -->prod ...".
        val fromName = from?.name?.takeIf { it.isNotEmpty() } ?: "-"
        val toName = to.name.takeIf { it.isNotEmpty() } ?: "-"
        val log = Timber.tag(LogCategory.HOST)
        val apiHost = hostOrSelf(to.api)
        val socketHost = hostOrSelf(to.socket)
        log.i("switch $fromName->$toName api=$apiHost ws=$socketHost by=${by.tag}")
    }

    /**
     * Mirror host for the current endpoint among the available endpoints, resolved by [MirrorResolver].
     */
    fun currentMirrorHost(): String? =
        MirrorResolver.INSTANCE.mirrorHostOf(getCurrentEndpoint(), getAvailableEndpoints())

    /**
     * Reads the relay, falling back to getCurrentEndpoint, then converts the URL with toHostUrl.
     * The file and frontend getters below follow the same pattern.
     */
    override fun getApiHost(): String {
        val endpoint = currentEndpoint.value ?: getCurrentEndpoint().also { currentEndpoint.accept(it) }
        return endpoint.api.toHostUrl()
    }

    fun getAutoSelectFlow(): Flow<Boolean> = autoSelectFlow

    /**
     * getRemoteEndpoints already covers blank or failing config. This ifEmpty also covers a remote
     * map that parses to zero entries, such as "{}".
     */
    override fun getAvailableEndpoints(): List<Endpoint> {
        val remote = getRemoteEndpoints()
        return remote.ifEmpty { Endpoint.predefinedEntries }
    }

    override fun getCurrentEndpoint(): Endpoint {
        // Falls back to the persisted endpoint when no value has been published yet.
        val endpoint = currentEndpoint.value
            ?: loadPersistedEndpoint().also {
                currentEndpoint.accept(it)
                currentEndpointFlow.value = it
            }
        return endpoint
    }

    fun getEndpointFlow(): Flow<Endpoint> = currentEndpointFlow

    /**
     * hide() exposes the relay as a plain Observable so callers cannot push values into it.
     */
    fun getEndpointObservable(): Observable<Endpoint> = currentEndpoint.hide()

    override fun getFileHost(): String {
        val endpoint = currentEndpoint.value ?: getCurrentEndpoint().also { currentEndpoint.accept(it) }
        return endpoint.fileHost.toHostUrl()
    }

    override fun getFrontendHost(): String {
        val endpoint = currentEndpoint.value ?: getCurrentEndpoint().also { currentEndpoint.accept(it) }
        return endpoint.frontend.toHostUrl()
    }

    override fun getLinkPreviewHost(): String {
        val host = getFileHost()
        val normalized = host.substringAfter(SCHEME_SEPARATOR, host).substringBefore('/')
        val baseDomain = normalized.split('.').takeLast(DOMAIN_LABELS).joinToString(".")
        return "https://$LINK_PREVIEW_SUBDOMAIN.$baseDomain"
    }

    override fun getSocketHost(): String {
        val endpoint = currentEndpoint.value ?: getCurrentEndpoint().also { currentEndpoint.accept(it) }
        return endpoint.socket
    }

    /** True when the current endpoint is the RU mirror. See [MirrorResolver.isRuMirror]. */
    fun isCurrentRuMirror(): Boolean =
        MirrorResolver.INSTANCE.isRuMirror(getCurrentEndpoint(), getAvailableEndpoints())

    fun restoreDefaultApiAddress() {
        setCurrentEndpoint(Endpoint.DEFAULT)
    }

    fun setAutoSelectEnabled(enabled: Boolean) {
        // apply writes asynchronously, while the flow is updated at once.
        sharedPreferences.edit().putBoolean(AUTO_SELECT_KEY, enabled).apply()
        autoSelectFlow.value = enabled
    }

    /**
     * The old endpoint is read before anything changes. commit writes synchronously, so
     * preferences already hold the new value when relay and flow subscribers are notified.
     * Selecting an equal endpoint still persists and republishes it but writes no log line.
     */
    override fun setCurrentEndpoint(selectedEndpoint: Endpoint, event: EndpointSwitcherEvent) {
        val oldEndpoint = getCurrentEndpoint()
        val serialized = gson.toJson(selectedEndpoint)
        sharedPreferences.edit().putString(CURRENT_ENDPOINT_KEY, serialized).commit()
        currentEndpoint.accept(selectedEndpoint)
        currentEndpointFlow.value = selectedEndpoint

        if (oldEndpoint != selectedEndpoint) {
            logSwitch(oldEndpoint, selectedEndpoint, event)
        }
    }
}
