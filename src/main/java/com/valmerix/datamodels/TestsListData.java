/*
 * Wraps the tests the server returned in one list. The list starts empty, so getTestList returns
 * an empty list rather than null unless the field is replaced.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list of tests the server gave, as a list screen shows them.
 */
public class TestsListData implements Serializable {
    private ArrayList<Test> testList = new ArrayList<>();

    public ArrayList<Test> getTestList() {
        return testList;
    }
}
