package com.bralator.bralator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralator.bralator.stub.Backend;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a phone and the backend give the app, for the start command and the tests under
 * Robolectric: the stub backend, at which the "bralator.api" setting points the app; the content
 * providers that start Picasso and Firebase with the process; and a main looper run until an
 * answer has arrived.
 */
public final class Host {

    private static Backend backend;

    private Host() {
    }

    /**
     * Starts the stub backend once, and Picasso and Firebase afresh for this application.
     */
    public static void start() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("bralator.api", backend.api());
        }
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Opens the activity as on a phone, where its first frame is drawn before the network
     * answers: the backend holds its answers until the activity is set up.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        synchronized (backend) {
            return Robolectric.buildActivity(type, intent).setup().get();
        }
    }

    /**
     * Opens the activity that the manifest's launcher intent names.
     */
    public static Activity launchFromLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * A row view for each item of the list's adapter, bound as the list binds it.
     */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(row.itemView);
        }
        return rows;
    }

    /**
     * Runs the main looper, its clock in 100 ms steps, until the condition holds; fails after
     * 30 s.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        throw new AssertionError("The app did not get there in 30 s");
    }
}
