/*
 * Gson-mapped pair of nullable OffsetDateTime values, read from JSON keys since and until.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class DndStatusDto(
    @SerializedName("since")
    val since: OffsetDateTime?,
    @SerializedName("until")
    val until: OffsetDateTime?
)
