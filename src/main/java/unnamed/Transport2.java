/*
 * Resolves transport entries by type, gives a default, and starts camera sessions.
 */
package unnamed;

import java.util.List;

public interface Transport2 {
    TransportEntry parse(String type);

    TransportEntry getDefault();

    CameraSession execute(final String taskName, final List measure, final Direction direction, final ResultConsumer consumer);
}
