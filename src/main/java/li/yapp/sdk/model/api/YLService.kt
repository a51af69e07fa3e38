/*
 * Declares every HTTP call as a Retrofit method. Paths without a leading slash resolve against the
 * base URL, and an @Url value replaces the path, or the whole URL when absolute. Suspend methods
 * that return a model throw HttpException on a non-2xx answer, while those returning Response let
 * the caller read the status. Call, Single and Observable methods do nothing until executed or
 * subscribed.
 */
package li.yapp.sdk.model.api

import io.reactivex.Single
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressJSON
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's HTTP API (paths relative to the base URL of [YLRetrofitModule]). Feature screens add
 * the calls they make here.
 */
interface YLService {

    /**
     * Call<Void> discards the body, so only the status and headers matter. Each map entry becomes
     * a query parameter, encoded by Retrofit.
     */
    @GET
    fun reloadData(@Url url: String, @QueryMap queryMap: Map<String, String>): Call<Void>

    /**
     * On a service built with createYLService(context, false), a redirect is returned unfollowed,
     * so its Location header can be read from the response.
     */
    @GET
    fun requestRedirectLocation(@Url url: String, @QueryMap queryMap: Map<String, String>): Call<Void>

    /**
     * A null cacheControl sends no Cache-Control header at all, leaving caching to the client's
     * defaults.
     */
    @GET("api/atom/layout/{id}")
    suspend fun requestAtomLayout(@Path("id") id: String, @Header("Cache-Control") cacheControl: String?): Response<AtomLayoutJSON>

    @GET("api/atom/property/{id}")
    suspend fun requestAtomProperty(@Path("id") id: String, @Header("Cache-Control") cacheControl: String?): Response<AtomPropertyJSON>

    @GET
    suspend fun requestAtomData(@Url url: String, @QueryMap queryMap: Map<String, String>, @Header("Cache-Control") cacheControl: String?): Response<AtomDataJSON>

    @GET("api/book/{id}")
    suspend fun requestBookLayout(@Path("id") id: String): YLBookJSON

    /**
     * This one does not suspend: the caller runs it with execute or enqueue.
     */
    @GET("api/book/preview/{bpid}")
    fun requestBookPreviewData(@Path("bpid") bpid: String): Call<YLBookSkuJSON>

    /**
     * POST adds and DELETE removes under the same path, and with a Unit return neither uses the
     * answer's content.
     */
    @POST("api/favorite/{docId}")
    suspend fun postFavorite(@Path("docId") docId: String): Unit

    @DELETE("api/favorite/{docId}")
    suspend fun deleteFavorite(@Path("docId") docId: String): Unit

    /** A JSON object whose keys are the favourite document ids. */
    @GET("api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    @GET("api/favorite/{docId}/layout")
    suspend fun requestFavoriteLayout(@Path("docId") docId: String): YLFavoriteJSON

    /**
     * Response<Unit> lets the caller check the status without an exception on failure.
     */
    @POST
    suspend fun useCoupon(@Url url: String?): Response<Unit>

    @GET
    suspend fun getNotifications(@Url url: String): YLNotificationJSON

    @GET("api/photo/{id}")
    suspend fun requestPhotoLayout(@Path("id") id: String): YLPhotoJSON

    @GET("api/photo/{id}/{detailId}")
    suspend fun requestPhotoDetailLayout(@Path("id") id: String, @Path("detailId") detailId: String): YLPhotoJSON

    @GET
    suspend fun requestVideoList(@Url url: String): YLVideoJSON

    @GET
    suspend fun requestCustomDetail(@Url url: String): li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON

    @GET
    suspend fun requestMusicPlaylist(@Url url: String): YLMusicJSON

    /**
     * These four take a full URL built by the caller, so their paths are not fixed in this
     * interface.
     */
    @GET
    suspend fun requestValviLiaProducts(@Url url: String): ProductListResponse

    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): AppearanceResponse

    @GET
    suspend fun requestValviLiaProductDetail(@Url url: String): ProductDetailResponse

