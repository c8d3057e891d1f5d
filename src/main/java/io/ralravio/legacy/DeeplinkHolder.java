/*
 * Keeps one pending deep-link payload in a state flow, exposed read-only as deeplink, and a
 * separate pending id. getLink turns the current payload into a DeeplinkLink according to its type
 * and does not consume it. takeQrLogin consumes only a QR payload, and clear resets both the
 * payload and the id.
 */
package io.ralravio.legacy;

import javax.inject.Inject;

import unnamed.BytesPayload;
import unnamed.SelectionHolder;
import unnamed.DeeplinkLink;
import unnamed.IdsPayload;
import unnamed.LinkPayload;
import unnamed.QrLoginStorage;
import unnamed.PendingQrLogin;
import unnamed.QrLoginPayload;
import unnamed.SerialBase;
import unnamed.UriListPayload;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeeplinkHolder implements QrLoginStorage, SelectionHolder {

    /**
     * Independent of the payload; only setPendingId and clear change it.
     */
    public Integer pendingId;

    /**
     * Null means no payload, which is also the starting value.
     */
    public final MutableStateFlow<SerialBase> state = StateFlowKt.MutableStateFlow(null);
    /**
     * A read-only view of the same flow, so observers see every setState.
     */
    public final StateFlow<SerialBase> deeplink = FlowKt.asStateFlow(state);

    @Inject
    public DeeplinkHolder() {
    }

    public void setState(SerialBase v) {
        state.setValue(v);
    }

    @Override
    public DeeplinkLink getLink() {
        // Link payloads give a link only, id and URI payloads give a list only, and byte payloads
        // give both. Any other type, or null, gives null.
        SerialBase state = this.state.getValue();
        if (state instanceof LinkPayload) {
            return new DeeplinkLink(((LinkPayload) state).getLink(), null);
        }
        if (state instanceof IdsPayload) {
            // Kotlin's asList wraps the id array as a list view backed by it.
            return new DeeplinkLink(null, ArraysKt.asList(((IdsPayload) state).getIds()));
        }
        if (state instanceof UriListPayload) {
            return new DeeplinkLink(null, ((UriListPayload) state).getUris());
        }
        if (state instanceof BytesPayload) {
            BytesPayload payload = (BytesPayload) state;
            return new DeeplinkLink(payload.getLink(), ArraysKt.asList(payload.getIds()));
        }
        return null;
    }

    @Override
    public Integer getPendingId() {
        return this.pendingId;
    }

    @Override
    public void clear() {
        // Resets both the payload and the pending id, unlike takeQrLogin, which clears only the
        // payload.
        setState(null);
        this.pendingId = null;
    }

    @Override
    public void setPendingId(Integer id) {
        this.pendingId = id;
    }

    // Returns the pending QR login, if any, and clears it
    @Override
    public PendingQrLogin takeQrLogin() {
        SerialBase state = this.state.getValue();
        QrLoginPayload payload;
        if (state instanceof QrLoginPayload) {
            payload = (QrLoginPayload) state;
        } else {
            payload = null;
        }
        if (payload == null) {
            return null;
        }
        // The payload is cleared only when it is a QR login; when null is returned, any other
        // payload stays in place.
        setState(null);
        return new PendingQrLogin(payload.getToken(), payload.getUrl());
    }
}
