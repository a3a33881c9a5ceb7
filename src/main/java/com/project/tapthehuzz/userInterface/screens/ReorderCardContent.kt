package com.project.tapthehuzz.userInterface.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.project.tapthehuzz.data.model.Card

/** A grid cell's face on the surface that ReorderGridItemContent colours: the card's name. */
@Composable
fun ReorderCardContent(card: Card) {
    Text(text = card.name, color = Color.Black, modifier = Modifier.padding(12.dp))
}
