// Stand-in for Data Transport's Uploader: clientHealthMetricsStore is its client health metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(SQLiteEventStore store) {
        this.clientHealthMetricsStore = store;
    }
}
