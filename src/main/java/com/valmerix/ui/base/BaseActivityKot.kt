/*
 * Subclasses supply the binding and the view model class, and onCreate sets both lateinit fields
 * in that order. Subclasses may therefore touch binding and viewModel only after calling
 * super.onCreate; reading either one earlier throws.
 */
package com.valmerix.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valmerix.activity.BaseActivity

/**
 * A screen with a view binding and a view model: onCreate shows the binding's root and gets the
 * view model from the screen's factory.
 */
abstract class BaseActivityKot<VM : ViewModel, VB : ViewBinding> : BaseActivity() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        // The provider is scoped to this activity, so the same view model comes back after a
        // configuration change, while the binding is made anew on each onCreate.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
    }
}
