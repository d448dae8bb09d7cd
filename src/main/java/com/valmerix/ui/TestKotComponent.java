/*
 * Component that TestKotContextListener casts to and calls inject on once.
 */
package com.valmerix.ui;

public interface TestKotComponent {

    void inject();
}
