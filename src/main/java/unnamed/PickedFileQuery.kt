package unnamed

import io.ralravio.core.data.file.FileRepositoryV2

/**
 * A picked document as its provider describes it: its display name (else the uri's last segment)
 * and its size, null when the provider does not know it or refuses the query (queryFileSuspend).
 */
suspend fun FileRepositoryV2.query(uri: String): PickedFile = queryFileSuspend(uri, this)
