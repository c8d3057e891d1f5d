/*
 * Runnable that hands a stored exception to owner.b, calling w when kind is 0 and k for every
 * other kind value.
 */
package unnamed;

public final class ErrorNotifier implements Runnable {

    public final int kind;
    public final androidx.media3.exoplayer.audio.c.a owner;
    public final Exception error;

    public ErrorNotifier(androidx.media3.exoplayer.audio.c.a owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    public final void run() {
		switch (this.kind) {
		case 0: {
			String ignored = PlatformUtil.context;
			owner.b.w(error);
			return;
		}
		default: {
			String ignored = PlatformUtil.context;
			owner.b.k(error);
			return;
		}
		}
	}
}
