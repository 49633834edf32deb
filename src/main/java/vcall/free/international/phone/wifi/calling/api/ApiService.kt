package vcall.free.international.phone.wifi.calling.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @GET("user")
    fun getUser(): Observable<UserResp>

    /**
     * An empty destination asks for the rates of every country.
     */
    @GET("rates")
    fun getCallRates(@Query("destination") destination: String): Observable<RateResp>

    /**
     * number is the calling code followed by the national number.
     */
    @GET("price")
    fun getPrice(@Query("iso") iso: String, @Query("number") number: String): Observable<PriceResp>

    /**
     * kind is one of "checkin", "reward", "wheel", "lucky".
     */
    @FormUrlEncoded
    @POST("points/add")
    fun addPoints(@Field("kind") kind: String, @Field("points") points: Int): Observable<AddPointsResp>
}
