// Stand-in for a Play Core split-install class (short name g), whose class object locks the native library lists.
package com.google.android.play.core.splitinstall;

public final class g {
}
