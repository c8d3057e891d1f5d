/*
 * Emits the label of each event whose payload is a DateTimeLabelPayload with chatId equal to
 * dateKey, and drops other events and null labels.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DateTimeLabelCollector(
    private val collector: FlowCollector<String>,
    private val dateKey: Int,
) : FlowCollector<AppEvent> {

    override suspend fun emit(value: AppEvent) {
        val dateLabelPayload = (value.payload as? DateTimeLabelPayload)
            ?.takeIf { it.chatId == dateKey }

        val label = dateLabelPayload?.label
        if (label != null) {
            collector.emit(label)
        }
    }
}
