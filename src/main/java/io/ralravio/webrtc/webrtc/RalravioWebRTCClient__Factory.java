/*
 * Builds RalravioWebRTCClient for Toothpick in two stages. First, the call config, message parser,
 * app info provider and access key updater are resolved from the scope and passed to the
 * constructor. Then RalravioWebRTCClient__MemberInjector fills the remaining fields from the same
 * scope. getTargetScope returns the scope it receives, and each annotation flag reports false.
 */
package io.ralravio.webrtc.webrtc;

import io.ralravio.core.device.AppInfoProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

import unnamed.AccessKeyUpdater;
import unnamed.CallConfig;
import unnamed.CallMessageParser;

public final class RalravioWebRTCClient__Factory implements Factory<RalravioWebRTCClient> {
    /**
     * One injector belongs to this factory and is reused for every instance it creates.
     */
    private MemberInjector<RalravioWebRTCClient> memberInjector = new RalravioWebRTCClient__MemberInjector();

    @Override
    public RalravioWebRTCClient createInstance(Scope scope) {
        Scope toothpickregistryscope = getTargetScope(scope);
        CallConfig callConfig = toothpickregistryscope.getInstance(CallConfig.class);
        CallMessageParser callMessageParser = toothpickregistryscope.getInstance(CallMessageParser.class);
        AppInfoProvider appinfoprovider = toothpickregistryscope.getInstance(AppInfoProvider.class);
        AccessKeyUpdater accessKeyUpdater = toothpickregistryscope.getInstance(AccessKeyUpdater.class);
        RalravioWebRTCClient pararamwebrtcclient = new RalravioWebRTCClient(callConfig, callMessageParser, appinfoprovider, accessKeyUpdater);
        // This runs after the constructor has returned, so the values it assigns are not yet in
        // place while the constructor executes.
        memberInjector.inject(pararamwebrtcclient, toothpickregistryscope);
        return pararamwebrtcclient;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

}
