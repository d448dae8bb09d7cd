/*
 * Component that FlashCardContextListener casts to and calls inject on once.
 */
package com.valmerix.ui;

public interface FlashCardActivityComponent {

    void inject();
}
