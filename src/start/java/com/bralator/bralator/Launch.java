/*
 * Runs as a Robolectric test with native graphics, so drawing produces real pixels. Host starts
 * the backend and the library providers, then the launcher activity opens. The main looper runs
 * until the list has an adapter and is visible. The toolbar title, the selected switch's label and
 * each row are then printed, and the decor view is drawn into a bitmap.
 */
package com.bralator.bralator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: opens the app through its launcher intent against the stub backend, prints
 * what the release screen shows once the first page has arrived and saves a screenshot as
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Host.start();
        Activity activity = Host.launchFromLauncher();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both must hold before reading rows: Host.rows returns nothing while there is no adapter,
        // and the visibility check waits until the list is shown.
        Host.runUntil(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);

        Button upcoming = activity.findViewById(R.id.switch_btn_left);
        Button past = activity.findViewById(R.id.switch_btn_right);
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        // Prints the label of whichever switch button is selected; if neither is, the past
        // button's label is printed.
        System.out.println("List: " + (upcoming.isSelected() ? upcoming : past).getText());
        // Each row is bound afresh from the adapter, so all items are printed, not only those on
        // screen.
        for (View row : Host.rows(list)) {
            System.out.println("  " + text(row, R.id.recycler_heading) + " | "
                    + text(row, R.id.recycler_date) + " | " + text(row, R.id.recycler_amount));
        }

        View window = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; ARGB_8888 keeps full colour and alpha.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // A relative path, so the file lands under target in the working directory.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
