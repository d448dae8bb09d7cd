package com.microsoft.clarity.i;

/**
 * Stand-in for Microsoft Clarity's record parser (short name e): C reads one record.
 */
public interface e {
    Object C(j reader);
}
