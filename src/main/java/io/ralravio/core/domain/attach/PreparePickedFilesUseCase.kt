package io.ralravio.core.domain.attach

import io.ralravio.core.data.file.FileRepositoryV2
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import unnamed.LogCategory
import timber.log.Timber
import unnamed.PickedFile
import unnamed.copyToLocal
import unnamed.query
import unnamed.tag

class PreparePickedFilesUseCase @Inject constructor(
    private val fileRepository: FileRepositoryV2,
) {
    suspend fun preparePickedFiles(filePaths: List<String>): List<PickedFile> {
        // Input order is kept, but the result can be shorter than filePaths when copies fail.
        val out = ArrayList<PickedFile>()
        for (path in filePaths) {
            val queried = fileRepository.query(path)
            // Files without a known size are copied locally first; failed copies are skipped.
            val ready = if (queried.sizeBytes != null) {
                queried
            } else {
                // Any exception from persist other than cancellation is logged by class name
                // only, and that file is dropped.
                val persisted = runCatching { fileRepository.copyToLocal(queried.name, path) }.getOrElse { e ->
                    if (e is CancellationException) throw e
                    Timber.tag(LogCategory.STORAGE)
                    Timber.w("picked file copy fail ex=${e::class.java.simpleName}")
                    null
                }
                persisted?.let {
                    // Size and path come from the local copy, replacing the queried values.
                    queried.copy(sizeBytes = it.length(), localPath = it.path)
                }
            }
            if (ready != null) out.add(ready)
        }
        return out
    }
}
