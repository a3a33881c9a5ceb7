/*
 * Renders one tab label as a pill, filled with the primary colour when selected and transparent
 * otherwise. Through selectable, it reports the selection to accessibility and tests.
 */
package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One tab of HomeTabRow: the selected one is filled with the primary colour. */
@Composable
fun SwitcherItem(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // The clip uses 50 percent corners for a pill, and background follows so it takes that shape.
    // Padding comes last so the whole pill, not just the text, takes the tap.
    Text(
        text = label,
        color = if (isSelected) colors.onPrimary else colors.onSurface,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(if (isSelected) colors.primary else Color.Transparent)
            .selectable(selected = isSelected, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp)
    )
}
