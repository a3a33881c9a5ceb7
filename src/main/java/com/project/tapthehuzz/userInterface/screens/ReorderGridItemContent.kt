/*
 * Renders one cell of a lazy grid where cards are reordered by tapping two of them in turn. Every
 * cell shares the same two states, so a tap in one cell recomposes the others. selectedIndex holds
 * the first tapped position until a second tap either swaps the two cards in currentOrder or
 * clears it.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.project.tapthehuzz.data.model.Card
import java.util.Collections

class ReorderGridItemContent(
    private val currentOrder: MutableState<List<Card>>,
    private val selectedIndex: MutableState<Int?>
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be a valid position in currentOrder; reading the state here makes the cell
        // recompose whenever the order changes.
        val card = currentOrder.value[index]
        val selected = selectedIndex.value == index

        // The border is 0 dp when not selected, so selecting a card adds a border without changing
        // the cell's size.
        val baseModifier = Modifier
            .aspectRatio(1.6f)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = if (selected) 3.dp else 0.dp,
                color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )

        // First tap selects a card; tapping another card swaps the two, tapping the same one deselects it.
        val onClick = remember(index) {{
            // The lambda is keyed only on index, but it reads both states when the tap happens, so
            // it still sees the current selection.
            if (selectedIndex.value == null) {
                selectedIndex.value = index
            } else {
                if (selectedIndex.value != index) {
                    // A new list is assigned rather than mutating the old one, so the state gets a
                    // new value and recomposes. For example, [A,B,C] with 0 selected and a tap on
                    // 2 gives [C,B,A].
                    val list = currentOrder.value.toMutableList()
                    Collections.swap(list, selectedIndex.value!!, index)
                    currentOrder.value = list
                    selectedIndex.value = null
                } else {
                    selectedIndex.value = null
                }
            }
        }}

        Box(
            modifier = baseModifier.clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = if (card.designId.isNotEmpty()) Color.White else Color(card.backgroundColor)
            ) {
                ReorderCardContent(card = card)
            }
            // While a selection is pending, every cell except the selected one is dimmed by a 30%
            // black overlay.
            if (selectedIndex.value != null && selectedIndex.value != index) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f))
                )
            }
        }
    }
}
