/*
 * Serves a fixed list of prebuilt page views to a RecyclerView-based pager, with one view type for
 * each position.
 */
package com.valmerix.Course

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of a course screen's tabs for its ViewPager2: page i is pages[i], titled tabTitles[i].
 */
class CourseTabAdapter(val tabTitles: List<String>, val pages: List<View>) :
    RecyclerView.Adapter<CourseTabAdapter.PageHolder>() {

    class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Because every position has its own view type, onCreateViewHolder receives the index of the
     * page it has to wrap.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * A view can have only one parent, so the page leaves any parent it still has before the
     * holder takes it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        (pages[viewType].parent as? ViewGroup)?.removeView(pages[viewType])
        return PageHolder(pages[viewType])
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {}

    override fun getItemCount(): Int = pages.size
}
