package backendimpl;

import android.os.Build;

import java.util.HashMap;

import app.kontakt.support.EventInternal;

/** Stand-in for the log transport library's backend under a renamed name: decorate adds the device's metadata to an event. */
public class BackendImpl implements backends.TransportBackend {
    public EventInternal decorate(EventInternal event) {
        HashMap metadata = new HashMap(event.autoMetadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", String.valueOf(Build.MODEL));
        metadata.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        metadata.put("fingerprint", String.valueOf(Build.FINGERPRINT));
        return new EventInternal(event.transportName, event.code, event.encodedPayload, event.eventMillis,
                event.uptimeMillis, metadata);
    }
}
