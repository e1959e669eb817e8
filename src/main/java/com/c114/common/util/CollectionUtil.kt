/*
 * Small helpers that draw a Drawable into a new Bitmap, move one element of a mutable list to
 * another index in place, and copy an array into a new ArrayList.
 */
package com.c114.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import java.util.Collections

object CollectionUtil {
    @JvmStatic
    fun drawableToBitamp(drawable: Drawable): Bitmap {
        val width: Int = drawable.getIntrinsicWidth()
        val height: Int = drawable.getIntrinsicHeight()
        val bitmap: Bitmap = Bitmap.createBitmap(
            width,
            height, if (drawable.getOpacity() != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap size so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
    fun <T> move(
        collection: MutableList<T>,
        fromPosition: Int,
        toPosition: Int
    ): Collection<T> {
        val max = collection.size - 1
        // Equal positions, or positions past the last index, return the list unchanged.
        if (fromPosition == toPosition || fromPosition > max || toPosition > max) {
            return collection
        }
        if (fromPosition < toPosition) {
            val fromItem = collection[fromPosition]
            val toItem = collection[toPosition]
            collection.removeAt(fromPosition)
            // Removing the earlier item shifts the target left by one, so indexOf finds the target
            // again and the moved item goes right after it; for example, moving 0 to 2 in
            // [a,b,c,d] gives [b,c,a,d].
            collection.add(collection.indexOf(toItem) + 1, fromItem)
        } else {
            val fromItem = collection[fromPosition]
            collection.removeAt(fromPosition)
            collection.add(toPosition, fromItem)
        }
        return collection
    }

    @JvmStatic
    fun <T> toArrayList(items: Array<T>?): java.util.ArrayList<T>? {
        // A null or empty array gives null, not an empty list.
        return if (items != null && items.isNotEmpty()) {
            val result = java.util.ArrayList<T>()
            Collections.addAll(result, *items)
            result
        } else {
            null
        }
    }
}
