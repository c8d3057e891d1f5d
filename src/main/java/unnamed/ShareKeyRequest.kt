package unnamed

import com.google.gson.annotations.JsonAdapter
import io.ralravio.core.network.keyring.ShareKeyRequestAdapter

/**
 * Equality, hashCode and copy still include the key; only toString masks it.
 */
@JsonAdapter(ShareKeyRequestAdapter::class)
data class ShareKeyRequest(
    val sessionHash: String?,
    val onceOnly: Boolean,
    val ttl: Long?,
    val key: String,
) {
    // The key is masked so it never shows up in logs.
    override fun toString(): String =
        "ShareKeyRequest(sessionHash=$sessionHash, onceOnly=$onceOnly, ttl=$ttl, key=***)"
}
