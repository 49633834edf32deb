/*
 * Draws the sectors on a canvas rotated by angle, then draws the red pointer on the unrotated
 * canvas, so only the wheel appears to turn. spinTo animates angle with a decelerating
 * ValueAnimator and invalidates on every frame, and onDraw reads angle. The final angle alone
 * therefore decides which sector sits under the pointer.
 */
package vcall.free.international.phone.wifi.calling.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.device.util.ProbabilityTables

/**
 * The lucky wheel: one sector for each prize of ProbabilityTables.amounts, the first centred under
 * the pointer at the top. spinTo turns it for two seconds until the given prize is under the
 * pointer.
 */
class WheelPanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val prizes = ProbabilityTables.amounts
    private val colors = intArrayOf(Color.parseColor("#FFB300"), Color.parseColor("#1E88E5"))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    private val oval = RectF()
    private val pointer = Path()
    /**
     * Degrees clockwise. It grows past 360 during a spin and is reduced modulo 360 only when the
     * next spin starts.
     */
    private var angle = 0f

    fun spinTo(index: Int) {
        val sweep = 360f / prizes.size
        // Starting from the angle modulo 360 keeps the same visible position, while end stays at
        // least five turns ahead.
        val start = angle % 360
        // Five whole turns, then the prize's sector centred at the top
        val end = 360 * 5 + (360 - index * sweep)
        ValueAnimator.ofFloat(start, end).apply {
            duration = 2000L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The wheel is the circle inside the largest square centred in the view.
        val size = Math.min(width, height).toFloat()
        val r = size / 2
        val sweep = 360f / prizes.size
        oval.set(width / 2 - r, height / 2 - r, width / 2 + r, height / 2 + r)
        canvas.save()
        canvas.rotate(angle, width / 2f, height / 2f)
        for (i in prizes.indices) {
            // Sector i is centred at i * sweep clockwise from the top
            paint.color = colors[i % 2]
            // Arc angles count from three o'clock, so -90 moves the centre of sector i to twelve
            // o'clock, and starting half a sweep earlier centres the sector there.
            canvas.drawArc(oval, -90 + i * sweep - sweep / 2, sweep, true, paint)
            canvas.save()
            // The label is drawn above the centre at 0.7 r after turning to the sector's centre,
            // so it sits in the middle of its sector.
            canvas.rotate(i * sweep, width / 2f, height / 2f)
            canvas.drawText(prizes[i].toString(), width / 2f, height / 2f - r * 0.7f, textPaint)
            canvas.restore()
        }
        // Restoring before the pointer is drawn keeps the pointer out of the wheel's rotation.
        canvas.restore()
        paint.color = Color.RED
        pointer.reset()
        pointer.moveTo(width / 2f - r * 0.08f, height / 2f - r)
        pointer.lineTo(width / 2f + r * 0.08f, height / 2f - r)
        // This is a triangle with its base 0.16 r wide on the circle's top edge, pointing down to
        // 0.8 r above the centre.
        pointer.lineTo(width / 2f, height / 2f - r * 0.8f)
        pointer.close()
        canvas.drawPath(pointer, paint)
    }
}
