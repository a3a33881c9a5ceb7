/*
 * Draws one card from a list inside a lazy list, shrinking and fading it the farther it sits from
 * the middle of the viewport. A derived state reads the list state's layout info and turns the
 * item's distance from the viewport center into a factor between 0.8 and 1.0. A graphics layer
 * applies that factor to both scale and alpha, and a click hands the card to the callback.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.project.tapthehuzz.data.model.Card
import com.project.tapthehuzz.data.model.User
import com.project.tapthehuzz.userInterface.components.CardItem
import kotlin.math.abs

@Composable
fun LazyItemScope.CardListItem(
    cards: List<Card>,
    listState: LazyListState,
    user: User,
    cardWidth: Dp,
    onCardClick: (Card) -> Unit,
    index: Int
) {
    // The index must be within the cards list, or this lookup throws.
    val card = cards[index]

    // Scale shrinks with the item's distance from the viewport center
    val scale by remember(index) {
        // Recomputes only when the layout info it reads changes, and remember keyed on index keeps
        // one derivation per item position.
        derivedStateOf {
            val currentItem = listState.layoutInfo.visibleItemsInfo.find { it.index == index }
            if (currentItem != null) {
                // Item offsets start after the content padding, so the viewport starts before 0.
                val layoutInfo = listState.layoutInfo
                val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                val itemCenter = currentItem.offset + (currentItem.size / 2f)
                val distanceFromCenter = abs(viewportCenter - itemCenter)
                // Half the viewport span along the scroll axis, so an item centered on an edge
                // gives normalized 1. For example, with a viewport of 0 to 1000 and an item center
                // at 250, the distance is 250, normalized is 0.5 and scale is 0.9.
                val maxDistance = (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2f
                val normalized = distanceFromCenter / maxDistance
                val maxScale = 1.0f

                (maxScale - (normalized * 0.2f)).coerceIn(0.8f, maxScale)
            } else {
                // Items not among the visible items get the smallest scale.
                0.8f
            }
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        CardItem(
            card = card,
            username = user.username,
            modifier = Modifier
                .width(cardWidth)
                .height(220.dp)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    // Alpha reuses the scale, so the farthest cards are drawn at 80% opacity.
                    alpha = scale
                }
                .clickable { onCardClick(card) }
        )
    }
}
