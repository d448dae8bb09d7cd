/*
 * Runs one deferred action, picked by the integer which, against target: it refreshes an
 * activity's menu, removes a Room observer and resyncs triggers, replays text highlights and
 * schedules an anchor jump in a web view, hides the keyboard, refetches tests, or forwards to a
 * method on another object. target and which are set once at construction and only read in run, so
 * an instance repeats the same case each time it runs. If target's type does not match the case
 * chosen by which, the cast in run throws ClassCastException. There is no branch for 6, so 6 goes
 * to the final else.
 */
package androidx.activity

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.appcompat.widget.PdfAnchorRunnable
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.UnAttemptedTestCallback
import com.valmerix.util.CommonUtil
import com.payu.custombrowser.Bank
import org.json.JSONArray
import org.json.JSONException

/**
 * Runnable that performs one of several actions on [target], chosen by [which].
 */
class e(@JvmField val target: Any, @JvmField val which: Int) : Runnable {

    override fun run() {
        // Values 0 to 5 and 7 have their own branches. Every other value, including 6 and
        // negatives, lands in else and is cast to the callback type there.
        when (which) {
            // ComponentActivity
            0 -> (target as ComponentActivity).invalidateMenu()
            // androidx.appcompat.widget.TooltipCompatHandler
            1 -> (target as TooltipCompatHandler).c(false)
            // Room: remove the observer and resync triggers if needed
            2 -> {
                val obs = target as androidx.room.l
                val tracker = obs.b
                // The call to j_3.d runs while holding the monitor of j_3 itself. Its result,
                // which may be null, is carried out of the block, so the trigger work below runs
                // without that lock.
                val removed = synchronized(tracker.j_3) {
                    tracker.j_3.d(obs.e)
                }
                // If d returns null, the trigger check and the database work are both skipped.
                removed?.let {
                    // Triggers are resynced only when tracker.i.c returns true for the removed
                    // entry's b_4 and db.isOpen holds.
                    if (tracker.i.c(*it.b_4)) {
                        val db = tracker.a
                        // writableDatabase is read only when isOpen is true at that moment.
                        if (db.isOpen) tracker.d(db.openHelper.writableDatabase)
                    }
                }
            }
            // com.valmerix.activity.ContentPageActivity_Depricated
            3 -> {
                val context: ContentPageActivity_Depricated = target as ContentPageActivity_Depricated
                val jsonArray = JSONArray()
                try {
                    // Highlights are replayed only when the list is non-null and non-empty. The
                    // color is chosen by comparing the theme mode without regard to case, so
                    // DARK_MODE_YES picks the same color as dark_mode_yes.
                    if (context.selectedHighlights != null && !context.selectedHighlights!!.isEmpty()) {
                        context.highlightColor =
                            if (CommonUtil.getThemeMode(context.activityContext).equals("dark_mode_yes", ignoreCase = true)) {
                                "#0A4604"
                            } else {
                                "#CCFF00"
                            }
                        val jsonArray1 = JSONArray(context.selectedHighlights)
                        // The list is turned into a JSON array literal and spliced into a
                        // javascript: URL. The page script therefore gets the highlights as an
                        // array argument and the color as a quoted string.
                        context.contentView.loadUrl("javascript:hightLightR($jsonArray1, \'" + context.highlightColor + "')")
                        Log.e("pdfSelected", "" + context.selectedHighlights)
                    }
                    Log.e("pdf", "" + context.pdfAnchor)
                    // TextUtils.isEmpty treats null and empty alike, so either skips the jump.
                    // Otherwise the jump is posted one second later through a new Handler, which
                    // needs the calling thread to have a Looper.
                    if (!TextUtils.isEmpty(context.pdfAnchor)) {
                        Handler().postDelayed(PdfAnchorRunnable(context, 4), 1000)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // com.valmerix.activity.SearchActivity
            4 -> {
                val context: SearchActivity = target as SearchActivity
                val currentFocus : View? = context.getCurrentFocus()
                // The keyboard is hidden only when some view has focus, the results layout is
                // visible and the search text is empty. If any of these fails, the keyboard is
                // left as it is.
                if (currentFocus != null && context.searchResultLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(context.searchEditText.getText().toString())) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                }
            }
            // com.valmerix.activity.UnAttemptedTestCallback
            5 -> {
                val callback: UnAttemptedTestCallback = target as UnAttemptedTestCallback
                // testType and pageNumber are read from the activity when run executes, so changes
                // made after posting but before running are the values used.
                callback.activity.fetchTests(callback.activity.testType, callback.activity.pageNumber.toString(), false)
            }
            // Bank
            7 -> Bank.G(target as Bank)
            // Truecaller client
            else -> (target as com.truecaller.android.sdk.clients.callbacks.d).d(true)
        }
    }
}
