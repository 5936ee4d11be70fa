/*
 * Declares the backend calls for Retrofit, relative to Constants.BASE_URL. They fetch the release
 * list with filters as query parameters, fetch one release's details, and add or remove a
 * favourite, each sending the given Authorization header. A token request sends no header.
 */
package com.bralator.bralator.network;

import com.bralator.bralator.model.Details;
import com.bralator.bralator.model.Login;
import com.bralator.bralator.model.Releases;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GetDataServiceInterface {

    /**
     * Each map entry becomes a query parameter, such as upcoming=true in the tests; the header
     * value is sent whole, such as "Bearer " followed by the token.
     */
    @GET("releases")
    Call<Releases> getReleases(@QueryMap Map<String, String> params, @Header("Authorization") String authorization);

    @GET("releases/{id}")
    Call<Details> getReleaseDetail(@Path("id") int releaseId, @Header("Authorization") String authorization);

    /**
     * Both favourite calls put the user and release ids in the path and answer with a Login whose
     * user holds the favourites list.
     */
    @POST("users/{user}/favorites/{release}")
    Call<Login> callFavRelease(@Path("user") int userId, @Path("release") int releaseId, @Header("Authorization") String authorization);

    @DELETE("users/{user}/favorites/{release}")
    Call<Login> callUnFavRelease(@Path("user") int userId, @Path("release") int releaseId, @Header("Authorization") String authorization);

    /**
     * A new public token, under "public_token".
     */
    @POST("token")
    Call<Map<String, String>> getPublicToken();
}
