package unnamed

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget
import java.time.Instant

/** A share that went through: to whom, and until when the key can be received (null: no limit). */
data class SuccessState(@JvmField val target: ShareKeyTarget, @JvmField val validUntil: Instant?)
