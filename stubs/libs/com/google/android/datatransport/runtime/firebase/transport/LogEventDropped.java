// Stand-in for Data Transport's LogEventDropped (short name c) with its Reason enum (short name a_2).
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
