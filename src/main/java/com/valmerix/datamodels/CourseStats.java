/*
 * Carries the user's progress through a course as four counts: documents and videos watched out of
 * those the course has, and tests attempted out of its tests. The getters are named after the
 * fields, without a get prefix.
 */
package com.valmerix.datamodels;

/**
 * The user's progress through a course: the documents and videos watched and the tests attempted,
 * out of those the course has.
 */
public class CourseStats {
    private int watched;
    private int attempted;
    private int totalWatchable;
    private int totalTestable;

    /**
     * Read as watched(), not getWatched(); code that looks up getters by the "get" prefix will not
     * find these four.
     */
    public int watched() {
        return watched;
    }

    public int attempted() {
        return attempted;
    }

    public int totalWatchable() {
        return totalWatchable;
    }

    public int totalTestable() {
        return totalTestable;
    }

    @Override
    public String toString() {
        // E.g. watched 3 of 10 and attempted 1 of 4 gives "watched 3/10, attempted 1/4".
        return "watched " + watched + "/" + totalWatchable + ", attempted " + attempted + "/" + totalTestable;
    }
}
