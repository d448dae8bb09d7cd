package com.valmerix.callback;

/**
 * What the home screen's pages tell the home screen.
 */
public interface HomeCallback {
    /**
     * The user's exam category is now the given one ("" or "0" for none).
     */
    void onCategoryChanged(String category);
}
