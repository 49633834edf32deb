/*
 * Shares one lazily created instance whose generic transformer is applied with compose, so each
 * chain gets the same thread switch without repeating it.
 */
package util

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulers private constructor() {

    /**
     * Subscribes on an io thread and delivers on the main thread.
     */
    fun <T> transformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    companion object {
        val instance: RxSchedulers by lazy { RxSchedulers() }
    }
}
