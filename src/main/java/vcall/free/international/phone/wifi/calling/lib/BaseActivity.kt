/*
 * Base screen that inflates the subclass's layoutRes in onCreate, plays a custom slide animation
 * when finishing, logs the fragment count on pause and resume, and disposes its
 * CompositeDisposable on destroy. Subclasses supply layoutRes and add their Rx subscriptions to
 * compositeDisposable so they end with the activity.
 */
package vcall.free.international.phone.wifi.calling.lib

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import vcall.free.international.phone.wifi.calling.R

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {
    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Once disposed, RxJava disposes anything added later right away, so subscriptions made after
     * onDestroy never run.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * For a class named a.b.MainActivity this yields MainActivity.
     */
    val simpleName: String = javaClass.name.substringAfterLast(".")

    override fun finish() {
        super.finish()
        /*Go in a customize way */
        overridePendingTransition(R.anim.left_slip_enter_anim, R.anim.right_slip_exit_anim)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)

    }


    override fun onDestroy() {
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
            compositeDisposable.clear()
        }

    }

    override fun onPause() {
        super.onPause()
        println("onPause $simpleName ${supportFragmentManager.fragments.size}")
    }

    override fun onResume() {
        super.onResume()
        println("onResume  $simpleName ${supportFragmentManager.fragments.size}")
    }

}
