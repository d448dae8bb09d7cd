package com.valmerix.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The state of the test screen; it holds nothing of its own yet.
 */
public class TestKotViewModel extends ViewModel {
}
