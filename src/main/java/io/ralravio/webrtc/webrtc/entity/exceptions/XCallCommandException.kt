package io.ralravio.webrtc.webrtc.entity.exceptions

import unnamed.SessionResult

/** A call session command failed; error says why (no session key, transport, bad response). */
class XCallCommandException(val error: SessionResult) : IllegalStateException("call command failed: $error")
