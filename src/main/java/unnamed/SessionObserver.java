/*
 * On resume, the session's controller starts only when session.active holds a state. On pause, it
 * always stops.
 */
package unnamed;

public final class SessionObserver implements PauseResumeListener {

    public final Session session;

    public SessionObserver(Session session) {
        this.session = session;
    }

    @Override
    public final void resume() {
        Session session = this.session;
        SessionState state = (SessionState) session.active.get();
        if (state != null) {
            session.controller.start();
        }
    }

    @Override
    public final void pause() {
        this.session.controller.stop();
    }
}
