/*
 * Copies R.id.compose_prefetch_scheduler into a static constant when the class loads.
 */
package unnamed;

import io.ralravio.R;

public final class ComposeResourceIds {

    public static final int compose_prefetch_scheduler;

    static {
        compose_prefetch_scheduler = R.id.compose_prefetch_scheduler;
    }

}
