package com.bralator.bralator.helper;

import android.content.Context;

import com.bralator.bralator.network.GetDataServiceInterface;
import com.bralator.bralator.network.RetroFitInstance;
import com.bralator.bralator.utils.Constants;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the public token that signed-out requests send.
 */
public class Token {

    private static Context context;

    /**
     * Keeps the context for getToken and gets a public token when none is stored.
     */
    public static void checkTokenValidation(Context context) {
        Token.context = context;
        if (new PreferencesHelper(context).getString("public_token").isEmpty()) {
            getToken();
        }
    }

    /**
     * Asks the backend for a new public token and stores it under "public_token".
     */
    public static void getToken() {
        GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().create(GetDataServiceInterface.class);
        service.getPublicToken().enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.body() != null) {
                    context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit()
                            .putString("public_token", response.body().get("public_token")).apply();
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                // The next request answered 422 asks again.
            }
        });
    }
}
