/*
 * Drives PLYPresentationFragment by adding it to a FragmentActivity with arguments for properties,
 * background colour and display mode. It then inspects the FrameLayout the fragment shows and the
 * PLYPresentationView inside it. The events list, which callbacks append to, and Fenteno.isPaid
 * are shared state. The second test sets isPaid and resets it in finally. Closing clicks the
 * view's second child, the close button, so a test can see the fragment with and without the
 * caller's onClose.
 */
package io.fenteno.views.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import io.fenteno.ext.Fenteno
import io.fenteno.ext.PLYPresentationDisplayMode
import io.fenteno.ext.PLYPresentationViewProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class PLYPresentationFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragments = activity.supportFragmentManager
    private val events = mutableListOf<String>()

    private fun open(properties: PLYPresentationViewProperties?, color: String? = null, mode: String? = null, backStack: Boolean = false) =
        PLYPresentationFragment().also {
            it.arguments = bundleOf("properties" to properties, "backgroundColor" to color, "displayMode" to mode)
            // With backStack set, an entry is added, which lets a test tell popping the back stack
            // apart from finishing the activity.
            fragments.beginTransaction().add(android.R.id.content, it).apply { if (backStack) addToBackStack(null) }.commit()
            // Runs the commit now, so requireView and the child checks work straight after open
            // returns.
            fragments.executePendingTransactions()
        }

    private val PLYPresentationFragment.content get() = requireView() as FrameLayout
    /**
     * Cast to a nullable type because the FrameLayout has no child when no paywall view is made;
     * getChildAt(0) then gives null.
     */
    private val PLYPresentationFragment.paywall get() = content.getChildAt(0) as PLYPresentationView?
    private fun PLYPresentationFragment.close() = (paywall!!.getChildAt(1) as Button).performClick()

    @Test
    fun paywallShowsAndClosesWithTheCallersHandler() {
        val paywall = open(PLYPresentationViewProperties(onLoaded = { events += "loaded $it" }, onClose = { events += "closed" }), "#FF0000", backStack = true)
        // "#FF0000" parses to Color.RED.
        assertEquals(Color.RED, (paywall.content.background as ColorDrawable).color)
        assertEquals(PLYPresentationDisplayMode.DEFAULT, paywall.paywall!!.displayMode)
        paywall.close()
        // The view reports onLoaded(true) from its init, and the click then calls the caller's
        // onClose.
        assertEquals(listOf("loaded true", "closed"), events)
        assertEquals(0, paywall.content.childCount)
        // The caller's onClose leaves the back stack entry in place, while the paywall itself is
        // removed from the layout.
        assertEquals(1, fragments.backStackEntryCount)
    }

    @Test
    fun argumentsChooseTheColourTheModeAndWhetherToShow() {
        // A string that does not parse falls back to white.
        assertEquals(Color.WHITE, (open(PLYPresentationViewProperties(), "not a colour").content.background as ColorDrawable).color)
        assertEquals(PLYPresentationDisplayMode.FULL_SCREEN, open(PLYPresentationViewProperties(), mode = "FULL_SCREEN").paywall!!.displayMode)
        // Null properties give an empty layout.
        assertEquals(0, open(null).content.childCount)
        Fenteno.isPaid = true
        try {
            // A paid user gets no view from Fenteno, yet the fragment still reports
            // onLoaded(false).
            assertEquals(null, open(PLYPresentationViewProperties(onLoaded = { events += "loaded $it" })).paywall)
        } finally {
            Fenteno.isPaid = false
        }
        // Only one event is listed, because the earlier opens gave properties with no onLoaded.
        assertEquals(listOf("loaded false"), events)
        // A display mode name outside the enum is expected to throw.
        assertThrows(IllegalArgumentException::class.java) { open(PLYPresentationViewProperties(), mode = "SIDEWAYS") }
    }

    @Test
    fun closeWithoutAHandlerPopsTheBackStackOrGoesBack() {
        // Without an onClose, closing pops the entry and the activity keeps running.
        open(PLYPresentationViewProperties(), backStack = true).close()
        assertEquals(0, fragments.backStackEntryCount)
        assertFalse(activity.isFinishing)
        // The home menu item takes the same path as the close button.
        open(PLYPresentationViewProperties(), backStack = true).onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        fragments.executePendingTransactions()
        assertEquals(0, fragments.backStackEntryCount)
        // With no entry to pop, closing finishes the activity.
        open(PLYPresentationViewProperties()).close()
        assertTrue(activity.isFinishing)
    }
}
