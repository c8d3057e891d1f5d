package unnamed

/**
 * Every upstream value is passed on as its enabled flag, with nothing filtered.
 */
class MappedBooleanFlow(val upstream: t14<*>) : t14<Boolean?> {

    override suspend fun collect(collector: FlowCollector2<Boolean?>) {
        upstream.collect(MappedCollector(collector))
    }
}
