// Stand-in for Jetpack Compose's ComposeView and LocalContext (androidx.compose.ui:ui, an AAR).
// There is no Compose compiler here: setContent runs the content function as plain code, and the
// layout functions it calls (Column, Row, Box, Text, ...) add Android views to this view. A state
// read through observeAsState or collectAsState runs the content again when that state changes.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.SizeElement
import androidx.compose.ui.applyTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var content: (() -> Unit)? = null
    private val watched = HashMap<Any, () -> Unit>()
    private var pending = false
    private var detached = false
    internal var scope = newScope()
        private set

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun setContent(content: () -> Unit) {
        this.content = content
        // Composes at once, attached or not; Compose's ComposeView waits until the view is
        // attached to a window.
        compose()
    }

    /** The composition this view's content belongs under; there is no composition tree here, so it is only kept. */
    var parentCompositionContext: Any? = null

    private fun compose() {
        pending = false
        // Every run rebuilds all child views, so scroll position, focus and typed text in them are
        // lost; Compose keeps the nodes it does not change.
        removeAllViews()
        val content = content ?: return
        Composer.run(this, content)
    }

    private fun recomposeLater() {
        if (!pending) {
            pending = true
            // Changes are gathered into one rebuild posted to the main looper, not run on the next
            // frame as in Compose.
            Handler(Looper.getMainLooper()).post { if (pending) compose() }
        }
    }

    /**
     * Subscribes once to the state under key; subscribe gets a function that runs the content
     * again and answers how to unsubscribe.
     */
    internal fun watch(key: Any, subscribe: (ComposeView, () -> Unit) -> (() -> Unit)) {
        if (!watched.containsKey(key)) {
            watched[key] = {}
            watched[key] = subscribe(this) { recomposeLater() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detached) {
            detached = false
            compose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        watched.values.forEach { it() }
        watched.clear()
        scope.cancel()
        scope = newScope()
        detached = true
    }
}

/**
 * The context of the ComposeView whose content is running.
 */
object LocalContext {
    val current: Context
        get() = Composer.owner!!.context
}

/**
 * The ComposeView whose content is running and the view that layout functions add to.
 */
object Composer {
    var owner: ComposeView? = null
        private set
    private val parents = ArrayList<ViewGroup>()
    private val childGravity = HashMap<ViewGroup, Int>()
    private val sizedWidth = HashSet<View>()

    internal fun run(view: ComposeView, content: () -> Unit) {
        val previous = owner
        owner = view
        parents.add(view)
        try {
            content()
        } finally {
            parents.removeAt(parents.size - 1)
            childGravity.clear()
            sizedWidth.clear()
            owner = previous
        }
    }

    val context: Context
        get() = owner!!.context

    /**
     * Adds view, shaped by modifier, to the current parent; a group's content then adds to it,
     * each child placed by gravity when it is given.
     */
    fun <V : View> emit(view: V, modifier: Modifier, gravity: Int? = null, content: (() -> Unit)? = null): V {
        val parent = parents.last()
        val params: ViewGroup.MarginLayoutParams = if (parent is LinearLayout) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .also { p -> childGravity[parent]?.let { p.gravity = it } }
        }
        modifier.applyTo(view, params)
        parent.addView(view, params)
        if (modifier.elements.any { it is SizeElement && it.width != null }) {
            sizedWidth.add(view)
        }
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // As in Compose, filling the width fills the width offered: the groups around it that
            // set no width of their own widen too.
            for (i in parents.size - 1 downTo 1) {
                val group = parents[i]
                if (group in sizedWidth || group.layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    break
                }
                group.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        if (content != null && view is ViewGroup) {
            gravity?.let { childGravity[view] = it }
            parents.add(view)
            try {
                content()
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
        return view
    }
}
