/*
 * Orders attempted tests by attempt time, newest first.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * The order attempted tests are listed in when they load: the latest attempt first.
 */
public final class AttemptedTestComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        // Comparing second to first gives descending order. For example, attempts at 2000 and 1000
        // sort as 2000, then 1000.
        return Long.compare(second.getAttemptedOn(), first.getAttemptedOn());
    }
}
