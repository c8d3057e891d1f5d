package io.ralravio.core.data.call.xcall;

import javax.inject.Inject;

import unnamed.Action;
import unnamed.HttpXCallTransport;
import unnamed.ResultFactory;
import unnamed.XCallClient;
import unnamed.XCallSessionTransport;

public final class XCallSessionTransportFactoryImpl implements ResultFactory {
    public final XCallClient transport;

    @Inject
    public XCallSessionTransportFactoryImpl(XCallClient transport) {
        this.transport = transport;
    }

    @Override
    public final XCallSessionTransport create(String crt, Action<String> handler) {
        return new HttpXCallTransport(this.transport, crt, handler);
    }
}
