// Stand-in for Firebase Sessions' SessionEvent: a session's start, as its id and time.
package com.google.firebase.sessions;

public final class SessionEvent {
    public final String sessionId;
    public final long timestampUs;

    public SessionEvent(String sessionId, long timestampUs) {
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
