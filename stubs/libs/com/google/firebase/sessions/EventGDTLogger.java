// Stand-in for Firebase Sessions' EventGDTLogger: a encodes a session event as the JSON bytes it sends.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public final class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        String json = "{\"session_id\":\"" + event.sessionId + "\",\"event_timestamp_us\":" + event.timestampUs + "}";
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
