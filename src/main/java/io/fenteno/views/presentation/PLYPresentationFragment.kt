/*
 * Hosts a paywall presentation view in a FrameLayout, configured by the "properties",
 * "displayMode" and "backgroundColor" arguments. onViewCreated builds the view through
 * Fenteno.presentationView and hands it a copy of the properties whose onClose is this fragment's
 * handler. That handler clears the content, then calls the caller's onClose if it is set, or else
 * pops a back stack or triggers the activity back press.
 */
package io.fenteno.views.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import io.fenteno.R
import io.fenteno.ext.PLYPresentationDisplayMode
import io.fenteno.ext.PLYPresentationViewProperties
import io.fenteno.ext.Fenteno
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.views.parseColor

class PLYPresentationFragment : Fragment() {

    /**
     * Set in onViewCreated from the "properties" argument and read by onClose, which would throw
     * if it ran before that assignment.
     */
    private lateinit var properties: PLYPresentationViewProperties

    private var paywallView: PLYPresentationView? = null
    private var isLoaded: Boolean = paywallView?.isLoaded ?: false

    private lateinit var content: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables options menu callbacks so the toolbar home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ply_fragment_template, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                parentFragmentManager.popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty click listener makes the root clickable, so taps are consumed here rather than
        // reaching views underneath.
        view.setOnClickListener { }

        content = view.findViewById(R.id.content)

        arguments?.getString("backgroundColor")?.let { color ->
            content.setBackgroundColor(parseColor(color, Color.WHITE))
        }

        // Pads the bottom of content by the system window inset, and clipToPadding false lets
        // children still draw into that padded area.
        content.setOnApplyWindowInsetsListener { _, insets->
            val bottomInset = insets.systemWindowInsetBottom
            content.setPaddingRelative(0, 0, 0, bottomInset)
            content.clipToPadding = false

            insets
        }

        // Without a properties argument, no presentation view is created and onLoaded is not
        // called.
        val properties = arguments?.getParcelable<PLYPresentationViewProperties>("properties") ?: return
        this.properties = properties

        val modeString = arguments?.getString("displayMode") ?: PLYPresentationDisplayMode.DEFAULT.name
        // valueOf throws IllegalArgumentException if displayMode holds a name that is not a
        // PLYPresentationDisplayMode constant.
        val displayMode = PLYPresentationDisplayMode.valueOf(modeString)

        paywallView = if (displayMode == PLYPresentationDisplayMode.DEFAULT) {
            Fenteno.presentationView(
                requireContext(),
                properties.copy(onClose = onClose),
                PLYPresentationManager.propertiesLoaded?.resultHandler
            )
        } else {
            Fenteno.presentationView(
                requireContext(),
                properties.copy(onClose = onClose),
                displayMode,
                PLYPresentationManager.propertiesLoaded?.resultHandler
            )
        }

        // A null view reports failure through the caller's onLoaded(false) instead of adding
        // anything to content.
        paywallView?.let {
            content.addView(it)
        } ?: run {
            properties.onLoaded?.invoke(false)
        }
    }

    // Without a custom close handler, pops the nearest back stack or falls back to the activity's back press
    private val onClose: () -> Unit = {

        content.removeAllViews()

        properties.onClose?.let {
            it()
        } ?: run {

            // The parent fragment's child back stack is used when it has entries; otherwise this
            // fragment's own manager is tried.
            if (isAdded && (parentFragment?.childFragmentManager?.backStackEntryCount ?: 0) > 0
            ) {

                parentFragment?.childFragmentManager?.popBackStackImmediate()

            } else {

                if ((isAdded && parentFragmentManager.backStackEntryCount > 0)) {

                    if (!parentFragmentManager.popBackStackImmediate()) {

                        // The activity back press also runs when popBackStackImmediate() returns false.
                        activity?.onBackPressed()

                    }

                } else {

                    activity?.onBackPressed()

                }

            }
        }

    }

    companion object
}
