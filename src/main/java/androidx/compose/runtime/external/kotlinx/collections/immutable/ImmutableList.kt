/*
 * Models a read-only list whose SubList is a view over its source list. The view keeps the source
 * and a start offset instead of copying elements, and checks bounds with b.n on creation and b.l
 * on each get.
 */
package androidx.compose.runtime.external.kotlinx.collections.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.b
import kotlin.collections.AbstractList

interface ImmutableList<out E> : List<E> {

    class SubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        override val size: Int

        init {
            b.n(fromIndex, toIndex, source.size)
            this.size = toIndex - fromIndex
        }

        override fun get(index: Int): E {
            b.l(index, size)
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            b.n(fromIndex, toIndex, size)
            // Offsets add up, so a view covering 2 to 8 asked for 1 to 3 becomes a view of source
            // 3 to 5, and nested views never stack on top of each other.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
