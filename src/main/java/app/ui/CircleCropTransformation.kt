/*
 * Cuts the centered square of the shorter side out of a bitmap and paints it through a circular
 * mask, as a Glide transformation. The requested output size is ignored, so the result is always
 * min-by-min pixels.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class CircleCropTransformation : BitmapTransformation {

    constructor(context: Context) : super(context)

    /**
     * Every instance returns the same class-name key, so Glide treats all of them as one
     * transformation when caching.
     */
    override fun getId(): String {
        return javaClass.name
    }

    public override fun transform(pool: BitmapPool?, toTransform: Bitmap?, outWidth: Int, outHeight: Int): Bitmap? {
        return cropCircle(pool, toTransform)
    }

    fun cropCircle(pool: BitmapPool?, source: Bitmap?): Bitmap? {
        if (source == null) return null
        val min = Math.min(source.width, source.height)
        val x = (source.width - min) / 2
        // The offsets center the square: a 300x200 source gives min 200, x 50 and y 0.
        val y = (source.height - min) / 2
        val squared = Bitmap.createBitmap(source, x, y, min, min)
        // A pooled ARGB_8888 bitmap is reused when a pool is passed; otherwise a new one is
        // allocated.
        val bitmap = pool?.get(min, min, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.setShader(shader)
        paint.setAntiAlias(true)
        val r = min / 2f
        // The circle of radius min/2 centered at (r, r) touches all four edges of the square, so
        // the shader paints only inside it.
        canvas.drawCircle(r, r, r, paint)
        return bitmap
    }
}
