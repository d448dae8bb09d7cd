/*
 * Holds the three saved lists the server returns. Documents and videos share the SavedContent
 * type, while doubts use SavedDoubt.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The user's saved list as the server sends it: saved documents, videos and doubts.
 */
public class SavedListResponse {
    /**
     * Each list starts empty, so a getter returns an empty list rather than null unless something
     * replaces the field.
     */
    private ArrayList<SavedContent> docs = new ArrayList<>();
    private ArrayList<SavedContent> videos = new ArrayList<>();
    private ArrayList<SavedDoubt> doubts = new ArrayList<>();

    public ArrayList<SavedContent> getDocs() {
        return docs;
    }

    public ArrayList<SavedContent> getVideos() {
        return videos;
    }

    public ArrayList<SavedDoubt> getDoubts() {
        return doubts;
    }
}
