/*
 * Works out from layout whether the content overflows, then takes over vertical drags once they
 * pass the touch slop and turns them into scrollY changes clamped to maxScroll. onLayout keeps
 * needSwipe and the scroll position current. onInterceptTouchEvent and onTouchEvent share lastY
 * and dragging, so a drag that begins over a child carries on in this view.
 */
package vcall.free.international.phone.wifi.calling.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout

/**
 * The credits page: a vertical LinearLayout that, when its children are taller than itself,
 * needs a swipe to show the rest and scrolls with the finger. Until it is laid out it is taken to
 * need one.
 */
class CoinLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Written only by onLayout; outside code can read it but not change it.
     */
    var needSwipe = true
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastY = 0f
    private var dragging = false

    /**
     * How far the last child's bottom edge plus the bottom padding reaches past the view's height.
     * For example, height 1000, last bottom 1180 and padding 20 give 200. Content that fits, or no
     * children, gives 0.
     */
    private val maxScroll: Int
        get() = if (childCount == 0) 0 else (getChildAt(childCount - 1).bottom + paddingBottom - height).coerceAtLeast(0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        needSwipe = maxScroll > 0
        // Clamps the current scroll, so content that shrank or a view that grew does not stay
        // scrolled past the new end.
        scrollTo(0, scrollY.coerceAtMost(maxScroll))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                // Every gesture starts undragged, with the finger's y as the reference for the
                // slop test.
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (needSwipe && Math.abs(ev.y - lastY) > touchSlop) {
                // lastY is reset when the slop is crossed, so the first scroll step does not jump
                // by the slop distance.
                lastY = ev.y
                dragging = true
            }
        }
        // Returning true takes the rest of the gesture from the child under the finger and sends
        // it to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Without overflow the plain LinearLayout handling applies, and nothing scrolls.
        if (!needSwipe) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up (y falling) raises scrollY. For example, lastY 500, y 460
                // and scrollY 100 give 140, kept within 0..maxScroll.
                scrollTo(0, (scrollY + (lastY - ev.y).toInt()).coerceIn(0, maxScroll))
                lastY = ev.y
            }
            MotionEvent.ACTION_DOWN -> lastY = ev.y
        }
        // Consumes every event so that later moves of the same gesture keep arriving here.
        return true
    }
}
