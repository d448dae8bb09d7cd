// Stand-in for the Truecaller SDK's verification callback (short name d): d(true) marks it as done.
package com.truecaller.android.sdk.clients.callbacks;

public class d {
    public boolean done;

    public void d(boolean value) {
        done = value;
    }
}
