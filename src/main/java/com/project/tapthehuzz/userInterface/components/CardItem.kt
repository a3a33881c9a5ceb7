/*
 * Draws one card as a rounded, grey-bordered panel with the name at the top and the given username
 * at the bottom. The panel is white when the card has a design, and uses the card's own ARGB
 * colour otherwise.
 */
package com.project.tapthehuzz.userInterface.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.project.tapthehuzz.data.model.Card

/** The card's face, filling the size that the modifier gives: its name above the username. */
@Composable
fun CardItem(
    card: Card,
    username: String,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill takes the rounded shape, and the border is drawn
    // over that fill. Padding comes last so the text sits 20dp inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (card.designId.isNotEmpty()) Color.White else Color(card.backgroundColor))
            .border(1.dp, Color.Gray, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // SpaceBetween puts this name at the top edge and the username at the bottom edge.
        Text(text = card.name, color = Color.Black, style = MaterialTheme.typography.headlineSmall)
        Text(text = username, color = Color.DarkGray)
    }
}
