package unnamed;

import moxy.MvpView;

/**
 * The view of both profile-deletion steps (the request and the code confirmation): the presenters
 * show nothing through it, the screens keep their own input.
 */
public interface DeleteProfileView extends MvpView {
}
