/*
 * Sends encoded events through the datatransport runtime, choosing a JSON or a protobuf
 * transmitter by the SDK level read at send time. The constructor initialises the runtime and
 * prepares both transmitter sources, the JSON one only when its encoding is listed as supported.
 * send picks a transmitter, serialises the event for that level and wraps it with a priority.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;

public final class EncodedEventSender implements EventSender {
    public LazyValue jsonProvider;
    public final LazyValue protoProvider;
    public final SdkLevelProvider sdkSource;

    public EncodedEventSender(Context context, SdkLevelProvider sdkProvider) {
        this.sdkSource = sdkProvider;
        Encodings encodings = Encodings.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(encodings);
        // When json is not listed, jsonProvider stays null, and send then drops level-0 events.
        if (Encodings.SUPPORTED_ENCODINGS.contains(new EncodingId("json"))) {
            this.jsonProvider = new LazyValue(new JsonSenderFactory(transportFactory));
        }
        this.protoProvider = new LazyValue(new ProtoSenderFactory(transportFactory));
    }

    @Override // unnamed.EventSender
    public final void send(Event3 event) {
        EventPayload eventPayload;
        SdkLevelProvider sdkLevelProvider = this.sdkSource;
        int sdkLevel = sdkLevelProvider.getSdkLevel();
        // Level 0 goes to the JSON transmitter when one exists; any other level goes to protobuf.
        if (sdkLevel == 0) {
            LazyValue lazyValue = this.jsonProvider;
            if (lazyValue != null) {
                Transmitter transmitter = (Transmitter) lazyValue.get();
                int sdkLevel2 = sdkLevelProvider.getSdkLevel();
                // A nonzero priority maps to DEFAULT and zero maps to VERY_LOW. The event must be
                // an EncodedEvent or the cast throws.
                if (((EncodedEvent) event).priority != 0) {
                    eventPayload = new EventPayload<>(((EncodedEvent) event).toBytes(sdkLevel2), Priority.DEFAULT, null);
                } else {
                    eventPayload = new EventPayload<>(((EncodedEvent) event).toBytes(sdkLevel2), Priority.VERY_LOW, null);
                }
                transmitter.send(eventPayload);
                return;
            }
            return;
        }
        Transmitter transmitter2 = (Transmitter) this.protoProvider.get();
        int sdkLevel3 = sdkLevelProvider.getSdkLevel();
        if (((EncodedEvent) event).priority != 0) {
            transmitter2.send(new EventPayload<>(((EncodedEvent) event).toBytes(sdkLevel3), Priority.DEFAULT, null));
            return;
        }
        transmitter2.send(new EventPayload<>(((EncodedEvent) event).toBytes(sdkLevel3), Priority.VERY_LOW, null));
    }
}
