/*
 * Read from the getExamWithText answer. Its fields are set when the answer is parsed and are only
 * read through getters.
 */
package com.valmerix.model;

/**
 * An exam (course category) the server found for a search; joining it makes it the user's.
 */
public class ExamSearchModel {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
