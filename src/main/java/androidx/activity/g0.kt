/*
 * Groups stateless helpers into one class. g0 itself acts as a pass-through Glide transcoder, a
 * Picasso callback, a Play Core failure listener and a Gson constructor of sorted sets, and three
 * shared instances sit in the companion. The companion adds static utilities: packing two floats
 * into a Long, formatting Ktor URL authorities, resolving Material color attributes, testing
 * whether a color is light, compositing colors, timing an AnimatorSet, and turning RxJava Supplier
 * sources into Completable, Maybe and Single subscriptions. The only helper that reuses storage
 * across calls is isColorLight, which keeps a scratch array per thread in ColorUtils.
 */
package androidx.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.load.Options
import com.google.android.play.core.assetpacks.n2
import java.util.Objects
import java.util.TreeSet
import kotlin.time.toTimeUnit

open class g0 : com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any?, Any?>, com.squareup.picasso.Callback,
    com.google.android.play.core.tasks.OnFailureListener, com.google.gson.internal.ObjectConstructor<Any> {

    override fun transcode(
        resource: com.bumptech.glide.load.engine.Resource<Any?>,
        options: Options
    ): com.bumptech.glide.load.engine.Resource<Any?> {
        // Returns the same resource object unchanged, so transcoding neither converts nor copies
        // it; options are ignored.
        return resource
    }

    override fun construct(): Any {
        // Each call gives a new empty TreeSet, which sorts by natural ordering. Elements added
        // later must therefore be mutually Comparable, or adding them throws.
        return TreeSet<Any>()
    }

    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
        // Picasso errors are only printed; onSuccess does nothing.
        e.printStackTrace()
    }

    override fun onFailure(e: Exception) {
        // %s inserts the exception's toString, so its class name and message follow the fixed text
        // passed to n2.e.f.
        n2.e.f(String.format("Could not sync active asset packs. %s", e))
    }

    /**
     * Three separate instances exist even though g0 has no fields, so any one of them behaves
     * exactly like the others.
     */
    companion object {
        @JvmField
        val glideInstance = g0()

        @JvmField
        val picassoInstance = g0()

        @JvmField
        val playTasksInstance = g0()

        @JvmStatic
        fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // Reads a Long from the event through c.x and compares only its upper 32 bits with
            // keyCode; the lower 32 bits are ignored.
            return (androidx.compose.ui.input.key.c.x(event) shr 32).toInt() == keyCode
        }

        @JvmStatic
        fun densityOf(context: Context): androidx.compose.ui.unit.Density {
            // Builds a Compose Density from the display's pixel density and the font scale, both
            // read at call time, so a later configuration change shows up only in later calls.
            val density = context.resources.displayMetrics.density
            val fontScale = context.resources.configuration.fontScale

            return androidx.compose.ui.unit.Density(density, fontScale)
        }

        @JvmStatic
        fun packFloatPair(f: Float, f1: Float): Long {
            val l1 = f.toBits().toLong()
            val l2 = f1.toBits().toLong()
            // Puts the raw IEEE bits of f in the upper 32 bits and f1 in the lower 32. toLong
            // sign-extends negative bit patterns, so the mask keeps f1's sign bits from spilling
            // into the upper half. Example: 1f (0x3F800000) and 2f (0x40000000) give
            // 0x3F80000040000000.
            return l2 and 0xFFFFFFFFL or (l1 shl 32)
        }

        @JvmStatic
        fun appendUserInfo(builder: StringBuilder, user: String?, password: String?) {
            // A null user writes nothing, even if a password is given. Otherwise the output is
            // user@ or user:password@, with each part passed through a_2.f with false.
            if (user == null) return

            builder.append(io.ktor.http.a_2.f(user, false))
            if (password != null) {
                builder.append(':')
                builder.append(io.ktor.http.a_2.f(password, false))
            }
            builder.append("@")
        }

        @JvmStatic
        fun io.ktor.client.statement.HttpResponse.cancelCoroutine() {
            // The !! throws NullPointerException when the response's context has no Job, and the
            // cast throws when that Job is not a CompletableJob.
            val job = this.coroutineContext[kotlinx.coroutines.Job]
            (job!! as kotlinx.coroutines.CompletableJob).complete()
        }

        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            val originalAlpha = Color.alpha(color)
            // Scales the existing alpha by alpha/255 using integer math, which truncates. Example:
            // color alpha 200 with alpha 128 gives 200*128/255 = 100. An alpha of 255 keeps the
            // original value and 0 clears it.
            val newAlpha = originalAlpha * alpha / 255
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, newAlpha)
        }

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun convertDuration(duration: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Long {
            // Converts through java.util.concurrent.TimeUnit, which truncates toward zero and
            // clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow. Example: 1500 milliseconds
            // to seconds gives 1.
            return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun convertDurationUnit(duration: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Long {
            // Performs the same TimeUnit conversion as convertDuration, with the same truncation
            // and clamping.
            return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun io.ktor.http.Url.formatAuthority(): String {
            val url = this
            return buildString {
                // User info is built in its own StringBuilder and then appended, so nothing is
                // written before the host when user is null.
                append(buildString { appendUserInfo(this, url.user, url.password) })
                append(url.host)
                // The port is written only when it is non-zero and differs from the protocol's
                // default port.
                if (url.specifiedPort != 0 && url.specifiedPort != url.protocol.defaultPort) {
                    append(":")
                    append(url.specifiedPort.toString())
                }
            }
        }

        @JvmStatic
        fun io.ktor.http.URLBuilder.formatUrlAuthority(): String {
            val url = this
            return buildString {
                append(buildString { appendUserInfo(this, url.user, url.password) })
                // When port is 0, host is written as is; otherwise hostWithPort builds the rest.
                if (url.port == 0) {
                    append(url.host)
                } else {
                    append(com.payu.gpay.utils.NetworkHelpers.hostWithPort(url))
                }
            }
        }

        @JvmStatic
        fun resolveColorAttr(attr: Int, view: View): Int {
            // resolveTypedValueOrThrow throws when attr cannot be resolved from the view's
            // context, passing the view's class name along. A non-zero resourceId means the
            // attribute points to a color resource, which ContextCompat.getColor loads; 0 means
            // the value itself is in data.
            val context = view.getContext()
            val typedValue: TypedValue =
                com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(
                    view.getContext(),
                    attr,
                    view.javaClass.canonicalName
                )
            return typedValue.resourceId
                .let { if (it != 0) androidx.core.content.ContextCompat.getColor(context, it) else typedValue.data }
        }

        @JvmStatic
        fun resolveColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
            // Unlike resolveColorAttr, an attribute that cannot be resolved yields defaultValue
            // instead of throwing. When it is found, the same choice between resourceId and data
            // applies.
            return com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
                ?.run { if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else data } ?: defaultValue
        }

        @JvmStatic
        fun Spanned.hasSpanOfType(spanType: Class<*>): Boolean {
            // nextSpanTransition returns the first boundary of a span of that type, or length if
            // there is none, so any other result means such a span exists. Empty text returns 0,
            // which equals its length, so the result is false.
            return nextSpanTransition(-1, this.length, spanType) != this.length
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // Fully transparent 0 counts as not light before any math. Every other color is judged
            // by its RGB channels only, ignoring alpha.
            if (color == Color.TRANSPARENT) {
                return false
            } else {
                val threadLocalTempDouble = androidx.core.graphics.ColorUtils.TEMP_ARRAY
                // The scratch array is fetched from ColorUtils' thread-local and created on first
                // use in each thread, so different threads never share one. The size check rejects
                // an array of any other length already stored there.
                var temp: DoubleArray? = threadLocalTempDouble.get() as DoubleArray?
                if (temp == null) {
                    temp = DoubleArray(3)
                    threadLocalTempDouble.set(temp)
                }

                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (temp.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Linearize the sRGB channels before converting to XYZ
                var sr = red / 255.0
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                temp[0] = (sr * 0.4124 + sg * 0.3576 + sb * 0.1805) * 100.0
                temp[1] = (sr * 0.2126 + sg * 0.7152 + sb * 0.0722) * 100.0
                temp[2] = (sr * 0.0193 + sg * 0.1192 + sb * 0.9505) * 100.0
                // Only temp[1], the relative luminance scaled to 100, decides the result, and
                // light means above 0.5. White gives Y = 100, so true; gray 0x808080 gives about
                // 21.6, so false.
                return temp.get(1) / 100.0 > 0.5
            }
        }

        /**
         * setAlphaComponent throws IllegalArgumentException when the scaled alpha falls outside 0
         * to 255, which can happen when f is outside 0 to 1.
         */
        @JvmStatic
        fun setColorAlpha(f: Float, color: Int, color2: Int): Int {
            // color2's alpha is scaled by f and rounded (255 * 0.5 gives 128). The result is then
            // passed with color to ColorUtils.compositeColors.
            return androidx.core.graphics.ColorUtils.compositeColors(
                androidx.core.graphics.ColorUtils.setAlphaComponent(
                    color2,
                    Math.round(
                        Color.alpha(
                            color2
                        ) * f
                    )
                ),
                color
            )
        }

        @JvmStatic
        fun playAllTogether(animatorSet: AnimatorSet, list: ArrayList<Animator>) {
            // The longest startDelay plus duration in the list sets the length of a do-nothing
            // ValueAnimator inserted at index 0, so the set lasts at least that long. Example:
            // animators of 100+300 and 0+250 ms give 400. The caller's list is changed in place,
            // and an empty list gives a zero-length animator.
            var maxTotalDuration = 0L
            for (animator in list) {
                maxTotalDuration = Math.max(
                    maxTotalDuration,
                    animator.startDelay + animator.duration
                )
            }
            // Set up a ValueAnimator that spans the whole AnimatorSet duration
            val anim = ValueAnimator.ofInt(0, 0)
            anim.duration = maxTotalDuration
            list.add(0, anim)

            animatorSet.playTogether(list)
        }

        @JvmStatic
        fun modeName(mode: Int): String = when (mode) {
            0 -> "Blocking"
            1 -> "Optional"
            2 -> "Async"
            else -> "Invalid(value=$mode)"
        }

        @JvmStatic
        fun subscribeCompletable(
            source: Any,
            mapper: io.reactivex.rxjava3.functions.Function<Any, *>,
            observer: io.reactivex.rxjava3.core.CompletableObserver
        ) : Boolean {
            // When source is not a Supplier, the method returns false without touching observer,
            // and the caller must subscribe some other way. Otherwise it returns true after
            // sending observer down one of three paths: error, immediate completion, or
            // subscription to the mapped source.
            if (source is io.reactivex.rxjava3.functions.Supplier<*>) {
                val callable = source as io.reactivex.rxjava3.functions.Supplier<*>
                var cs: io.reactivex.rxjava3.core.CompletableSource? = null
                try {
                    val t: Any? = callable.get()

                    // A null supplied value completes the observer at once without calling mapper.
                    // A non-null value must map to a non-null source, or requireNonNull throws
                    // NullPointerException, which the catch turns into an error for the observer.
                    if (t != null) {
                        val mapperVal = mapper.apply(t)
                        Objects.requireNonNull(
                            mapperVal,
                            "The mapper returned a null CompletableSource"
                        )
                        cs = mapperVal as io.reactivex.rxjava3.core.CompletableSource
                    }
                } catch (ex: Throwable) {
                    // throwIfFatal rethrows fatal errors rather than delivering them; all other
                    // errors go to observer through EmptyDisposable.error.
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex)
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(ex, observer)
                    return true
                }

                if (cs == null) {
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
                } else {
                    cs.subscribe(observer)
                }
                return true
            }
            return false
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun subscribeMaybe(
            source: Any,
            mapper: io.reactivex.rxjava3.functions.Function<Any, *>,
            observer: io.reactivex.rxjava3.core.Observer<Any>
        ) : Boolean {
            // Uses the same Supplier shortcut as subscribeCompletable, but wraps the mapped
            // MaybeSource with MaybeToObservable.create so a plain Observer receives its value,
            // completion or error.
            if (source is io.reactivex.rxjava3.functions.Supplier<*>) {
                val callable = source as io.reactivex.rxjava3.functions.Supplier<*>
                var ms: io.reactivex.rxjava3.core.MaybeSource<Any>?
                try {
                    val t: Any? = callable.get()

                    if (t != null) {
                        val mapperres = mapper.apply(t)
                        Objects.requireNonNull(
                            mapperres,
                            "The mapper returned a null MaybeSource"
                        )
                        ms = mapperres as io.reactivex.rxjava3.core.MaybeSource<Any>
                    } else {
                        ms = null
                    }
                } catch (ex: Throwable) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex)
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(ex, observer)
                    return true
                }

                if (ms == null) {
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
                } else {
                    ms.subscribe(io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable.create(observer))
                }
                return true
            }
            return false
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun subscribeSingle(
            source: Any,
            mapper: io.reactivex.rxjava3.functions.Function<Any, *>,
            observer: io.reactivex.rxjava3.core.Observer<Any>
        ) : Boolean {
            // Works like subscribeMaybe, with SingleToObservable.create passing the SingleSource's
            // single success or error to observer.
            if (source is io.reactivex.rxjava3.functions.Supplier<*>) {
                val callable = source as io.reactivex.rxjava3.functions.Supplier<*>
                val ss: io.reactivex.rxjava3.core.SingleSource<Any>?
                try {
                    val t: Any? = callable.get()

                    if (t != null) {
                        val mapperres = mapper.apply(t)
                        Objects.requireNonNull(
                            mapperres,
                            "The mapper returned a null SingleSource"
                        )
                        ss = mapperres as io.reactivex.rxjava3.core.SingleSource<Any>
                    } else {
                        ss = null
                    }
                } catch (ex: Throwable) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex)
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(ex, observer)
                    return true
                }

                if (ss == null) {
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
                } else {
                    ss.subscribe(io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(observer))
                }
                return true
            }
            return false
        }
    }
}
