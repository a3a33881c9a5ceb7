package com.project.tapthehuzz.data.model

/** A card; backgroundColor is an ARGB value, and a set designId shows the card on white. */
data class Card(
    val name: String,
    val designId: String,
    val backgroundColor: Long
)
