/*
 * Holds a presence state string read from the JSON key "state".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PresenceState(@SerializedName("state") val state: String)
