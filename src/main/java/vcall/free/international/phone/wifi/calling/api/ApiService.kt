/*
 * Declares the server endpoints for Retrofit. GET methods send their arguments as query parameters
 * and POST methods as url-encoded form fields, and each returns an Observable of the reply that
 * Gson parses.
 */
package vcall.free.international.phone.wifi.calling.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime. Api.apiService supplies
 * the instance, with paths resolved against its base address.
 */
interface ApiService {

    /**
     * UserHolder.refresh reads errcode and user from this reply, and keeps the user only when
     * errcode is 0 and user is non-null.
     */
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

    /**
     * type is the picked feedback type, 1 to 4 in the order the screen shows them.
     */
    @FormUrlEncoded
    @POST("feedback")
    fun sendFeedback(@Field("type") type: Int, @Field("content") content: String): Observable<MessageResp>

    /**
     * Sends a verification code by SMS to the national number of the country with this iso.
     */
    @FormUrlEncoded
    @POST("phone/code")
    fun sendPhoneCode(@Field("iso") iso: String, @Field("phone") phone: String): Observable<MessageResp>

    /**
     * Sets the user's phone once the code is the one sent to that number.
     */
    @FormUrlEncoded
    @POST("phone/set")
    fun setPhone(@Field("iso") iso: String, @Field("phone") phone: String, @Field("code") code: String): Observable<MessageResp>

    /**
     * Places a call to number (as for getPrice) at the price of a minute that getPrice gives.
     */
    @FormUrlEncoded
    @POST("call/start")
    fun startCall(@Field("iso") iso: String, @Field("number") number: String): Observable<CallResp>

    /**
     * id names the call, as for sendCallKey and endCall. As with every endpoint here, no request
     * goes out until the Observable is subscribed.
     */
    @GET("call/state")
    fun getCallState(@Query("id") id: String): Observable<CallResp>

    /**
     * key is a digit, "*" or "#" pressed on the keypad during the call.
     */
    @FormUrlEncoded
    @POST("call/key")
    fun sendCallKey(@Field("id") id: String, @Field("key") key: String): Observable<MessageResp>

    /**
     * Ends the call; the reply tells what it was billed.
     */
    @FormUrlEncoded
    @POST("call/end")
    fun endCall(@Field("id") id: String): Observable<CallResp>
}
