/*
 * Empty abstract base with two type parameters, the first bounded by Api.b.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class ListenerHolder<A extends Api.b, L> {}
