/*
 * Shows two switcher items side by side that act as tabs over one shared string state. An item is
 * selected when its label equals the state, and tapping it stores that label.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HomeTabRow(
    selectedTab: MutableState<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The label string doubles as the tab key, so the stored value must match it exactly. Any
        // other value leaves neither item selected.
        SwitcherItem(
            label = "Quick Access",
            isSelected = selectedTab.value == "Quick Access",
            onClick = {
                selectedTab.value = "Quick Access"
            }
        )
        SwitcherItem(
            label = "All Cards",
            isSelected = selectedTab.value == "All Cards",
            onClick = {
                selectedTab.value = "All Cards"
            }
        )
    }
}
