/*
 * Groups unrelated helpers in one class. The instance side is an Int TypeEvaluator, a GIF encoder
 * that writes the decoder's raw bytes, a lifecycle listener that does nothing, and the y/t hooks
 * that forward to companion helpers. The companion holds public mutable singletons and static
 * utilities: packing float pairs into a long, the index checks used by ImmutableList.SubList,
 * unwrapping serialization descriptors, choosing a charset, font style flags, hashing signatures,
 * reading a stream, and adding folders to a class loader's native library path. The native path
 * helper reads the current directory list, merges into it and writes it back under a class lock.
 */
package androidx.compose.runtime.external.kotlinx.collections.immutable.internal

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.i0
import androidx.compose.ui.graphics.m
import androidx.compose.ui.text.font.FontWeight
import coil.ImageLoader
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.play.core.internal.a0
import com.google.android.play.core.internal.b0
import com.google.android.play.core.internal.t
import com.google.android.play.core.internal.y
import com.google.android.play.core.internal.zzbt
import io.ktor.utils.io.core.q
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Executor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.descriptors.SerialDescriptor as e
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType
import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class b() : LifecycleListener, y, ResourceEncoder<com.bumptech.glide.load.resource.gif.GifDrawable>, t, com.nineoldandroids.animation.TypeEvaluator<Number> {

    constructor(i: Int) : this()

    /**
     * Interpolates linearly on Ints, truncating toward zero: with start 10, end 20 and fraction
     * 0.25, the result 12.5 becomes 12. Both values must be Int, or the casts throw
     * ClassCastException.
     */
    override fun evaluate(fraction: Float, startValue: Number, endValue: Number): Number {
        val start = startValue as Int
        val end = endValue as Int
        return (fraction * (end - start) + start).toInt()
    }
    /**
     * Calls c.F on pathList with the name makePathElements, passing the List class and files, and
     * casts whatever comes back to an array.
     */
    override fun a(pathList: Any, files: ArrayList<*>, errors: ArrayList<*>): Array<Any> {
        return androidx.compose.ui.input.key.c.F(pathList, "makePathElements", Array<Any>::class.java,java.util.List::class.java,files) as Array<Any>
    }
    /**
     * b has no instance state, so there is nothing to release on destroy.
     */
    override fun onDestroy() {
    }
    override fun d(loader: ClassLoader, sourceFile: File, targetFile: File, flag: Boolean): Boolean {
        return z(loader,sourceFile,targetFile, flag)
    }
    /**
     * Forwards to the companion y, using the value returned by a_2(0) as the element factory.
     */
    override fun e(loader: ClassLoader, files: HashSet<File>) {
        y(loader, files, com.payu.upisdk.util.a_2(0))
    }
    /**
     * Stores the GIF's original encoded bytes, taken from the decoder's data through a read-only
     * buffer so the source buffer's position is left alone. An IOException is logged only when
     * that log level is enabled and is reported as false instead of being thrown.
     */
    override fun encode(o: Resource<com.bumptech.glide.load.resource.gif.GifDrawable>, file: File, options: com.bumptech.glide.load.Options): Boolean {
        val drawable = o.get()
        return try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.data.asReadOnlyBuffer(), file)
            true
        } catch (exception: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                android.util.Log.w("GifEncoder", "Failed to encode GIF drawable data", exception)
            }
            false
        }
    }
    /**
     * SOURCE matches encode, which stores the source bytes rather than decoded frames.
     */
    override fun getEncodeStrategy(options: com.bumptech.glide.load.Options): com.bumptech.glide.load.EncodeStrategy = com.bumptech.glide.load.EncodeStrategy.SOURCE

    companion object {
        /**
         * Public mutable statics shared by every caller; nothing here synchronizes reads or writes
         * of a or c_3.
         */
        @JvmField
        var a: b? = null
        @JvmField
        var c_3: ImageLoader? = null
        /**
         * Shared instance; b has no fields, so one instance serves every caller.
         */
        @JvmField
        val b_4 = b()
        @JvmField
        val d_3 = i0("REMOVED_TASK", 3)
        @JvmField
        val e = i0("CLOSED_EMPTY", 3)

        // Packs the bits of two floats into one long, the first in the high half
        @JvmStatic
        fun i(first: Float, second: Float): Long {
            val sizeMarker = androidx.compose.ui.geometry.f.d
            // The mask keeps sign extension of the second float's bits from overwriting the first
            // float in the high half.
            return java.lang.Float.floatToIntBits(second).toLong() and 4294967295L or (java.lang.Float.floatToIntBits(first).toLong() shl 32)
        }

        // Starts every deferred and suspends until all of them have completed
        @JvmStatic
        fun <T> j(collection: Collection<Deferred<T>>, continuation: kotlin.coroutines.Continuation<List<T>>): Any? {
            // An empty collection returns an empty list at once, without suspending.
            if (collection.isEmpty()) {
                return emptyList<T>()
            }
            val deferreds = collection.toTypedArray()
            // Runs awaitAll on the caller's thread. The call either returns the list directly or
            // returns COROUTINE_SUSPENDED, in which case the list is later delivered to
            // continuation.
            val result = suspend { awaitAll(*deferreds) }.startCoroutineUninterceptedOrReturn(continuation)
            return result
        }

        @JvmStatic
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        fun k(descriptor: e, module: SerializersModule): e {
            var descriptor1 = descriptor
            if (descriptor1.kind == SerialKind.CONTEXTUAL) {
                val kclass = descriptor1.capturedKClass
                val serializer = if (kclass != null) module.getContextual(kclass, emptyList()) else null
                if (serializer != null) {
                    return k(serializer.descriptor, module)
                }
            } else {
                return if (descriptor1.isInline) k(descriptor1.getElementDescriptor(0), module) else descriptor1
            }
            return descriptor1
        }

        /**
         * Element index check over 0 until size, so with size 3 index 2 passes and index 3 throws.
         */
        @JvmStatic
        fun l(index: Int, size: Int) = if (index in 0 until size) Unit else throw IndexOutOfBoundsException("index: $index, size: $size")

        /**
         * Position check that also accepts size itself, so with size 3 index 3 passes and index 4
         * throws.
         */
        @JvmStatic
        fun m(index: Int, size: Int) = if (index in 0..size) Unit else throw IndexOutOfBoundsException("index: $index, size: $size")

        @JvmStatic
        fun n(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        @JvmStatic
        fun o(type: MediaType?): Pair<Charset, MediaType?> {
            var charset = Charsets.UTF_8
            var contentType: MediaType? = type
            if (contentType != null) {
                val resolved_charset = contentType.charset(null)
                if (resolved_charset == null) {
                    contentType = MediaType.parse(contentType.toString() + "; charset=utf-8")
                } else {
                    charset = resolved_charset
                }
            }
            return Pair(charset, contentType)
        }

        @JvmStatic
        fun p(input: q, i: Int) {
            val count = i.toLong()
            val discarded = input.o0(count)
            if (discarded != count) throw IllegalStateException("Only $discarded bytes were discarded of $count requested")
        }

        @JvmStatic
        fun s(fontWeight: FontWeight, style: Int): Int {
            val isBold = fontWeight >= FontWeight.W600
            val isItalic = style == 1
            if (isItalic && isBold) {
                return 3
            } else if (isBold) {
                return 1
            } else {
                return if (isItalic) 2 else 0
            }
        }

        @JvmStatic
        fun t(array: Any): com.fasterxml.jackson.databind.util.b {
            // Reflective getLength works for primitive arrays as well as object arrays, and throws
            // IllegalArgumentException if array is not an array.
            val length = java.lang.reflect.Array.getLength(array)
            val type = array.javaClass
            return com.fasterxml.jackson.databind.util.b(type, length, array)
        }

        @JvmStatic
        fun u(packedSize: Long): Long {
            val x = androidx.compose.ui.geometry.f.d(packedSize) / 2.0f
            val y = androidx.compose.ui.geometry.f.b(packedSize) / 2.0f
            return i(x, y)
        }

        @JvmStatic
        fun v(context: Context): String {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 64)
                val signatures = packageInfo.signatures!!
                val stringBuilder = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                val length = signatures.size
                var i = 0
                while (i < length) {
                    var sig = signatures[i]
                    i++
                    instance.update(sig.toByteArray())
                    var encodeToString = Base64.encodeToString(instance.digest(), Base64.DEFAULT)
                    stringBuilder.append(encodeToString)
                    stringBuilder.append(":")
                }
                // Cuts the trailing colon; with no signatures the builder stays empty.
                if (stringBuilder.length > 0) {
                    stringBuilder.setLength(stringBuilder.length - 1)
                }
                return stringBuilder.toString()
            } catch (exception: PackageManager.NameNotFoundException) {
                return ""
            } catch (exception: NoSuchAlgorithmException) {
                return ""
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun w(reader: BufferedReader): String {
            // Copies 8192-char chunks until read returns -1. The reader is left open for the
            // caller, and an IOException propagates.
            val writer = StringWriter()
            val arrayOfChars = CharArray(8192)
            var i = reader.read(arrayOfChars)
            while (i >= 0) {
                writer.write(arrayOfChars, 0, i)
                i = reader.read(arrayOfChars)
            }
            return writer.toString()
        }

        // Reads the long as unsigned
        @JvmStatic
        fun x(value: Long): Double {
            // Splitting at bit 11 keeps both parts exact as Doubles. For -1, the result is 2047 +
            // (2^53 - 1) * 2048, which is 2^64 - 1 rounded to the nearest Double.
            return (value and 2047).toDouble() + (value ushr 11).toDouble() * 2048.0
        }

        @JvmStatic
        fun q(s: String, element: JsonElement) {
            // Never returns normally; the message names the element's runtime class and the
            // expected kind s.
            throw IllegalArgumentException("Element " + element::class + " is not a " + s)
        }

        @JvmStatic
        fun r(executor: Executor): CoroutineDispatcher {
            return executor.asCoroutineDispatcher()
        }

        // Adds the parent folders of the given files to the loader's native library directories
        @JvmStatic
        fun y(loader: ClassLoader, set: HashSet<File>, elementFactory: y) {
            // An empty set leaves the loader untouched.
            if (!set.isEmpty()) {
                val parentDirs = HashSet<File>()
                for (file in set) {
                    // The set drops duplicates, so several files in one folder add that folder
                    // once.
                    parentDirs.add(file.parentFile)
                }
                val listClass = List::class.java
                @Suppress("UNCHECKED_CAST")
                val listType = listClass as Class<List<File>?>
                val pathList = m.k(loader)
                val directories = b0(listType, pathList, androidx.compose.ui.input.key.c.I(pathList, "nativeLibraryDirectories"))
                // Reading, merging and writing back under one lock on the g class stops other code
                // that locks the same class from interleaving. removeAll also trims parentDirs
                // down to only the newly added folders.
                synchronized(com.google.android.play.core.splitinstall.g::class.java) {
                    val arrayList = ArrayList(directories.a() as Collection<File>)
                    parentDirs.removeAll(arrayList)
                    arrayList.addAll(parentDirs)
                    directories.b(arrayList)
                }
                val errors = ArrayList<Any>()
                // Path elements are built only for the folders that were not already listed.
                val elements = elementFactory.a(pathList, ArrayList(parentDirs), errors)
                // Any recorded error aborts with zzbt before the elements are stored, but the
                // directory list written above stays changed.
                if (!errors.isEmpty()) {
                    val exception = zzbt("Error in makePathElements")
                    for (i in errors.indices) {
                        val error = errors[i] as IOException
                    }
                    throw exception
                }
                synchronized(com.google.android.play.core.splitinstall.g::class.java) {
                    // Hands the new elements to d of the nativeLibraryPathElements accessor under
                    // the same lock.
                    a0(Any::class.java, pathList, androidx.compose.ui.input.key.c.I(pathList, "nativeLibraryPathElements")).d(Arrays.asList<Any?>(*elements))
                }
            }
        }

        @JvmStatic
        fun z(loader: ClassLoader, sourceFile: File, targetFile: File, flag: Boolean): Boolean {
            return m.m(loader, sourceFile, targetFile, flag, androidx.compose.animation.core.y(), "zip", androidx.compose.ui.input.key.c())
        }
    }
}
