/*
 * Carries one page of recent discussions, newest first.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the recent discussions, newest first.
 */
public class RecentDiscussionsResponse {
    private List<RecentDiscussion> discussions = new ArrayList<>();

    public List<RecentDiscussion> getDiscussions() {
        // Returns a new empty list when the field is null, so callers can always iterate the page.
        return discussions == null ? new ArrayList<>() : discussions;
    }
}
