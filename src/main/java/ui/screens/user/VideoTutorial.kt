/*
 * Holds one video tutorial's identity, text, duration, category and media URLs, all as strings.
 */
package ui.screens.user

data class VideoTutorial(
    val id: String,
    val title: String,
    val duration: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val description: String,
    val category: String
)
