package unnamed

import io.ralravio.core.domain.uiscale.ObserveUiScaleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiScaleFlow(
    private val upstream: Flow<UiScale>,
    private val useCase: ObserveUiScaleUseCase,
) : Flow<UiScale> {

    override suspend fun collect(collector: FlowCollector<UiScale>) {
        upstream.collect(UiScaleCollector(collector, useCase))
    }

    internal class UiScaleCollector(
        private val collector: FlowCollector<UiScale>,
        private val useCase: ObserveUiScaleUseCase,
    ) : FlowCollector<UiScale> {

        /**
         * The flag is read again for every upstream value. While it is off, UiScale.Default is
         * sent instead, so a flag change applies only from the next upstream value.
         */
        override suspend fun emit(value: UiScale) {
            collector.emit(
                if (useCase.isNewChatScreenEnabledUseCase.invoke()) {
                    value
                } else {
                    UiScale.Default
                }
            )
        }

    }

}
