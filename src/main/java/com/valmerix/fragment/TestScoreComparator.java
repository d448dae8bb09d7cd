/*
 * Compares two tests by score, ascending.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders attempted tests by score, the lowest score first.
 */
public final class TestScoreComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        // Double.compare gives a total order, including for NaN and for -0.0 against 0.0.
        return Double.compare(first.getScore(), second.getScore());
    }
}
