/*
 * Wraps one untyped store whose kind is fixed by the constructor used: a module manager, a session
 * map (kind 2), a list (any other kind), private shared preferences opened by name, or a view
 * group's overlay. Each group of methods casts store to the type it expects, so a method works
 * only on an instance built with the matching constructor and otherwise throws ClassCastException.
 * The session-map methods are synchronized on the instance, and addEvents routes each event to a
 * session found or created by getOrCreateSession. The companion's parsePath, reached through C,
 * decodes a packed header and body from a j reader into a Path.
 */
package androidx.transition

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import com.microsoft.clarity.i.j
import com.microsoft.clarity.models.display.common.Point
import com.microsoft.clarity.models.display.paths.AddRRectPathVerb
import com.microsoft.clarity.models.display.paths.ClosePathVerb
import com.microsoft.clarity.models.display.paths.ConicPathVerb
import com.microsoft.clarity.models.display.paths.CubicPathVerb
import com.microsoft.clarity.models.display.paths.DonePathVerb
import com.microsoft.clarity.models.display.paths.LinePathVerb
import com.microsoft.clarity.models.display.paths.MovePathVerb
import com.microsoft.clarity.models.display.paths.Path
import com.microsoft.clarity.models.display.paths.PathVerb
import com.microsoft.clarity.models.display.paths.QuadPathVerb

class b0 : com.microsoft.clarity.i.e {
    @JvmField
    val store: Any?

    public constructor(moduleManager: com.google.android.play.core.splitcompat.a_2?) {
        store = moduleManager
    }

    public constructor(kind: Int) {
        // Only kind 2 yields the session map that addEvents, getSession, getStateKeys,
        // getEventCount and getOrCreateSession need; any other value, including 0 or a negative
        // number, yields an empty list for applyTrimPath.
        store = when (kind) {
            2 -> {
                HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>()
            }
            else -> {
                ArrayList<Any>()
            }
        }

    }


    public constructor(token:  String?) {
        // The preferences file is opened once here and reused by getString and removePreference.
        val context = com.payu.payuanalytics.analytics.manager.d.a()
        store = context.getSharedPreferences(token, Context.MODE_PRIVATE)
    }



    constructor(viewGroup: ViewGroup) {
        store = viewGroup.getOverlay()
    }

    fun getString(key: String): String {
        // A missing key returns the empty default rather than null.
        return (store as SharedPreferences?)?.getString(key,"")!!
    }

