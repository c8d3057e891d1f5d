package io.ralravio.core.data.socket.repository

import io.ralravio.core.network.mapper.DefaultErrorMapper
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.RalravioApiRx

/**
 * The socket's HTTP side: [api] fetches the events missed while the socket was away (ws/missed).
 */
class SocketApiRepository(
    val api: RalravioApiRx,
    private val mentionsApi: ApiService,
    private val errorMapper: DefaultErrorMapper,
    private val dispatcherProvider: DispatcherProvider,
)
