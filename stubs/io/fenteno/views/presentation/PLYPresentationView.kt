// Stand-in for the paywall SDK's presentation view: a plain placeholder (the paywall's name) with a close
// control that tells the result handler "not purchased" and calls the properties' onClose.
package io.fenteno.views.presentation

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import io.fenteno.R
import io.fenteno.ext.PLYPresentationDisplayMode
import io.fenteno.ext.PLYPresentationViewProperties

class PLYPresentationView(
    context: Context,
    properties: PLYPresentationViewProperties,
    val displayMode: PLYPresentationDisplayMode,
    resultHandler: ((Boolean) -> Unit)?,
) : LinearLayout(context) {
    val isLoaded = true

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = properties.presentationId ?: context.getString(R.string.paywall_title) })
        addView(Button(context).apply {
            text = context.getString(R.string.close)
            setOnClickListener {
                resultHandler?.invoke(false)
                properties.onClose?.invoke()
            }
        })
        properties.onLoaded?.invoke(true)
    }
}
