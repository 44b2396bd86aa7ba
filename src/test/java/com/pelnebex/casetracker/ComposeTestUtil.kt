package com.pelnebex.casetracker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

/** What the activity's window shows now, drawn into a bitmap (Robolectric's native graphics). */
fun Activity.snapshot(): Bitmap {
    val root = window.decorView
    return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}

/** The first view of type T in this view's tree, this view included. */
fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

inline fun <reified T : View> View.find() = find(T::class.java)
