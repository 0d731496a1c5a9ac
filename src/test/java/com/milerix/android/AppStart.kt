/*
 * Rule order starts the TestBackend server before the compose rule launches MainActivity, so the
 * app's first requests find it. The single method runs the looper through 10 s of startup, then
 * prints every text in the unmerged semantics tree. It then draws the window's decor view into a
 * PNG through screenshot().
 */
package com.milerix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README, "Start"): MileRixApplication and MainActivity under Robolectric with the
 * backend stand-in running. Prints the texts on screen and writes a screenshot to
 * app/target/start/home.png. Not a test: run it with
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(AndroidJUnit4::class)
class AppStart {
    /**
     * Order 0 runs first, so the server is up before MainActivity starts.
     */
    @get:Rule(order = 0)
    val backend = TestBackend.running()

    @get:Rule(order = 1)
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Moves the main looper 10 s on, so startup delays and loads finish before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        app.waitForIdle()
        println("Texts on screen:")
        // The unmerged tree lists each text node's own texts, not the texts merged into their
        // parents.
        texts(app.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
        val file = File("target/start/home.png").absoluteFile
        screenshot(app.activity.window.decorView, file)
        println("Screenshot: $file")
    }

    /**
     * Pre-order: a node's texts come before its children's. A node without text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}

/** Draws the view onto a bitmap and writes it as a PNG (captureToImage() times out under Robolectric). */
fun screenshot(view: android.view.View, file: File) {
    // The bitmap takes the view's laid-out size. A width or height of 0 makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is resolved against the working directory, and its folders are made if missing.
    file.parentFile?.mkdirs()
    // PNG is lossless, so the quality of 100 has no effect. use closes the stream even if compress
    // throws.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
