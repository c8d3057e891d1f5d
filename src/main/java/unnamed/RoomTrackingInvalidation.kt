/*
 * Suspending wrapper that passes the live data to RoomTrackingLiveData.l.
 */
package unnamed

import androidx.room.RoomTrackingLiveData

suspend fun RoomTrackingInvalidation(liveData: RoomTrackingLiveData<Any>) {
            RoomTrackingLiveData.l(liveData)
}
