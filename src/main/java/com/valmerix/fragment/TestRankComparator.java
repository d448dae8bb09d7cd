/*
 * Compares two tests by rank, ascending.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders attempted tests by rank, the best (lowest) rank first.
 */
public final class TestRankComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        // Integer.compare avoids subtraction overflow; tied ranks compare as 0.
        return Integer.compare(first.getRank(), second.getRank());
    }
}
