/*
 * Builds the Retrofit service on demand and keeps it together with the address it was built for,
 * reading the address setting on every access.
 */
package vcall.free.international.phone.wifi.calling.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.App
import vcall.free.international.phone.wifi.calling.lib.AppServices

object Api {

    private var baseUrl: String? = null
    private var service: ApiService? = null

    /**
     * The server address is the "server_url" setting, defaulting to R.string.server_url. The
     * service is built again whenever the setting differs from the address it was built for.
     */
    val apiService: ApiService
        get() {
            val url = AppServices.translatePrefs.getString("server_url", App.getContext()!!.getString(R.string.server_url))
            // Changing server_url to another address makes the next access build a new service;
            // later accesses reuse it.
            if (service == null || url != baseUrl) {
                service = Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
                // Set only after a successful build. A rejected address, such as one Retrofit
                // refuses for lacking a trailing "/", leaves the old service and address in place.
                baseUrl = url
            }
            return service!!
        }
}
