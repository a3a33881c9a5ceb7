/*
 * Lays out a tab row above either a horizontal carousel or a two-column grid of the same cards.
 * All state is remembered here, above the tab branch, so the card order, the grid selection and
 * the carousel scroll position outlive a tab switch. The grid writes swaps into the shared order,
 * and the carousel and its label read it, so a swap made in All Cards shows in Quick Access.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.project.tapthehuzz.data.model.Card
import com.project.tapthehuzz.data.model.User
import kotlinx.coroutines.launch

/** The tab row over the Quick Access carousel or the All Cards grid; both show one card order. */
@Composable
fun HomeScreen(user: User, cards: List<Card>) {
    // The when below compares exactly these strings; any other value shows nothing under the tab
    // row.
    val selectedTab = remember { mutableStateOf("Quick Access") }
    // Seeded once from cards; remember has no key, so a later cards argument is ignored.
    val order = remember { mutableStateOf(cards) }
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    // Built once; it reads both states at call time, so it sees every change.
    val gridContent = remember { ReorderGridItemContent(order, selectedIndex) }
    val listState = rememberLazyListState()
    val centeredIndex = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // listState is the same object across recompositions, so this runs once and is cancelled when
    // HomeScreen leaves composition.
    LaunchedEffect(listState) { observeCenteredIndex(listState, centeredIndex) }

    Column(modifier = Modifier.fillMaxSize()) {
        HomeTabRow(selectedTab)
        when (selectedTab.value) {
            "Quick Access" -> BoxWithConstraints {
                val cardWidth = 320.dp
                // For example, an 800dp wide window gives 240dp on each side, which lets the first
                // and last cards reach the middle.
                val sidePadding = (maxWidth - cardWidth) / 2
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = sidePadding)
                    ) {
                        items(order.value.size) { index ->
                            CardListItem(order.value, listState, user, cardWidth, {
                                // Scrolling the tapped item to the start of the padded area places
                                // it in the middle.
                                scope.launch { listState.animateScrollToItem(index) }
                            }, index)
                        }
                    }
                    Text(
                        text = "Centered card: ${order.value[centeredIndex.intValue].name}",
                        modifier = Modifier.padding(24.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            "All Cards" -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(order.value.size) { index -> gridContent(this, index) }
            }
        }
    }
}
