// Stand-in for the paywall (billing) SDK around PLYPresentationFragment: no store, no purchase. It answers
// unpaid; only a test's own call sets [Fenteno.isPaid]. A paid user has no paywall to see, so no view is made.
package io.fenteno.ext

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.fenteno.views.presentation.PLYPresentationView

object Fenteno {
    var isPaid = false

    fun presentationView(context: Context, properties: PLYPresentationViewProperties, resultHandler: ((Boolean) -> Unit)?) =
        presentationView(context, properties, PLYPresentationDisplayMode.DEFAULT, resultHandler)

    fun presentationView(
        context: Context,
        properties: PLYPresentationViewProperties,
        displayMode: PLYPresentationDisplayMode,
        resultHandler: ((Boolean) -> Unit)?,
    ) = if (isPaid) null else PLYPresentationView(context, properties, displayMode, resultHandler)
}

enum class PLYPresentationDisplayMode { DEFAULT, FULL_SCREEN, POPIN }

/** What to show and whom to tell: a paywall's id, and its loaded, close and purchase-result callbacks (not parcelled). */
data class PLYPresentationViewProperties(
    val presentationId: String? = null,
    val onLoaded: ((Boolean) -> Unit)? = null,
    val onClose: (() -> Unit)? = null,
    val resultHandler: ((Boolean) -> Unit)? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(presentationId)

    companion object CREATOR : Parcelable.Creator<PLYPresentationViewProperties> {
        override fun createFromParcel(parcel: Parcel) = PLYPresentationViewProperties(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PLYPresentationViewProperties>(size)
    }
}
