package com.pelnebex.casetracker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/** What the activity's window shows now, drawn into a bitmap (Robolectric's native graphics). */
fun Activity.snapshot(): Bitmap {
    val root = window.decorView
    return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}
