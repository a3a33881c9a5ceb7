/*
 * Starts a desktop Compose window whose close request exits the application. Its content is
 * HomeScreen inside MaterialTheme, given one sample user and five sample cards.
 */
package com.project.tapthehuzz

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.project.tapthehuzz.data.model.Card
import com.project.tapthehuzz.data.model.User
import com.project.tapthehuzz.userInterface.screens.HomeScreen

/**
 * HomeScreenTest finds carousel cards by this username text, "huzz".
 */
val sampleUser = User(username = "huzz")

/** One card with a design, shown on white; the others each on a light colour of its own. */
val sampleCards = listOf(
    Card(name = "Coffee Club", designId = "", backgroundColor = 0xFFFFE0B2),
    Card(name = "Gym Pass", designId = "", backgroundColor = 0xFFC8E6C9),
    Card(name = "Library", designId = "library-classic", backgroundColor = 0xFFFFFFFF),
    Card(name = "Book Shop", designId = "", backgroundColor = 0xFFBBDEFB),
    Card(name = "Cinema", designId = "", backgroundColor = 0xFFF8BBD0)
)

fun main() = application {
    // Closing this window ends the whole application, since it is the only window opened.
    Window(onCloseRequest = ::exitApplication, title = "Cards") {
        MaterialTheme { HomeScreen(sampleUser, sampleCards) }
    }
}
