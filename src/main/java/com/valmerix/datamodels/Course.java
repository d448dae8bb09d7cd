/*
 * One shape shared by several server replies: a class group uses id and name, an enrolled course
 * uses courseId and title, and the course screen uses the image, description, price and plan
 * fields. Any one reply fills only its own fields, so the rest keep their defaults (null, 0 or
 * false). Callers must read the getters that match the reply they parsed.
 */
package com.valmerix.datamodels;

/**
 * A class (course group) as the server sends it.
 */
public class Course {
    /**
     * long and numeric, unlike the String courseId below; the two ids are separate fields and are
     * never derived from each other.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A course the user is enrolled in, as the tests screens cache it: its id and title.
     */
    private String courseId;
    private String title;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * What the course screen shows of a course: its banner image or icon, its description and
     * category, whether it gives a certificate, its number of tests, its price and the plan
     * (bundle) that includes it.
     */
    private String courseImage;
    private String courseIcon;
    private String description;
    private String catName;
    private boolean isCertificateEnabled;
    private int testCount;
    /**
     * A float, so a price such as 499.5 keeps its half unit.
     */
    private float price;
    /**
     * Links the course to its plan, the same number ContentDetail carries as bundleId.
     */
    private int bundleId;

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isCertificateEnabled() {
        return isCertificateEnabled;
    }

    public int getTestCount() {
        return testCount;
    }

    public float getPrice() {
        return price;
    }

    public int getBundleId() {
        return bundleId;
    }
}
