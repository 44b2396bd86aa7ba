/*
 * Runs each screen as a Robolectric test. setup() takes the activity through create, start and
 * resume and makes it visible; then show idles the main looper, prints the visible text and draws
 * the window into a PNG. The native graphics mode lets draw produce actual pixels.
 */
package com.pelnebex.casetracker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardActivity
import com.pelnebex.casetracker.presentation.cases.AddCase
import com.pelnebex.casetracker.presentation.more.HelpActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches each screen of the app as Android starts it, here under
 * Robolectric, prints the text it shows and saves a screenshot to target/screens/<Screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun addCase() = show("AddCase", Robolectric.buildActivity(AddCase::class.java).setup().get())

    @Test
    fun addCaseWizard() = show("AddCaseWizard", Robolectric.buildActivity(AddCaseWizardActivity::class.java).setup().get())

    @Test
    fun help() = show("Help", Robolectric.buildActivity(HelpActivity::class.java).setup().get())

    private fun show(screen: String, activity: Activity) {
        // Runs work posted to the main thread, such as composition and layout, before the tree is
        // read. A root of zero width or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== $screen ==")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath}")
    }

    /**
     * Walks the tree depth first and skips hidden views together with their children. The Compose
     * root is checked before ViewGroup because it is itself a ViewGroup whose text lives in
     * semantics, not in child views. A TextView gives its text, or its hint when the text is
     * empty, or nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is androidx.compose.ui.node.RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
