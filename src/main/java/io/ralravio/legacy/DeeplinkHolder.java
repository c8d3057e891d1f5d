package io.ralravio.legacy;

import javax.inject.Inject;

import unnamed.BytesPayload;
import unnamed.CameraStateFlow;
import unnamed.ChatsRepository;
import unnamed.DeeplinkLink;
import unnamed.FlowUtils;
import unnamed.IdsPayload;
import unnamed.LinkPayload;
import unnamed.ListsKt;
import unnamed.LoadStates;
import unnamed.PendingIdStore;
import unnamed.PendingQrLogin;
import unnamed.QrLoginPayload;
import unnamed.SerialBase;
import unnamed.StateFlowHolder;
import unnamed.UriListPayload;

/**
 * Holds a single pending deeplink payload and a pending id. Setting a new payload replaces the
 * previous one.
 */
public final class DeeplinkHolder implements PendingIdStore, ChatsRepository {

    public Integer pendingId;

    public final CameraStateFlow<SerialBase> state = LoadStates.wrap(null);
    /**
     * Read-only view of state for observers. It changes whenever setState is called.
     */
    public final StateFlowHolder<SerialBase> deeplink = FlowUtils.toStateFlow(state);

    @Inject
    public DeeplinkHolder() {
    }

    public void setState(SerialBase v) {
        state.setValue(v);
    }

    /**
     * Link payloads give a link without ids. Id and uri payloads give a list without a link. Bytes
     * payloads give both. Null, QR login or any other payload returns null.
     */
    @Override
    public DeeplinkLink getLink() {
        SerialBase state = this.state.getValue();
        if (state instanceof LinkPayload) {
            return new DeeplinkLink(((LinkPayload) state).getLink(), null, 2, null);
        }
        if (state instanceof IdsPayload) {
            return new DeeplinkLink(null, ListsKt.asList(((IdsPayload) state).getIds()), 1, null);
        }
        if (state instanceof UriListPayload) {
            return new DeeplinkLink(null, ((UriListPayload) state).getUris(), 1, null);
        }
        if (state instanceof BytesPayload) {
            BytesPayload payload = (BytesPayload) state;
            return new DeeplinkLink(payload.getLink(), ListsKt.asList(payload.getIds()));
        }
        return null;
    }

    @Override
    public Integer getPendingId() {
        return this.pendingId;
    }

    @Override
    public void clear() {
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
        // Only a QR payload is cleared here. Any other payload is left in place.
        setState(null);
        return new PendingQrLogin(payload.getToken(), payload.getUrl());
    }
}
