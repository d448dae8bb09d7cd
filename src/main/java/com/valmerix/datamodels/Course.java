package com.valmerix.datamodels;

/**
 * A class (course group) as the server sends it.
 */
public class Course {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
