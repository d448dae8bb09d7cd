/*
 * One object implements six callback interfaces, casting target to whatever type the called
 * callback needs: CourseTabAdapter for tab titles, two document activities for PDF load and
 * render, and Uploader, SQLiteEventStore or EventGDTLogger for transport work. Only apply reads
 * kind, and the other callbacks ignore it, so the caller must supply a matching target or the cast
 * throws.
 */
package com.valmerix.Course

import android.database.Cursor
import android.view.View
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.DocViewerActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

/**
 * Shared callback for tabs, PDF viewer and data transport; [kind] selects the [apply] behaviour.
 */
class MultiCallbackAdapter(
    val target: Any,
    val kind: Int
) : com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener,
    com.github.barteksc.pdfviewer.listener.OnRenderListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function<Any?, Any?>, com.google.android.datatransport.Transformer<Any?, Any?> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as CourseTabAdapter
        // position indexes tabTitles directly, so there must be at least as many titles as tabs or
        // it throws.
        tab.setText(adapter.tabTitles[position])
    }

    override fun loadComplete(i: Int) {
        val activity = target as ContentPageActivity_Depricated
        // Records the loaded document's page count on the activity.
        activity.totalPages = i
    }

    override fun onInitiallyRendered(i: Int) {
        val activity = target as DocViewerActivity
        // The progress view is hidden only for an argument of 0; any other value leaves it
        // showing.
        if (i == 0) {
            activity.contentBinding.progressView.visibility = View.GONE
        }
    }

    /**
     * Returns null because the guarded section has no result.
     */
    override fun execute(): Any? {
        (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader).clientHealthMetricsStore.resetClientMetrics()
        return null
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            4 -> {
                val eventStore = target as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
                val cursor = input as Cursor
                // Kind 4 reads column 0 as an int and column 1 as a string for each row; an empty
                // cursor records nothing.
                while (cursor.moveToNext()) {
                    val i = cursor.getInt(0)
                    val string = cursor.getString(1)
                    eventStore.recordLogEventDropped(i, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED, string)
                }
                return null
            }
            else -> {
                // Any kind other than 4 treats input as a SessionEvent and returns what
                // EventGDTLogger.a yields.
                val eventGDTLogger = target as EventGDTLogger
                val sessionEvent = input as SessionEvent
                return EventGDTLogger.a(eventGDTLogger, sessionEvent)
            }
        }
    }
}
