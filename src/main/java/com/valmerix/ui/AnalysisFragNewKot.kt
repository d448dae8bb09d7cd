/*
 * Shows the exam name saved in the default preferences and wires up taps on the name, on the
 * full-analysis link and on an info link that opens a bottom sheet. The first two taps hand this
 * fragment and a code to shared listener classes. The companion's Java-callable functions open the
 * exam list, open the plans screen with the saved exam ids, or close a sheet only while the
 * fragment is still added.
 */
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
        // With no catName saved, the title is empty text rather than null.
        binding.tvExamName.text = sharedPreferences.getString("catName", "")
        binding.tvExamName.setOnClickListener(com.valmerix.activity.SingleTargetClickListener(this, 8))
        // The !! makes a layout without tvFullAnalysis fail at once with a NullPointerException
        // instead of silently leaving the link dead.
        view.findViewById<View>(R.id.tvFullAnalysis)!!.setOnClickListener(com.valmerix.Course.ClickDispatchListener(this, 8))
        view.findViewById<View>(R.id.tvAnalysisInfo)!!.setOnClickListener { showInfoSheet() }
    }

    // The sheet that tells how the analysis is made; its OK closes it.
    fun showInfoSheet() {
        val sheet = BottomSheetDialog(requireContext())
        // Inflated with no parent because setContentView on the sheet attaches it.
        val view = layoutInflater.inflate(R.layout.sheet_analysis_info, null, false)
        view.findViewById<View>(R.id.tvAnalysisInfoOk)!!.setOnClickListener(com.valmerix.activity.DualTargetClickListener(10, this, sheet))
        sheet.setContentView(view)
        sheet.show()
    }

    /**
     * JvmStatic lets Java code call these without the companion instance, so each one takes the
     * fragment explicitly.
     */
    companion object {
        /**
         * The exam's name opens the exam list, to study for another.
         */
        @JvmStatic
        fun onAnalysisViewClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.startActivity(android.content.Intent(view.context, com.valmerix.activity.JoinNewCourseActivity::class.java))
        }

        /**
         * "See your full analysis" opens the plans of the user's exam.
         */
        @JvmStatic
        fun onViewClick(fragment: AnalysisFragNewKot, view: View) {
            val bundle = Bundle()
            // Without a saved catId the plans screen receives "0"; courseId from here is always
            // "0".
            bundle.putString("catId", fragment.sharedPreferences.getString("catId", "0"))
            bundle.putString("catName", fragment.sharedPreferences.getString("catName", ""))
            bundle.putString("courseId", "0")
            bundle.putString("source", "Analysis")
            fragment.startActivity(android.content.Intent(view.context, com.valmerix.activity.PaymentBaseActivity::class.java).putExtras(bundle))
        }

        /**
         * A tap on a bottom sheet of the analysis closes it.
         */
        @JvmStatic
        fun onBottomSheetClick(fragment: AnalysisFragNewKot, sheet: BottomSheetDialog, view: View) {
            // A tap that arrives after the fragment has been removed from its activity is ignored,
            // and the sheet stays as it is.
            if (fragment.isAdded) {
                sheet.dismiss()
            }
        }
    }
}
