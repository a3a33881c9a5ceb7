/*
 * Tracks which visible list item sits nearest the viewport center and writes its index into a
 * shared int state. snapshotFlow emits again whenever layout info changes, and the call suspends
 * while collecting until its coroutine is cancelled.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlin.math.abs

suspend fun observeCenteredIndex(
    listState: LazyListState,
    currentCenteredIndex: MutableIntState
) {
    snapshotFlow { listState.layoutInfo }
        .collect { layoutInfo ->
            val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            val visibleItems = layoutInfo.visibleItemsInfo

            var bestItem: LazyListItemInfo? = null
            // Starting at Int.MAX_VALUE makes the first visible item the initial best candidate.
            var minDistance = Int.MAX_VALUE

            for (item in visibleItems) {
                val itemCenter = item.offset + item.size / 2
                val distance = abs(viewportCenter - itemCenter)
                // The strict comparison means that on a tie the earlier item in the visible list
                // wins.
                if (distance < minDistance) {
                    minDistance = distance
                    bestItem = item
                }
            }

            // With no visible items, the previous index is left unchanged.
            bestItem?.index?.let { currentCenteredIndex.intValue = it }
        }
}
