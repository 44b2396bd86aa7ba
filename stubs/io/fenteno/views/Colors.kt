// Stand-in for the paywall SDK's colour helper: a colour string, or the fallback when it does not parse.
package io.fenteno.views

import android.graphics.Color

fun parseColor(color: String, fallback: Int) = try {
    Color.parseColor(color)
} catch (e: IllegalArgumentException) {
    fallback
}
