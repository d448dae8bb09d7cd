/*
 * Hosts the analysis fragment in flContainer below a back arrow that logs an analytics event and
 * finishes the activity. The fragment is added only on a fresh start. After recreation the
 * fragment manager restores the existing one, and adding again would stack a second copy.
 */
package com.valmerix.ui

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.databinding.ActivityTestKotBinding
import com.valmerix.viewmodels.TestKotViewModel

/**
 * The test screen that shows the user's analysis (AnalysisFragNewKot).
 */
class TestKotActivity : Hilt_TestKotActivity<TestKotViewModel, ActivityTestKotBinding>() {
    /**
     * Injected by the activity's component when the context is available.
     */
    lateinit var analytics: FirebaseAnalytics

    override fun getViewModelClass(): Class<TestKotViewModel> = TestKotViewModel::class.java

    override fun getViewBinding(): ActivityTestKotBinding = ActivityTestKotBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener {
            analytics.logEvent("TestScr_back_btn_click", null)
            finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, AnalysisFragNewKot()).commit()
        }
    }
}
