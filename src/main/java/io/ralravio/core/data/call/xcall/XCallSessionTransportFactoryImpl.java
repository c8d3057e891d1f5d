package io.ralravio.core.data.call.xcall;

import javax.inject.Inject;

import unnamed.HttpXCallTransport;
import unnamed.ResultFactory;
import unnamed.XCallClient;
import unnamed.XCallSessionTransport;
import kotlin.jvm.functions.Function0;

public final class XCallSessionTransportFactoryImpl implements ResultFactory {
    public final XCallClient transport;

    @Inject
    public XCallSessionTransportFactoryImpl(XCallClient transport) {
        this.transport = transport;
    }

    @Override
    public final XCallSessionTransport create(String crt, Function0<String> handler) {
        return new HttpXCallTransport(this.transport, crt, handler);
    }
}
