package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.databinding.FragmentAnalysisNewBinding

/**
 * The user's analysis, for the exam they prepare for (catName in the default preferences).
 */
class AnalysisFragNewKot : InjectableFragment(R.layout.fragment_analysis_new) {
    /**
     * Injected by the fragment's component when it is attached.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAnalysisNewBinding.bind(view)
        binding.tvExamName.text = sharedPreferences.getString("catName", "")
    }

    companion object {
        /**
         * A tap on a bottom sheet of the analysis closes it.
         */
        @JvmStatic
        fun onBottomSheetClick(fragment: AnalysisFragNewKot, sheet: BottomSheetDialog, view: View) {
            if (fragment.isAdded) {
                sheet.dismiss()
            }
        }
    }
}
