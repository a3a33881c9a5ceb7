/*
 * Runs HomeScreen with the sample user and cards under a Compose test rule, composed afresh before
 * every test. The tests check tab switching, that a tapped carousel card moves to the centre at
 * 320dp wide, and the grid's select, swap and deselect taps.
 */
package com.project.tapthehuzz

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.width
import com.project.tapthehuzz.userInterface.screens.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun showHomeScreen() {
        rule.setContent { MaterialTheme { HomeScreen(sampleUser, sampleCards) } }
    }

    /**
     * Cards in one grid row share a row, so comparing left edges tells which column a card is in.
     */
    private fun left(text: String) = rule.onNodeWithText(text).getBoundsInRoot().left

    @Test
    fun tabsSwitchBetweenCarouselAndGrid() {
        rule.onNodeWithText("Quick Access").assertIsSelected()
        rule.onAllNodesWithText("huzz")[0].assertIsDisplayed()
        rule.onNodeWithText("All Cards").performClick().assertIsSelected()
        // No grid cell shows the username, so a count of zero means the carousel has left
        // composition.
        rule.onAllNodesWithText("huzz").assertCountEquals(0)
        rule.onNodeWithText("Library").assertIsDisplayed()
        rule.onNodeWithText("Quick Access").performClick().assertIsSelected()
        rule.onAllNodesWithText("huzz")[0].assertIsDisplayed()
    }

    @Test
    fun clickedCardMovesToTheCentreAtFullSize() {
        rule.onNodeWithText("Centered card: Coffee Club").assertIsDisplayed()
        rule.onNodeWithText("Gym Pass").performClick()
        rule.onNodeWithText("Centered card: Gym Pass").assertIsDisplayed()
        // 320 is the cardWidth HomeScreen gives carousel cards, checked to within 1.
        assertEquals(320f, rule.onNodeWithText("Gym Pass").getBoundsInRoot().width.value, 1f)
    }

    @Test
    fun tapsSwapTwoCardsAndASecondTapDeselects() {
        rule.onNodeWithText("All Cards").performClick()
        // From Coffee Club, Gym Pass, Library, Book Shop, Cinema, these taps swap positions 0 and
        // 1. Library is then selected and deselected, and Book Shop is left selected, so the grid
        // rows read Gym Pass, Coffee Club, then Library, Book Shop.
        rule.onNodeWithText("Coffee Club").performClick()
        rule.onNodeWithText("Gym Pass").performClick()
        rule.onNodeWithText("Library").performClick()
        rule.onNodeWithText("Library").performClick()
        rule.onNodeWithText("Book Shop").performClick()
        assertTrue(left("Gym Pass") < left("Coffee Club"))
        assertTrue(left("Library") < left("Book Shop"))
        rule.onNodeWithText("Quick Access").performClick()
        // The carousel is still at index 0, which now holds Gym Pass.
        rule.onNodeWithText("Centered card: Gym Pass").assertIsDisplayed()
    }
}
