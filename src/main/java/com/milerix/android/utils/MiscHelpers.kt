/*
 * Stateless helpers that close Compose composer groups, size protobuf varints, build strings and
 * maps, and move values to and from a Parcel. The composer helpers end groups in a fixed order
 * that must mirror the caller's open calls, then report whether a Compose trace is running. The
 * Parcel writers emit a count before the caller writes elements from the returned iterator. The
 * readers add one element and return a running total.
 */
package com.milerix.android.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.navigation.NavBackStackEntry
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import kotlin.jvm.internal.Intrinsics

/** Small shared helpers for Compose, Parcel and string building. */
object MiscHelpers {
  /**
   * Ends a replaceable group, a layout node, then two outer replaceable groups; if the composer's
   * groups were opened in any other nesting, its group stack is left unbalanced.
   */
  fun endLayoutNodeGroups(composer: Composer): Boolean {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return isTraceInProgress()
  }

  /**
   * Adds the varint byte count of value to the three sizes: value 300 takes 2 bytes, so (300, 1,
   * 2, 3) gives 8.
   */
  fun uInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int { return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third }

  /**
   * A null string is added too, and a repeated string is kept once by the set, yet the result
   * still rises: size 4 and v 1 give 5.
   */
  fun readStringInto(parcel: Parcel, objects: LinkedHashSet<String?>, size: Int, v: Int): Int {
    objects.add(parcel.readString())
    return size + v
  }

  fun createFromParcelInto(creator: Parcelable.Creator<*>, parcel: Parcel, objects: ArrayList<Any?>, size: Int, v: Int): Int {
    objects.add(creator.createFromParcel(parcel))
    return size + v
  }

  /**
   * Runs the same steps as endLayoutNodeGroups, with endReplaceGroup first to close one more
   * group.
   */
  fun endReplaceAndLayoutNodeGroups(composer: Composer): Boolean {
    composer.endReplaceGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return isTraceInProgress()
  }

  fun appendInt(number: Int, prefix: String): String { return StringBuilder(prefix).append(number).toString() }

  fun appendIntChar(append: StringBuilder, number: Int, suffix: Char): String { return append.append(number).append(suffix).toString() }

  fun appendFour(append: StringBuilder, value: String, second: String, third: String, fourth: String): String { return append.append(value).append(second).append(third).append(fourth).toString() }

  fun appendBooleanString(append: StringBuilder, flag: Boolean, value: String): String { return append.append(flag).append(value).toString() }

  fun builderOfThree(first: String, second: String, value: String): StringBuilder { return StringBuilder(first).append(second).append(value)
 }

  fun builderOfFive(first: String, second: String, value: String, fourth: String, fifth: String): StringBuilder { return StringBuilder(first).append(second).append(value).append(fourth).append(fifth)
 }

  /**
   * The count goes first so the reader knows how many elements follow.
   */
  fun writeListSize(list: List<*>, parcel: Parcel): Iterator<*> { parcel.writeInt(list.size)
return list.iterator() }

  fun writeSetSize(set: Set<*>, parcel: Parcel): Iterator<*> { parcel.writeInt(set.size)
return set.iterator() }

  fun stringMapOf(key: String, value: String): Map<*, *> { return mapOf(Pair(key, value)) }

  fun nestedMapOf(key: String, items: Map<*, *>): Map<*, *> { return mapOf(Pair(key, items)) }

  /**
   * The boolean is written as int 1 or 0.
   */
  fun writeIntAndBoolean(parcel: Parcel, first: Int, second: Boolean) { parcel.writeInt(first)
parcel.writeInt(if (second) 1 else 0) }

  fun writeIntAndInteger(parcel: Parcel, first: Int, second: Int) { parcel.writeInt(first)
parcel.writeInt(second) }

  /**
   * The replaceable group opened after the update needs a matching end call later.
   */
  fun invokeSkippableUpdate(composer: Composer, update: Function3<SkippableUpdater<Composer>, Composer, Int, Any?>, latestComposer: Composer, changed: Int, groupKey: Int) {
    update.invoke(SkippableUpdater(composer), latestComposer, changed)
    composer.startReplaceableGroup(groupKey)
  }

  /**
   * Throws if scope or content is null, naming the argument by scopeName or contentName; otherwise
   * returns the trace state.
   */
  fun checkNotNullAndTrace(scope: AnimatedContentScope?, scopeName: String, content: NavBackStackEntry?, contentName: String): Boolean {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(content, contentName)
    return isTraceInProgress()
  }

  /** checkNotNullAndTrace under the names the navigation destinations call. */
  @JvmStatic
  fun checkScopeAndTrace(scope: AnimatedContentScope?, scopeName: String, content: NavBackStackEntry?, contentName: String): Boolean =
    checkNotNullAndTrace(scope, scopeName, content, contentName)

  @JvmStatic
  fun checkArgsAndIsTracing(scope: AnimatedContentScope?, scopeName: String, content: NavBackStackEntry?, contentName: String): Boolean =
    checkNotNullAndTrace(scope, scopeName, content, contentName)
}
