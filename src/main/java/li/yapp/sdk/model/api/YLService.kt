package li.yapp.sdk.model.api

import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The app's HTTP API (Retrofit). Relative paths are resolved against the content server.
 */
interface YLService {
    @POST("api/favorite/{docId}")
    suspend fun postFavorite(@Path("docId") docId: String): Response<ResponseBody>

    @DELETE("api/favorite/{docId}")
    suspend fun deleteFavorite(@Path("docId") docId: String): Response<ResponseBody>

    /** A JSON object whose keys are the favourite document ids. */
    @GET("api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    @GET("api/favorite/{docId}/layout")
    suspend fun requestFavoriteLayout(@Path("docId") docId: String): YLFavoriteJSON

    @GET
    suspend fun requestValviLiaProducts(@Url url: String): ProductListResponse

    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): AppearanceResponse

    @GET
    suspend fun requestValviLiaProductDetail(@Url url: String): ProductDetailResponse
}
