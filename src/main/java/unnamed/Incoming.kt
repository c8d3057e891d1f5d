/*
 * Push event with a nullable room id and a nullable session id.
 */
package unnamed

import io.ralravio.push.PushEvent

data class Incoming(val roomId :String?, val sessionId :String?): PushEvent
