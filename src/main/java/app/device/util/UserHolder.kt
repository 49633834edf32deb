/*
 * One lazily created holder loads its user from a file when it is first made, and writes each
 * non-null user it is given back to that file. refresh replaces the user only on a successful
 * server reply.
 */
package app.device.util

import io.reactivex.disposables.Disposable
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.User

/**
 * Holds the user the server last sent. It is kept in a file, so the previous start's user is
 * available before refresh() gets a new one.
 */
class UserHolder private constructor() {

    /**
     * The safe cast leaves user null when the file yields anything that is not a User.
     */
    var user: User? = FileHelper.readObjectFile(FILE_NAME) as? User
        set(value) {
            field = value
            // Assigning null clears the user in memory only; the file keeps the last one.
            value?.let { FileHelper.writeObjectFile(it, FILE_NAME) }
        }

    /**
     * Gets the user from the server; on a non-zero errcode or an error the held user stays.
     */
    fun refresh(): Disposable {
        return Api.apiService.getUser()
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                if (it.errcode == 0 && it.user != null) {
                    user = it.user
                }
            }, {
                it.printStackTrace()
            })
    }

    companion object {
        private const val FILE_NAME = "user"

        val instance: UserHolder by lazy { UserHolder() }
    }
}
