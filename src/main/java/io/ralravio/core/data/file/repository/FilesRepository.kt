package io.ralravio.core.data.file.repository

import io.ralravio.core.data.file.mapper.ChatFileMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.FileRalravioApi

/**
 * The files posted in a chat, read page by page from the server (ChatFilesPage does the reading).
 */
class FilesRepository @Inject constructor(
    val api: FileRalravioApi,
    val mapper: ChatFileMapper,
    val errorMapper: DefaultErrorMapper,
    val dispatcher: DispatcherProvider,
)
