/*
 * Keeps the injected WebsocketClient in readStatusStore, and the getClass call rejects a null
 * client before it is assigned.
 */
package io.ralravio.core.data.post;

import javax.inject.Inject;

import unnamed.WebsocketClient;

public final class PmReadStatusInteractor {
    public final WebsocketClient readStatusStore;

    @Inject
    public PmReadStatusInteractor(WebsocketClient websocketClient) {
        websocketClient.getClass();
        this.readStatusStore = websocketClient;
    }
}
