/*
 * A user identified only by a username string.
 */
package com.project.tapthehuzz.data.model

data class User(
    val username: String
)
