/*
 * Builds a rounded-rectangle background Drawable from colors, a stroke and per-corner radii
 * gathered by chained setters or direct property writes. build always makes the plain shape, and
 * shapeState decides whether it is returned as is or wrapped in a StateListDrawable with a second
 * shape for the checked/selected or pressed state. The companion build runs a lambda on a new
 * builder that must end by returning the Drawable, normally by calling build.
 */
package app.device.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

class ShapeBuilder {
	companion object {
		fun build(body: ShapeBuilder.() -> Drawable): Drawable {
			return ShapeBuilder().body()
		}
	}

	/**
	 * Eight values in GradientDrawable order: an x and y radius each for top-left, top-right,
	 * bottom-right, then bottom-left.
	 */
	var cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
	/** Stroke color of a view */
	var strokeColor = 0
	/** Stroke width of a view */
	var strokeWidth = 1

	/** Fill color of the normal state */
	var solidColor = 0

	/** Fill colors for a view */
	var checkedFillColor = 0
	var pressedFillColor = 0

	/** Stroke colors for a view */
	var checkedStrokeColor = 0
	var pressedStrokeColor = 0

	/** 1 adds a checked/selected state, 2 adds a pressed state, anything else gives a plain shape */
	var shapeState = 0


	fun withCheckedStrokeColor(checkedStrokeColor: Int): ShapeBuilder {
		this.checkedStrokeColor = checkedStrokeColor
		return this
	}

	fun withStrokeColor(strokeColor: Int): ShapeBuilder {
		this.strokeColor = strokeColor
		return this
	}

	fun withPressedStrokeColor(pressedStrokeColor: Int): ShapeBuilder {
		this.pressedStrokeColor = pressedStrokeColor
		return this
	}

	fun withStrokeWidth(strokeWidth: Int): ShapeBuilder {
		this.strokeWidth = strokeWidth
		return this
	}


	fun withTopLeftRadius(radius: Float): ShapeBuilder {
		cornerRadii[0] = radius
		cornerRadii[1] = radius
		return this
	}

	fun withTopRightRadius(radius: Float): ShapeBuilder {
		cornerRadii[2] = radius
		cornerRadii[3] = radius
		return this
	}

	/**
	 * Bottom-left is the last pair, not the third, because GradientDrawable goes round the corners
	 * clockwise.
	 */
	fun withBottomLeftRadius(radius: Float): ShapeBuilder {
		cornerRadii[6] = radius
		cornerRadii[7] = radius
		return this
	}

	fun withBottomRightRadius(radius: Float): ShapeBuilder {
		cornerRadii[4] = radius
		cornerRadii[5] = radius
		return this
	}

	fun build(): Drawable {
		val normalRect = GradientDrawable()
		normalRect.cornerRadii = cornerRadii
		normalRect.setStroke(strokeWidth, strokeColor)
		normalRect.setColor(solidColor)

		// StateListDrawable picks the first entry whose states match, and an empty state set
		// matches any state. That is why normalRect is always added last: added first, it would
		// hide the checked or pressed shape.
		return when (shapeState) {
			1 -> {

				// Takes the normal shape's radii and stroke width, but its own fill and stroke
				// color.
				val checkedRect = GradientDrawable()
				checkedRect.cornerRadii = cornerRadii
				checkedRect.setColor(checkedFillColor)
				checkedRect.setStroke(strokeWidth, checkedStrokeColor)

				val res = StateListDrawable()
				res.addState(intArrayOf(android.R.attr.state_checked), checkedRect)
				res.addState(intArrayOf(android.R.attr.state_selected), checkedRect)
				res.addState(intArrayOf(), normalRect)

				res
			}
			2 -> {

				val pressedRect = GradientDrawable()
				pressedRect.cornerRadii = cornerRadii
				pressedRect.setColor(pressedFillColor)
				pressedRect.setStroke(strokeWidth, pressedStrokeColor)

				val res = StateListDrawable()
				res.addState(intArrayOf(android.R.attr.state_pressed), pressedRect)
				res.addState(intArrayOf(), normalRect)
				res
			}

			else -> normalRect
		}
	}

	/**
	 * Sets all eight radii, so it overrides any single-corner radius set before it, and a later
	 * single-corner call overrides it in turn.
	 */
	fun withCornerRadius(cornerRadius: Int): ShapeBuilder {
		for (i in cornerRadii.indices) {
			cornerRadii[i] = cornerRadius.toFloat()
		}
		return this
	}

	fun withCheckedFillColor(checkedFillColor: Int): ShapeBuilder {
		this.checkedFillColor = checkedFillColor
		return this
	}

	fun withSolidColor(fillColor: Int): ShapeBuilder {
		this.solidColor = fillColor
		return this
	}

	fun withPressedFillColor(pressedFillColor: Int): ShapeBuilder {
		this.pressedFillColor = pressedFillColor
		return this
	}

	fun withShapeState(shapeState: Int):ShapeBuilder {
		this.shapeState = shapeState
		return this
	}

}
