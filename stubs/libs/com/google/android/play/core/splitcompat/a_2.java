package com.google.android.play.core.splitcompat;

/**
 * Stand-in for Play Core's SplitCompat module manager (short name a_2).
 */
public class a_2 {
}
