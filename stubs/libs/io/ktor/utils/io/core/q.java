// Stand-in for Ktor's Input (short name q): o0 discards up to n bytes and gives how many it discarded.
package io.ktor.utils.io.core;

public interface q {
    long o0(long n);
}
