// Stand-in for Data Transport's Uploader (short name l): i is its client health metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.r;

public class l {
    public final r i;

    public l(r store) {
        this.i = store;
    }
}
