package com.valmerix.base;

import androidx.lifecycle.ViewModel;

/**
 * The view models that screens bind to their data-binding layouts.
 */
public abstract class BaseViewModel extends ViewModel {
}
