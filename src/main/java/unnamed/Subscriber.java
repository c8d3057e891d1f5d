/*
 * ElementBase that accepts listener handles through addListener.
 */
package unnamed;

@ApiMarker
public interface Subscriber extends ElementBase {
    void addListener(final ListenerHandle listener);
}
