/*
 * Handles the JSON string that a WebView script evaluation returns for a text highlight, which
 * carries startOffset and endOffset. When the offsets are equal, it shows a retry toast and logs a
 * failure. Otherwise it appends the object to DocViewerActivity.highlightsJson, logs success and
 * calls saveHighlights in a coroutine on the activity's lifecycleScope. JSON that fails to parse
 * is only printed.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Receives the highlight range from the web view and appends it to the stored highlights.
class HighlightResultCallback(
    val activity: DocViewerActivity,
    val listener: DocViewerActivity.HighlightInterface
) : ValueCallback<String> {

    override fun onReceiveValue(str: String?) {
        try {
            Log.e(activity.TAG, "" + str)
            val jSONObject = JSONObject(str)
            val endOffset = jSONObject.get("endOffset")
            val startOffset = jSONObject.get("startOffset")
            if (endOffset == startOffset) {
                Toast.makeText(listener.context, "Please try again.", Toast.LENGTH_SHORT).show()
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight_failed", null)
                return
            }
            val highlights = activity.highlightsJson
            // A null or empty stored string starts a new array; otherwise the existing highlights
            // are kept and the new one is added at the end.
            val jSONArray = if (!highlights.isNullOrEmpty()) JSONArray(highlights) else JSONArray()
            jSONArray.put(jSONObject)
            activity.highlightsJson = jSONArray.toString()
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight_successful", null)
            activity.lifecycleScope.launch {
                activity.saveHighlights()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
