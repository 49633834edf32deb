/*
 * Collects an Intent and its launch options through chained setters that each change this builder
 * and return it, then hands them to the platform through one of three ending calls: start for
 * activities, sendBroadcast, or launchService. The context may be null. Setters that need it, and
 * every ending call, then quietly do nothing, except setSharedElement, which fails. The transition
 * options and request code only affect start, and the service connection and bind flags only
 * affect launchService.
 */
package app.device.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import java.io.Serializable
import java.util.ArrayList

import vcall.free.international.phone.wifi.calling.R

class IntentBuilder(private val context: Context?) {
	companion object {
		fun create(context: Context?): IntentBuilder {
			return IntentBuilder(context)
		}

		/**
		 * The body runs on a fresh builder and must return a builder, usually the last chained
		 * setter, so a whole setup fits in one lambda.
		 */
		fun build(context: Context?, body: IntentBuilder.() -> IntentBuilder): IntentBuilder {
			return IntentBuilder(context).body()
		}
	}

	/**
	 * Every setter and put method writes straight into this one Intent, so later calls with the
	 * same key or field replace earlier ones.
	 */
	var intent = Intent()

	/** Allows to set a bundle, that will be passed along the activity transition that will be performed */
	private var activityOptions: ActivityOptionsCompat? = null

	/** When set, the service is bound with this connection instead of being started */
	private var serviceConnection: ServiceConnection? = null

	/** Allows to provide a requestCode to identify an activity request (e.g. with onActivityResult)*/
	private var requestCode = -1

	/** Flags used when binding the service through [serviceConnection] */
	private var bindFlags = 0

	fun setType(type: String): IntentBuilder {
		intent.type = type
		return this
	}

	fun setAction(action: String): IntentBuilder {
		intent.action = action
		return this
	}

	/**
	 * With a null context no options are stored, and start then runs without a transition.
	 */
	fun setTransition(enterAnimationId: Int, exitAnimationId: Int): IntentBuilder {
		context?.let {
			activityOptions = ActivityOptionsCompat
				.makeCustomAnimation(it, enterAnimationId, exitAnimationId)
		}
		return this
	}

	/**
	 * Needs context to be a non-null Activity, as the cast throws otherwise.
	 */
	fun setSharedElement(transView: View, transName: String): IntentBuilder {
		activityOptions = ActivityOptionsCompat
			.makeSceneTransitionAnimation(context as Activity, transView, transName)
		return this
	}

	fun setServiceConnection(serviceConnection: ServiceConnection, bindFlags: Int): IntentBuilder {
		this.serviceConnection = serviceConnection
		this.bindFlags = bindFlags
		return this
	}

	fun addCategory(category: String): IntentBuilder {
		intent.addCategory(category)
		return this
	}

	fun setData(data: Uri): IntentBuilder {
		intent.data = data
		return this
	}

	fun useSlideAnimation(): IntentBuilder {
		return setTransition(R.anim.right_slide_enter_anim, R.anim.left_slide_exit_anim)
	}

	fun putExtras(extras: Bundle): IntentBuilder {
		intent.putExtras(extras)
		return this
	}

	fun putDouble(key: String, value: Double): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putInt(key: String, value: Int): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putLong(key: String, value: Long): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putParcelable(key: String, value: Parcelable): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putSerializable(key: String, value: Serializable): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putString(key: String, value: String): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putParcelableList(key: String, value: ArrayList<out Parcelable>): IntentBuilder {
		intent.putParcelableArrayListExtra(key, value)
		return this
	}

	fun putBoolean(key: String, value: Boolean): IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putParcelableArray(key:String, value: Array<Parcelable>):IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	fun putStringArray(key:String, value: Array<String>):IntentBuilder {
		intent.putExtra(key, value)
		return this
	}

	/**
	 * Replaces all flags set so far rather than adding to them.
	 */
	fun setFlags(flags: Int): IntentBuilder {
		intent.flags = flags
		return this
	}

	fun setTargetClass(targetClass: Class<*>): IntentBuilder {
		// Makes the intent explicit; with a null context no component is set and the intent stays
		// implicit.
		context?.let { intent.setComponent(ComponentName(it, targetClass)) }
		return this
	}

	fun setRequestCode(requestCode: Int): IntentBuilder {
		this.requestCode = requestCode
		return this
	}

	/**
	 * The intent must resolve to an activity first; if none matches, or context is null, nothing
	 * is launched and no error is raised. An Activity context goes through startActivityForResult
	 * with requestCode, and the default of -1 asks for no result. Any other context starts a
	 * one-element activity array with the same options bundle.
	 */
	fun start() {
		val bundle = activityOptions?.toBundle()
		if (context != null && context.packageManager.resolveActivity(intent, 0) != null) {

			if (context is Activity) {
				ActivityCompat.startActivityForResult(context, intent, requestCode, bundle)
			} else {
				ContextCompat.startActivities(context, arrayOf(intent), bundle)
			}
		}
	}

	fun sendBroadcast() {
		context?.sendBroadcast(intent)
	}

	/**
	 * A connection set through setServiceConnection makes this bind the service with bindFlags;
	 * without one the service is only started.
	 */
	fun launchService() {
		if (serviceConnection != null) {
			context?.bindService(intent, serviceConnection!!, bindFlags)
		} else {
			context?.startService(intent)
		}
	}
}
