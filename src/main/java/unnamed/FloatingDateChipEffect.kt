package unnamed

import java.time.LocalDate

// Copies the current date into lastDate whenever it is set
suspend fun FloatingDateChipEffect(date: ValueHolder<LocalDate?>, lastDate: MutableOrderState<LocalDate>) {
    // A null date leaves lastDate at its previous value.
    val value = date.value
    if (value != null) {
        lastDate.value = value
    }
}
