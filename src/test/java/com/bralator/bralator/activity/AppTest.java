/*
 * Serves as the base for the activity tests. Before each test it starts Host and creates a service
 * from the app's Retrofit, so the tests' own requests and the app's go to the same backend.
 * Helpers set sign-in state in the app's preferences, swap the Retrofit the app uses, open the
 * release list and wait for rows, fetch upcoming releases directly, and read titles, texts and
 * drawable resources from the screens.
 */
package com.bralator.bralator.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralator.bralator.Host;
import com.bralator.bralator.R;
import com.bralator.bralator.model.Release;
import com.bralator.bralator.network.GetDataServiceInterface;
import com.bralator.bralator.network.RetroFitInstance;
import com.bralator.bralator.utils.Constants;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the host and the stub backend for each test, and reads the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    GetDataServiceInterface service;

    @Before
    public void startHost() throws Exception {
        Host.start();
        // Created after Host.start, so the backend is running before any request is made.
        service = RetroFitInstance.getRetrofitInstance().create(GetDataServiceInterface.class);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a public token that the backend issued, as a signed-out app has after its first run.
     */
    String signedOut() throws Exception {
        // execute runs synchronously on the test thread, so the token is at hand before the next
        // line stores it.
        String token = service.getPublicToken().execute().body().get("public_token");
        // commit writes at once, so an activity launched right after reads the token.
        prefs().edit().putString("public_token", token).commit();
        return token;
    }

    static void signIn(int userId) {
        // The bearer follows the form user-<id>-bearer, so for id 7 it is user-7-bearer, the same
        // header the favourite test sends for user 7.
        prefs().edit().putBoolean("is_login", true).putString("bearer", "user-" + userId + "-bearer")
                .putInt("user_id", userId).commit();
    }

    /**
     * Sends the app's requests through the given Retrofit; gives back the one it replaced.
     */
    static Retrofit useApi(Retrofit retrofit) throws Exception {
        // Read through getRetrofitInstance so an instance exists to hand back; the private static
        // field is then overwritten, and callers restore the returned one in finally.
        Retrofit replaced = RetroFitInstance.getRetrofitInstance();
        Field field = RetroFitInstance.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(null, retrofit);
        return replaced;
    }

    ReleaseActivity openReleases() throws Exception {
        ReleaseActivity activity = Host.launch(ReleaseActivity.class, null);
        // Returns only once at least one title is read, which means the first page has arrived and
        // the list is visible.
        Host.runUntil(() -> rows(activity).size() > 0);
        return activity;
    }

    ArrayList<Release> upcoming() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("upcoming", "true");
        // Stores a public token first, then fetches the upcoming page synchronously with it.
        return service.getReleases(params, "Bearer " + signedOut()).execute().body().getData().getReleases();
    }

    /**
     * The title of each row that the list's adapter gives.
     */
    static List<String> rows(ReleaseActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        // A hidden list counts as no rows, so openReleases keeps waiting while the list is not
        // shown.
        if (list.getVisibility() == View.VISIBLE) {
            for (View row : Host.rows(list)) {
                titles.add(text(row, R.id.recycler_heading));
            }
        }
        return titles;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int resourceOf(Drawable drawable) {
        // Robolectric records which resource a drawable was made from, so tests can compare
        // drawables with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