    @GET
    suspend fun requestCatalog(@Url url: String): li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

    @GET("api/form2/{formId}")
    suspend fun requestForm2Layout(@Path("formId") formId: String): Form2LayoutJSON

    /** Values as {"key": ["value", ...]}. */
    @POST("api/form2/{formId}")
    suspend fun postForm2InputValues(@Path("formId") formId: String, @Body values: Map<String, @JvmSuppressWildcards List<String>>): Response<ResponseBody>

    /**
     * The zip code goes into the path, and Retrofit percent-encodes characters such as a slash.
     */
    @GET("api/address/{zipCode}")
    suspend fun requestAddress(@Path("zipCode") zipCode: String): AddressJSON

    @GET
    suspend fun requestPrDetail(@Url url: String): li.yapp.sdk.features.news.data.api.YLPrDetailJSON

    @GET
    suspend fun requestBio(@Url url: String): li.yapp.sdk.model.gson.fragmented.YLBioJSON

    @GET
    suspend fun requestPrSearch(@Url url: String, @QueryMap queryMap: Map<String, String>): YLPrSearchJSON

    @GET
    suspend fun requestAuthLayout(@Url url: String): YLAuthJSON

    /**
     * Map bodies go through the Gson factory and are sent as a JSON object with a UTF-8 JSON
     * content type; for example, mapOf("k" to "v") becomes {"k":"v"}.
     */
    @POST
    suspend fun postAuthLogin(@Url url: String, @Body body: Map<String, String>): YLAuthJSON

    /**
     * Response<ResponseBody> leaves the body unparsed, read by Retrofit's built-in handling rather
     * than by Gson.
     */
    @POST("api/auth/account")
    suspend fun postAuthAccount(@Body body: Map<String, String>): Response<ResponseBody>

    @POST("api/auth/token/refresh")
    suspend fun postAuthRefresh(@Body body: Map<String, String>): YLAuthJSON

    @GET
    suspend fun requestArMarkers(@Url url: String): YLARCoreAugmentedImageJSON

    /**
     * Each header map entry becomes a request header on this call only.
     */
    @GET
    suspend fun requestCouponDetailLayout(@Url url: String?, @HeaderMap header: Map<String, String>?): YLCouponDetailJSON

    /**
     * The Single comes from the RxJava 2 adapter, and the request runs on the subscribing thread,
     * because create() adds no scheduler.
     */
    @GET
    fun requestCouponLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<YLCouponJSON>

    @GET("api/review/setting")
    suspend fun requestReviewSetting(): ReviewSettingJSON

    @GET
    suspend fun requestPointCardLayout(@Url url: String): PointCardLayout

    @POST("api/member/logout/{id}")
    suspend fun postPointCardLogout(@Path("id") id: String): Response<Unit>

    @GET
    suspend fun requestPhotoFrames(@Url url: String): YLPhotoFrameJSON

    @GET
    suspend fun requestScrollMenu(@Url url: String): ScrollMenuJSON

    @GET
    suspend fun getLegalData(@Url url: String): YLLegalJSON

    @GET
    suspend fun requestHomeLayout(@Url url: String): li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

    /**
     * Sent as a URL-encoded form body, member_id=<value>, not as JSON.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/member/sync")
    suspend fun syncMemberId(@retrofit2.http.Field("member_id") memberId: String): Response<ResponseBody>

    @GET
    suspend fun getStampCard(@Url url: String): li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON

    /**
     * The Observable emits one parsed body and completes, while an HTTP error arrives as onError.
     */
    @GET
    fun requestShopList(@Url url: String): io.reactivex.Observable<li.yapp.sdk.features.shop.data.api.YLShopJSON>

    /** The shops near the place given (lat, lng) where a check-in is possible. */
    @GET
    suspend fun requestCheckinShops(@Url url: String, @QueryMap queryMap: Map<String, String>): li.yapp.sdk.features.shop.data.api.YLShopJSON
}
