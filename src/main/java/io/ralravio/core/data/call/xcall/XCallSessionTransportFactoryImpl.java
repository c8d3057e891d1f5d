/*
 * Implements ResultFactory by wrapping the injected XCallSessionApi in a new HttpXCallTransport on
 * each create call, passing the string and the string supplier through unchanged.
 */
package io.ralravio.core.data.call.xcall;

import javax.inject.Inject;

import unnamed.HttpXCallTransport;
import unnamed.ResultFactory;
import unnamed.XCallSessionApi;
import unnamed.XCallTransport;
import kotlin.jvm.functions.Function0;

public final class XCallSessionTransportFactoryImpl implements ResultFactory {
    public final XCallSessionApi transport;

    @Inject
    public XCallSessionTransportFactoryImpl(XCallSessionApi transport) {
        this.transport = transport;
    }

    @Override
    public final XCallTransport create(String crt, Function0<String> handler) {
        // Each call builds a new transport, and every transport made by this instance shares the
        // one api object.
        return new HttpXCallTransport(this.transport, crt, handler);
    }
}