    fun removePreference(
        token : String
    ) {
        // Any exception, including a ClassCastException when store is not preferences, is printed
        // and swallowed, so the caller never sees a failed removal.
        try {
            val editor = (store as SharedPreferences).edit()
            editor?.remove(token)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun addEvents(eventsToPersist: com.facebook.appevents.u) {
        var entries: Set<Map.Entry<com.facebook.appevents.a_2, List<com.facebook.appevents.d>>>? = null
        if (!com.facebook.internal.instrument.crashshield.a_2.b(eventsToPersist)) {
            try {
                entries = eventsToPersist.a.entries
            } catch (throwable: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(eventsToPersist, throwable)
                entries = null
            }
        }

        // Nothing is read from a shut-off or failing events object, so nothing is added.
        for (entry in entries ?: return) {
            // A null session means none could be built for this key; that key's events are dropped
            // while the other keys continue.
            val session = this.getOrCreateSession(entry.key)
            if (session != null) {
                for (event in entry.value) {
                    session.a(event)
                }
            }
        }
    }

    @Synchronized
    fun getSession(accessTokenAppIdPair: com.facebook.appevents.a_2): com.facebook.appevents.v? {
        return (store as HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>)[accessTokenAppIdPair]
    }

    @Synchronized
    fun getStateKeys(): Set<com.facebook.appevents.a_2?>? {
        // Returns the map's live key view, not a copy, so later additions show up in it.
        return (store as HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>).keys
    }

    @Synchronized
    fun getEventCount(): Int {
        var result = 0
        val iterator: Iterator<*> =
            (store as HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>).values.iterator()

        while (iterator.hasNext()) {
            val session = iterator.next() as com.facebook.appevents.v
            // Sums c() over every session, e.g. sessions returning 3 and 5 give 8; an empty map
            // gives 0.
            result += session.c()
        }

        return result
    }

    @Synchronized
    fun getOrCreateSession(accessTokenAppId: com.facebook.appevents.a_2): com.facebook.appevents.v? {
        var session = (store as HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>)[accessTokenAppId]
        // On a miss, a new session is built only if the persisted session info can be loaded.
        if (session == null) {
            val context = com.facebook.FacebookSdk.getApplicationContext()
            val sharedInstance: com.facebook.internal.b? = com.facebook.internal.b.f
            val persistedAppSessionInfo: com.facebook.internal.b? = com.facebook.internal.b.a_2.a(context)
            if (persistedAppSessionInfo != null) {
                session = com.facebook.appevents.v(
                    persistedAppSessionInfo,
                    com.facebook.appevents.l.a_2.a(context)
                )
            }
        }

        // Nothing is cached on failure, so the next call for the same key tries the build again.
        if (session == null) {
            return null
        } else {
            (store as HashMap<com.facebook.appevents.a_2, com.facebook.appevents.v>)[accessTokenAppId] = session
            return session
        }
    }

    /**
     * Interface entry point; delegates to parsePath, so unsupported formats come back as null.
     */
    override fun C(j: j): Any? {
        return parsePath(j)
    }

    fun applyTrimPath(canvasPath: android.graphics.Path) {
        val trimPathContentsList = store as List<com.airbnb.lottie.animation.content.TrimPathContent?>
        var i = trimPathContentsList.size

        // Walks the list from last entry to first; the pre-decrement stops after index 0, and an
        // empty list runs no iterations.
        while (--i >= 0) {
            val contents = trimPathContentsList[i]
            val utilsCompanion = com.airbnb.lottie.utils.g.a
            // Null entries and entries whose a flag is set are skipped; the first two values are
            // divided by 100 and the third by 360, e.g. 50 becomes 0.5 and 90 becomes 0.25.
            if (contents != null && !contents.a) {
                com.airbnb.lottie.utils.g.a(
                    canvasPath,
                    contents.d.l() / 100.0f,
                    contents.e.l() / 100.0f,
                    contents.f.l() / 360.0f
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun parsePath(source: j): Path? {
            var reader = source

            val packedPathData = reader.g()
            // The header packs several fields: the low byte is the format, bits 8-9 the fill type,
            // bits 26-27 the closed flag and bits 28-31 the layout; e.g. 0x00000104 gives format
            // 4, fill type 1 and the verb-list layout.
            val min = packedPathData and 0xFF
            val fillType = packedPathData shr 8 and 0x03
            if (min <= 3) {
                return null
            }
            // Together with the check above, only formats 4 and 5 are decoded; every other value
            // returns null.
            if (min != 4 && min != 5) {
                return null
            }

            // A zero top nibble means an explicit list of points, conic weights and verbs; any
            // other value means a single rounded rectangle.
            if (packedPathData shr 28 and 0x0F == 0) {
                val pointCount = reader.g()
                val conicCount = reader.g()
                val verbCount = reader.g()
                // Weights conics by 4, points by 8 and verbs by 1, e.g. 3 points, 1 conic and 4
                // verbs give 32; the value is used only in the final reader call.
                val bodyLength = conicCount * 4 + pointCount * 8 + verbCount

                val points = ArrayList<Point>()
                val conics = ArrayList<Float>()
                val validVerbs = ArrayList<Int>()

                // All points and conic weights are read up front, and the verbs then consume them
                // by index in order.
                for (point in 0 until pointCount) {
                    points.add(reader.p())
                }
                for (point in 0 until conicCount) {
                    conics.add(reader.f())
                }
                for (verbIndex in 0 until verbCount) {
                    val verb = reader.d()
                    validVerbs.add(verb)
                }

                // Verbs are stored in reverse order unless the type is 5
                val verbs = if (min != 5) {
                    validVerbs.reversed()
                } else {
                    validVerbs
                }

                val finalVerbs = ArrayList<PathVerb>()

                var currentPointIndex = 0
                var currentConicIndex = 0

                // Throws IndexOutOfBoundsException if the verbs need more points than pointCount
                // supplied.
                fun nextPoint(): Point {
                    return points[currentPointIndex++]
                }

                // Moves and lines take one point, quads two, conics two plus one weight, cubics
                // three, and close and done none; unknown verb codes are dropped without consuming
                // anything.
                for (verb in verbs) {
                    val pathVerb: PathVerb? = when (verb) {
                        0 -> { // Move
                            val p = nextPoint()
                            MovePathVerb(p.x, p.y)
                        }

                        1 -> { // Line
                            val p = nextPoint()
                            LinePathVerb(p.x, p.y)
                        }

                        2 -> { // Quadratic
                            val a = nextPoint()
                            val b = nextPoint()

                            QuadPathVerb(a.x, a.y, b.x, b.y)
                        }

                        3 -> { // Conic
                            val a = nextPoint()
                            val b = nextPoint()
                            val c = conics[currentConicIndex++]

                            ConicPathVerb(a.x, a.y, b.x, b.y, c)
                        }

                        4 -> { // Cubic
                            val a = nextPoint()
                            val b = nextPoint()
                            val c = nextPoint()

                            CubicPathVerb(a.x, a.y, b.x, b.y, c.x, c.y)
                        }

                        5 -> { // Close
                            ClosePathVerb()
                        }

                        6 -> { // Done
                            DonePathVerb()
                        }

                        else -> null
                    }

                    if (pathVerb != null) finalVerbs.add(pathVerb)
                }
                reader.e(androidx.compose.animation.core.y.e(bodyLength) - bodyLength)
                return Path(fillType, finalVerbs)
            }

            val isClosed = packedPathData shr 26 and 0x03 != 0
            val rrect = reader.q()
            reader.i()

            // The rounded-rectangle layout gives a one-verb path that carries the same fill type
            // as the list layout.
            val verb = AddRRectPathVerb(rrect, isClosed)

            return Path(fillType, listOf(verb))
        }
    }
}
