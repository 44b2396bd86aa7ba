// Stand-in for the paywall SDK's presentation manager: the properties of the presentation loaded last, if any.
package io.fenteno.managers

import io.fenteno.ext.PLYPresentationViewProperties

object PLYPresentationManager {
    var propertiesLoaded: PLYPresentationViewProperties? = null
}
