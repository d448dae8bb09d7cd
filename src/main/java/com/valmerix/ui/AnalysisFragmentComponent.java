/*
 * Component that InjectableFragment casts its generated component to before calling
 * injectFragment.
 */
package com.valmerix.ui;

public interface AnalysisFragmentComponent {

    void injectFragment();
}
