/*
 * Has no state or behaviour; its empty injectable constructor only lets the injector create it on
 * request.
 */
package io.ralravio.core.data.socket;

import javax.inject.Inject;

public final class SockEventsVersionManager {

    @Inject
    public SockEventsVersionManager() {

    }

}
