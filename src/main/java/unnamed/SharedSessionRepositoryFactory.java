/*
 * Builds a new SharedSessionRepositoryImpl from seven injected providers each time get is called.
 * The constructor only stores the providers. get asks each one for its value in field order and
 * passes the results positionally to the repository's constructor. Whether dependencies are shared
 * across calls depends only on the providers passed in.
 */
package unnamed;

import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.SharedSessionRepositoryImpl;
import com.google.firebase.sessions.settings.SessionsSettings;
import kotlin.coroutines.CoroutineContext;

public final class SharedSessionRepositoryFactory implements InstanceProvider {
    public final InstanceProvider<SessionsSettings> settingsProvider;
    public final InstanceProvider<SessionGenerator> sessionGeneratorProvider;
    public final InstanceProvider<SessionTimeSource> timeProvider;
    public final InstanceProvider<SessionDispatcher> dispatcherProvider;
    public final InstanceProvider<DataSource2<com.google.firebase.sessions.d>> sessionDetailsProvider;
    public final InstanceProvider<SessionEvents> eventProvider;
    /**
     * Supplies the CoroutineContext passed as the repository's last argument.
     */
    public final InstanceProvider<CoroutineContext> loggerProvider;

    /**
     * Performs no validation; a null provider fails only when get reaches it.
     */
    public SharedSessionRepositoryFactory(InstanceProvider<SessionsSettings> settingsProvider, InstanceProvider<SessionGenerator> sessionGeneratorProvider, InstanceProvider<SessionTimeSource> timeProvider, InstanceProvider<SessionDispatcher> dispatcherProvider, InstanceProvider<DataSource2<com.google.firebase.sessions.d>> sessionDetailsProvider, InstanceProvider<SessionEvents> eventProvider, InstanceProvider<CoroutineContext> loggerProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionGeneratorProvider = sessionGeneratorProvider;
        this.timeProvider = timeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionDetailsProvider = sessionDetailsProvider;
        this.eventProvider = eventProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        final InstanceProvider<SessionsSettings> csjf = settingsProvider;
        final InstanceProvider<SessionGenerator> sgf = sessionGeneratorProvider;
        final InstanceProvider<SessionTimeSource> tf = timeProvider;
        final InstanceProvider<SessionDispatcher> disf = dispatcherProvider;
        final InstanceProvider<DataSource2<com.google.firebase.sessions.d>> csf = sessionDetailsProvider;
        final InstanceProvider<SessionEvents> ef = eventProvider;
        final InstanceProvider<CoroutineContext> blf = loggerProvider;

        // Each call creates a fresh repository, so a caller wanting a single instance must cache
        // the result. An exception from any provider aborts construction after the earlier
        // providers have already been called.
        final SessionsSettings csjp = csjf.get();
        final SessionGenerator sgp = sgf.get();
        final SessionTimeSource tp = tf.get();
        final SessionDispatcher disp = disf.get();
        final DataSource2<com.google.firebase.sessions.d> csp = csf.get();
        final SessionEvents ep = ef.get();
        final CoroutineContext blp = blf.get();
        return new SharedSessionRepositoryImpl(csjp, sgp, tp, disp, csp, ep, blp);
    }
}
