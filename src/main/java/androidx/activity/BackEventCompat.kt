package androidx.activity

import android.window.BackEvent

/**
 * Compatibility version of [BackEvent] that mirrors that class' properties.
 *
 * @param backEvent the framework event to get values from
 * @see BackEvent
 */
public class BackEventCompat(backEvent: BackEvent) {
    /** X location of the touch point of this event. */
    public val touchX: Float = Api34Impl.INSTANCE.touchX(backEvent)

    /** Y location of the touch point of this event. */
    public val touchY: Float = Api34Impl.INSTANCE.touchY(backEvent)

    /** How far along the back gesture is. */
    public val progress: Float = Api34Impl.INSTANCE.progress(backEvent)

    /** The edge the swipe starts from. */
    public val swipeEdge: Int = Api34Impl.INSTANCE.swipeEdge(backEvent)

    /**
     * Prints all four properties in one brace-wrapped line, such as BackEventCompat{touchX=1.0,
     * touchY=2.0, progress=0.5, swipeEdge=0}.
     */
    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge" +
                '}'
    }
}
