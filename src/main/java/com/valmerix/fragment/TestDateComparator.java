/*
 * Compares two tests by their attempt time, ascending.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders attempted tests by date, the earliest attempt first.
 */
public final class TestDateComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        // Long.compare avoids the overflow that subtracting two times could cause. Equal times
        // give 0, so a stable sort keeps their order.
        return Long.compare(first.getAttemptedOn(), second.getAttemptedOn());
    }
}
