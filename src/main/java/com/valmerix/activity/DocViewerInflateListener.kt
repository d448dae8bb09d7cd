/*
 * Finishes the document viewer's simple layout once its ViewStub inflates. It flags the activity
 * as using the simple view, hides the motion header and binds the three inflated sections to the
 * activity's binding fields. Only then does it call setupSimpleView and showContent, so those
 * calls run with the bindings already assigned.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.R
import com.valmerix.databinding.DocContentBinding
import com.valmerix.databinding.CreateCourseBinding
import com.valmerix.databinding.DocViewerBinding
import com.valmerix.databinding.OtherOptionsBinding
import com.valmerix.datamodels.ContentDetail

class DocViewerInflateListener(
    val activity: DocViewerActivity,
    val stubView: ViewStub,
    val content: ContentDetail?
) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {

        Log.e(activity.TAG, "stupsimple added")
        activity.isSimpleViewAdded = true
        stubView.visibility = View.VISIBLE
        ((activity.requireBinding().motionHeader as DocViewerBinding).motionLayout as MotionLayout).visibility = View.GONE
        // A null inflated view throws here, after isSimpleViewAdded is already true but before any
        // section binding is assigned.
        activity.contentBinding = DocContentBinding.bind(view!!.findViewById(R.id.contentScrollable))
        activity.otherOptionBinding = OtherOptionsBinding.bind(view!!.findViewById(R.id.otherOption))
        activity.headerBinding = CreateCourseBinding.bind(view!!.findViewById(R.id.header))
        activity.setupSimpleView()
        // content is nullable in the constructor but must be non-null when inflation fires, or
        // this throws.
        activity.showContent(content!!)
    }
}
