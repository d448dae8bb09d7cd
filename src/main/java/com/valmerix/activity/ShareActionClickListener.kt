/*
 * Handles clicks for many screens and adapters through ten numbered options plus a default. Each
 * option casts obj1 and obj2 to the types it expects. The branches fall into three groups. The
 * first shares plain text through an ACTION_SEND chooser, with a toast fallback. The second
 * handles adapter item clicks: it reads the holder's current position and then either forwards it
 * to an item listener or opens content. The third handles dialog buttons: it dismisses a dialog,
 * then notifies its screen or logs an event. If the passed objects do not match the option, the
 * click fails with ClassCastException.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.R
import com.valmerix.adapter.MyCoursesAdapter
import com.valmerix.adapter.PackageCoursesAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.ViewOptionsLayoutAdapter
import com.valmerix.datamodels.PackageModel
import com.valmerix.datamodels.RecommendedListModel
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CourseUtils
import com.valmerix.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class ShareActionClickListener(val option: Int,
                               val obj1: Any,
                               val obj2: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when(option) {
            0 -> {
                val docViewerActivity = obj1 as DocViewerActivity
                val bottomSheetDialog = obj2 as BottomSheetDialog
                // If the dark format is already active, the sheet closes; otherwise it stays open.
                // In both cases the format is set to 2, the event is logged and the format is
                // applied again.
                if (docViewerActivity.docFormat == 2) {
                    bottomSheetDialog.dismiss()
                }
                docViewerActivity.docFormat = 2
                docViewerActivity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_dark",null)
                docViewerActivity.applyDocFormat()
            }

            1 -> {
                val homeActivity = obj1 as HomeActivity
                val discountCode = obj2 as String
                // The shared text goes in EXTRA_TEXT with type text/plain. A null result from
                // resolveActivity means no installed app accepts the intent, so the chooser is
                // skipped and a toast is shown instead.
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                val body = discountCode
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body)
                if (intent.resolveActivity(homeActivity.packageManager) != null) {
                    homeActivity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    // no app can handle the share intent
                    Toast.makeText(homeActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            2 -> {
                var discountCode = obj2 as String
                val subCourseActivity = obj1 as SubCourseActivity__
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                val body = discountCode
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body)
                // The intent is resolved against mContext's package manager, but the chooser is
                // started from the activity itself.
                if (intent.resolveActivity(subCourseActivity.mContext.packageManager) != null) {
                    subCourseActivity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Share using"
                        )
                    )
                } else {
                    // no app can handle the share intent
                    Toast.makeText(subCourseActivity.mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            3 -> {
                val shareText: String = obj2 as String
                val subscriptionPaymentBaseClass = obj1 as SubscriptionPaymentBaseClass
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                var body = shareText
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body)
                if (intent.resolveActivity(subscriptionPaymentBaseClass.packageManager) != null) {
                    subscriptionPaymentBaseClass.startActivity(
                        Intent.createChooser(
                            intent,
                            "Share using"
                        )
                    )
                } else {
                    // no app can handle the share intent
                    Toast.makeText(subscriptionPaymentBaseClass, subscriptionPaymentBaseClass.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }

            4 -> {
                val myCoursesAdapter = obj1 as MyCoursesAdapter
                val rVh = obj2 as RecyclerView.ViewHolder
                // clickCount stops at 2. Starting from 0, the first click makes it 1 and the
                // second makes it 2; later clicks leave it at 2.
                val clickCount = myCoursesAdapter.clickCount
                if (clickCount < 2) {
                    myCoursesAdapter.clickCount = clickCount + 1
                }
                // When the count is 2, the Lottie animation is cancelled if it is running and then
                // hidden. Because the count stays at 2, this repeats on every later click.
                if (myCoursesAdapter.clickCount == 2) {
                    val courseViewHolder = rVh as MyCoursesAdapter.CourseViewHolder
                    val isAnimating = (courseViewHolder.binding.lottieAnimation as LottieAnimationView).isAnimating
                    val binding = courseViewHolder.binding
                    if (isAnimating) {
                        (binding.lottieAnimation as LottieAnimationView).cancelAnimation()
                    }
                    (binding.lottieAnimation as LottieAnimationView).setVisibility(View.GONE)
                }
                // The count is saved to the adapter's preferences on every click, even when it did
                // not change. apply writes the change asynchronously.
                myCoursesAdapter.preferences.edit().putInt(
                    "my_course_list_click_count",
                    myCoursesAdapter.clickCount
                ).apply()
                // adapterPosition is read at click time. It can be RecyclerView.NO_POSITION (-1)
                // while the holder is being removed.
                myCoursesAdapter.itemClickListener.onItemClick(rVh.adapterPosition, v)
            }

            5 -> {
                val packageCoursesAdapter = obj1 as PackageCoursesAdapter
                val myViewHolder = obj2 as PackageCoursesAdapter.MyViewHolder
                // The course is looked up by the holder's current binding position. courseList is
                // force-unwrapped, so a null list throws NullPointerException.
                val sublist: String = (packageCoursesAdapter.courseList!![myViewHolder.bindingAdapterPosition] as PackageModel.Course).courseId
                    .toString()
                val activity = packageCoursesAdapter.activity
                CourseUtils.openCourse(activity, sublist)
                FirebaseAnalytics.getInstance(activity).logEvent("PackageScr_courses_click", null)
            }

            6 -> {
                val bundle = Bundle()
                // The model sits in a Ref, so the element read below is whatever the ref holds
                // when the click happens.
                val recommendedListModel = obj1 as Ref.ObjectRef<RecommendedListModel>
                val searchContentAdapter = obj2 as SearchContentAdapter
                bundle.putLong(
                    "conId",
                    recommendedListModel.element.conId.toLong()
                )
                bundle.putString(
                    "contentType",
                    recommendedListModel.element.contentType
                )
                bundle.putString("click_src", "Search Content")
                bundle.putString("click_src_name", "Search")
                bundle.putInt("sourceType", 6)
                val context = searchContentAdapter.context
                var intent = Intent(
                    context,
                    DocViewerActivity::class.java
                )
                // Content types "v" and "c" switch the target to ContentDisplayActivity. Any other
                // value keeps DocViewerActivity. For example, "v" opens ContentDisplayActivity and
                // "p" opens DocViewerActivity.
                if (recommendedListModel.element.contentType.equals("v")
                    || recommendedListModel.element.contentType.equals("c")
                ) {
                    intent = Intent(
                        context,
                        ContentDisplayActivity::class.java
                    )
                }
                intent.putExtras(bundle)
                // context is nullable; when it is null, the launch is skipped without any message.
                context?.startActivity(intent)
            }

            7 -> {
                val viewOptionsLayoutAdapter = obj1 as ViewOptionsLayoutAdapter
                val viewHolder = obj2 as ViewOptionsLayoutAdapter.ItemViewHolder
                // Forwards the current binding position with the holder's item layout view, not
                // the clicked view v.
                val position: Int = viewHolder.bindingAdapterPosition
                viewOptionsLayoutAdapter.itemClickListener.onItemClick(position, viewHolder.itemLayout)
            }

            8 -> {
                val dialog: Dialog = obj2 as Dialog
                val groupDetailActivity = obj1 as GroupDetailActivity
                // The dialog is dismissed before onDialogAction runs.
                dialog.dismiss()
                groupDetailActivity.onDialogAction()
            }

            9 -> {
                val bottomSheetDialog = obj2 as BottomSheetDialog
                val editProfileActivity = obj1 as EditProfileActivityKot
                // This option only shows a toast and closes the sheet.
                Toast.makeText(editProfileActivity, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                bottomSheetDialog.dismiss()
            }
            else -> {
                var bottomSheetDialog = obj2 as BottomSheetDialog
                val myPurchasesActivity = obj1 as MyPurchasesActivityK
                myPurchasesActivity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // The dismiss is skipped when the activity is finishing or destroyed, but the
                // share call below still runs.
                if (!myPurchasesActivity.isFinishing() && !myPurchasesActivity.isDestroyed) {
                    bottomSheetDialog.dismiss()
                }
                // The share goes through DateUtil.shareApp with the activity's analytics instance.
                DateUtil.shareApp(0, myPurchasesActivity, myPurchasesActivity.firebaseAnalytics, "")
            }
        }
    }
}
