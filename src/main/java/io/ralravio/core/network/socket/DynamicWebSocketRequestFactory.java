/*
 * Builds a new OkHttp request for the WebSocket on each call. The socket host is read from the
 * repository at that moment, so a host change applies to the next request rather than being fixed
 * when the factory is built.
 */
package io.ralravio.core.network.socket;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import javax.inject.Inject;

import unnamed.RequestFactory;
import okhttp3.Request;

/**
 * Creates a fresh WebSocket request each time it is asked, pulling the socket host from
 * [io.ralravio.core.network.host.DynamicHostUrlRepository].
 */
public final class DynamicWebSocketRequestFactory implements RequestFactory {

    private final DynamicHostUrlRepository dynamicHostUrlRepository;

    @Inject
    public DynamicWebSocketRequestFactory(DynamicHostUrlRepository dynamicHostUrlRepository) {
        this.dynamicHostUrlRepository = dynamicHostUrlRepository;
    }

    @Override
    public Request createRequest() {
        // The host is read on every call and never cached. OkHttp's url(String) throws
        // IllegalArgumentException if the string is not a valid http, https, ws or wss URL.
        String socketHost = dynamicHostUrlRepository.getSocketHost();
        Request.Builder builder = new Request.Builder();
        builder.url(socketHost);
        return builder.build();
    }
}
