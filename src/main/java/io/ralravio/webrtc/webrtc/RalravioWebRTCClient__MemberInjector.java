/*
 * Sets five fields of a RalravioWebRTCClient from the given scope. Two of them are OkHttpClient
 * instances: the unnamed binding, and the one bound under the name
 * "io.ralravio.core.di.EitherOkHttp", which goes to sdpOkHttpClient.
 */
package io.ralravio.webrtc.webrtc;

import android.content.Context;

import toothpick.MemberInjector;
import toothpick.Scope;

import unnamed.ResultFactory;
import unnamed.CallsEvents;
import okhttp3.OkHttpClient;

public final class RalravioWebRTCClient__MemberInjector implements MemberInjector<RalravioWebRTCClient> {
    @Override
    public void inject(RalravioWebRTCClient target, Scope scope) {
        target.context = scope.getInstance(Context.class);
        target.okHttpClient = scope.getInstance(OkHttpClient.class);
        target.sdpOkHttpClient = scope.getInstance(OkHttpClient.class, "io.ralravio.core.di.EitherOkHttp");
        target.callEvents = scope.getInstance(CallsEvents.class);
        target.xCallTransportFactory = scope.getInstance(ResultFactory.class);
    }
}
