/*
 * Checks the release detail screens against the backend's data. The tests cover a release's fields
 * and slider dots when reached from the list, which retailer sections and link buttons appear and
 * which address each opens, and a release with no images or retailers. They also cover the share
 * chooser's subject and text, the error alert when the backend cannot be reached, and the
 * favourite variant of the screen. Activities started by clicks are read back from Robolectric's
 * record of started intents, and then launched or checked.
 */
package com.bralator.bralator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralator.bralator.Host;
import com.bralator.bralator.R;
import com.bralator.bralator.model.Login;
import com.bralator.bralator.network.RetroFitInstance;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

public class DetailsActivityTest extends AppTest {

    /**
     * Lists the title and list of each of the four retailer groups, in screen order; a release
     * without retailers must hide all eight.
     */
    static final int[] SECTIONS = {R.id.usaRetailerTitle, R.id.list_us_retailers, R.id.internationalWithUSTitle,
            R.id.list_international_retailers, R.id.internationalNoUSTitle, R.id.list_international_no_retailers,
            R.id.resellerSitesTitle, R.id.list_reseller_sites};

    @Test
    public void detailsShowTheReleaseItsSliderAndItsRetailersByRegion() throws Exception {
        // Stores a public token so the signed-out list request is accepted.
        signedOut();
        ReleaseActivity releases = openReleases();
        ((RecyclerView) releases.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Under Robolectric the row click only records an intent; launching that intent opens the
        // details of the first row, Harbor Runner.
        DetailsActivity activity = Host.launch(DetailsActivity.class, shadowOf(releases).getNextStartedActivity());
        LinearLayout dots = activity.findViewById(R.id.SliderDots);
        // Dots are added only once the detail answer is handled, so their presence is what the
        // test waits for.
        Host.runUntil(() -> dots.getChildCount() > 0);
        View screen = activity.getWindow().getDecorView();

        // The last value, 12, is the share count shown as text.
        assertEquals(Arrays.asList("Harbor Runner", "$180", "Black/White", "2035-03-14", "HR-101", "12"),
                texts(screen, R.id.item_heading, R.id.item_price, R.id.item_color, R.id.item_release_date,
                        R.id.item_style_code, R.id.shareCount));
        // Three images give three dots, with the first page's dot active.
        assertEquals(Arrays.asList(R.drawable.active_dot, R.drawable.non_active, R.drawable.non_active), dots(dots));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving the pager to index 2 makes only the third dot active, so every dot is updated on
        // a page change.
        assertEquals(Arrays.asList(R.drawable.non_active, R.drawable.non_active, R.drawable.active_dot), dots(dots));

        // Region 3's retailer has a named release link: one button per release link.
        View us = activity.findViewById(R.id.list_us_retailers);
        assertEquals(Arrays.asList("Corner Kicks", "2035-03-14"), texts(us, R.id.recycler_heading, R.id.release_date));
        // Hidden because this retailer has a named release link, which gets its own button
        // instead.
        assertEquals(View.GONE, us.findViewById(R.id.directLink).getVisibility());
        LinearLayout links = us.findViewById(R.id.allLinks);
        // Two release links give two buttons.
        assertEquals(2, links.getChildCount());
        // The buttons follow the order in which the backend lists the links.
        assertEquals(Arrays.asList("Raffle", "LINK"), Arrays.asList(text(links.getChildAt(0), R.id.links), text(links.getChildAt(1), R.id.links)));
        links.getChildAt(0).performClick();
        // The click starts an activity whose intent data is the link's address.
        assertEquals("https://cornerkicks.example/raffle/101", shadowOf(activity).getNextStartedActivity().getDataString());

        // Region 2's retailer has only "LINK" links: the direct link opens the retailer.
        View international = activity.findViewById(R.id.list_international_retailers);
        assertEquals("Sole Atlas", text(international, R.id.recycler_heading));
        international.findViewById(R.id.directLink).performClick();
        // With no named link, the direct link opens the retailer's own address.
        assertEquals("https://soleatlas.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Euro Laces", text(activity.findViewById(R.id.list_international_no_retailers), R.id.recycler_heading));
        assertEquals("Resole Market", text(activity.findViewById(R.id.list_reseller_sites), R.id.recycler_heading));
    }

    @Test
    public void releaseWithoutImagesOrRetailersHidesTheirParts() throws Exception {
        // The third upcoming release, which the backend serves with neither images nor retailers.
        DetailsActivity activity = Host.launch(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("Release", upcoming().get(2)));
        // Waits on the detail field, since this release has no images and so no dots appear to
        // wait on.
        Host.runUntil(() -> activity.detail != null);

        assertEquals("Cinder Low", text(activity.getWindow().getDecorView(), R.id.item_heading));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.SliderDots)).getChildCount());
        // Every retailer title and list must be gone when there are no retailers.
        for (int section : SECTIONS) {
            assertEquals(View.GONE, activity.findViewById(section).getVisibility());
        }
    }

    @Test
    public void shareIconsOfferTheTitleAndTheDetailAddress() throws Exception {
        DetailsActivity activity = Host.launch(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("Release", upcoming().get(0)));
        // The share text is the API base address followed by releases/<id>, so release 101 gives
        // releases/101.
        assertShares(activity, "Harbor Runner", "releases/101");
    }

    @Test
    public void unreachableBackendShowsTheErrorAlert() throws Exception {
        // Built before the swap, since upcoming() must still reach the working backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("Release", upcoming().get(0));
        int closedPort;
        // Binds a free loopback port and closes it at once, so connections to it are refused and
        // the request fails quickly.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // A copy of the app's Retrofit aimed at the closed port; newBuilder keeps the converter
        // and the main-thread callback executor.
        Retrofit live = useApi(RetroFitInstance.getRetrofitInstance().newBuilder()
                .baseUrl("http://127.0.0.1:" + closedPort + "/api/").build());
        try {
            Host.launch(DetailsActivity.class, intent);
            Host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // Restored in finally, so later code reaches the backend again even if waiting fails.
            useApi(live);
        }
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The title is read from AppCompat's alertTitle view, and it must say Error.
        assertEquals("Error", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void favouriteDetailsShowTheFavouriteAndShareIt() throws Exception {
        // Unfavouriting release 101 for user 7 answers with the remaining favourites; index 1 is
        // Obsidian High, with id 205.
        Login.Data.User.Favorite favorite = service.callUnFavRelease(7, 101, "Bearer user-7-bearer").execute()
                .body().getData().getUser().getFavorites().get(1);
        FavDetailsActivity activity = Host.launch(FavDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FavDetailsActivity.class).putExtra("Release", favorite));
        LinearLayout dots = activity.findViewById(R.id.SliderDots);
        Host.runUntil(() -> dots.getChildCount() > 0);

        assertEquals(Arrays.asList("Obsidian High", "$199", "22"),
                texts(activity.getWindow().getDecorView(), R.id.item_heading, R.id.item_price, R.id.shareCount));
        // Two images, so two dots, with the first active.
        assertEquals(Arrays.asList(R.drawable.active_dot, R.drawable.non_active), dots(dots));
        // This release has no US retailer, so that list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.list_us_retailers).getVisibility());
        View international = activity.findViewById(R.id.list_international_retailers);
        // Hidden because the international retailer has a named link, whose button opens the
        // raffle address.
        assertEquals(View.GONE, international.findViewById(R.id.directLink).getVisibility());
        ((LinearLayout) international.findViewById(R.id.allLinks)).getChildAt(0).performClick();
        assertEquals("https://soleatlas.example/raffle/205", shadowOf(activity).getNextStartedActivity().getDataString());
        assertShares(activity, "Obsidian High", "releases/205");
    }

    /**
     * Clicks each share icon in turn and checks that it starts a chooser wrapping an intent with
     * the title as subject and the API base plus the path as text. getNextStartedActivity takes
     * each intent off the record, so each pass reads the intent its own click started.
     */
    static void assertShares(Activity activity, String title, String path) {
        for (int icon : new int[]{R.id.icon_facebook, R.id.icon_twitter}) {
            activity.findViewById(icon).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(title, share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(System.getProperty("bralator.api") + path, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * Gives the drawable resource of each dot, left to right, so the position of active_dot shows
     * the current page.
     */
    static List<Integer> dots(LinearLayout dots) {
        List<Integer> drawables = new ArrayList<>();
        for (int i = 0; i < dots.getChildCount(); i++) {
            drawables.add(resourceOf(((ImageView) dots.getChildAt(i)).getDrawable()));
        }
        return drawables;
    }

    /**
     * Gives the text of each view id in the given order, for comparing several fields in one
     * assertion.
     */
    static List<String> texts(View parent, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(parent, id));
        }
        return texts;
    }
}
