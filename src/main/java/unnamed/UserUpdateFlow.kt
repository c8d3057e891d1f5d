package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each list emitted by the upstream flow to a single user.
class UserUpdateFlow(
	val upstream: Flow<List<UserInfo2>>
) : Flow<UserInfo2> {

	/**
	 * Each collect call starts a new upstream collection with a fresh collector.
	 */
	override suspend fun collect(downstream: FlowCollector<UserInfo2>) {
		upstream.collect(
			UserUpdateCollector(
				downstream = downstream
			)
		)
	}

	class UserUpdateCollector(
		val downstream: FlowCollector<UserInfo2>
	) : FlowCollector<List<UserInfo2>> {
		/**
		 * One downstream emission per upstream list, including empty lists.
		 */
		override suspend fun emit(value: List<UserInfo2>) {
			downstream.emit(p02.I(value))
		}
	}
}
