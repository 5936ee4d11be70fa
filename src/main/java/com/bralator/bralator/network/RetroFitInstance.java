/*
 * Builds the shared Retrofit lazily on first use and returns that same instance afterwards; every
 * service interface is created from it.
 */
package com.bralator.bralator.network;

import android.os.Handler;
import android.os.Looper;

import com.bralator.bralator.utils.Constants;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroFitInstance {

    /**
     * Null until the first getRetrofitInstance call; the tests swap it through reflection to point
     * requests elsewhere.
     */
    private static Retrofit retrofit;

    /**
     * One Retrofit for the app. The backend names its fields in snake case, and callbacks arrive
     * on the main thread, since they touch views.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // Bound to the main looper, so each callback posted to it runs on the main thread, in
            // the order posted.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Retrofit hands each response or failure callback to this executor
                            // instead of running it on the network thread.
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
