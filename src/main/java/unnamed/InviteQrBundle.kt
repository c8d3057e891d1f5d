package unnamed

import java.io.Serializable

/**
 * The invite QR screen's argument: the invite link the QR code encodes. Serializable, so it
 * travels in the fragment arguments under "arguments".
 */
data class InviteQrBundle(val inviteQrLink: String?) : Serializable
