/*
 * Robolectric tests that run ReleaseActivity against the backend and check what it shows: the
 * first page of upcoming releases, paging on scroll, the upcoming/past switch, search, sort order,
 * favourites, row clicks and bottom navigation, plus the diffTime arithmetic. Most tests start
 * from signedOut or signIn, open the screen, then wait with Host.runUntil for a condition on the
 * shown rows, since list loads answer asynchronously. The expected titles and orders follow the
 * backend's data, four releases to a page and eight upcoming in all, so a change to that data or
 * page size changes these lists.
 */
package com.bralator.bralator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bralator.bralator.Host;
import com.bralator.bralator.R;
import com.bralator.bralator.model.Release;
import com.bralator.bralator.network.RetroFitInstance;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

public class ReleaseActivityTest extends AppTest {

    /**
     * Page 1 and page 2 of the upcoming releases in the order the screen first asks for; together
     * they are the whole upcoming list.
     */
    static final List<String> UPCOMING_PAGE_1 = Arrays.asList("Harbor Runner", "Basalt High", "Cinder Low", "Aurora Trail");
    static final List<String> UPCOMING_PAGE_2 = Arrays.asList("Drift Court", "Ember Mid", "Glacier Slide", "Falcon Max");

    @Test
    public void launcherOpensTheFirstPageOfUpcomingReleases() throws Exception {
        signedOut();
        // The cast doubles as a check that the launcher entry opens ReleaseActivity.
        Activity activity = Host.launchFromLauncher();
        ReleaseActivity releases = (ReleaseActivity) activity;
        Host.runUntil(() -> rows(releases).size() > 0);

        assertEquals("RELEASES", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        // The left button, for upcoming releases, starts selected.
        assertTrue(activity.findViewById(R.id.switch_btn_left).isSelected());
        assertFalse(activity.findViewById(R.id.switch_btn_right).isSelected());
        assertEquals(UPCOMING_PAGE_1, rows(releases));
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void staleTokenIsReplacedAndTheListAskedForAgain() throws Exception {
        // The backend answers 422 to a list request with a token it did not issue, so rows appear
        // only once the activity has fetched a new public token, which it also stores over the
        // stale one.
        prefs().edit().putString("public_token", "stale").commit();
        ReleaseActivity activity = openReleases();

        assertEquals(UPCOMING_PAGE_1, rows(activity));
        assertNotEquals("stale", prefs().getString("public_token", "stale"));
    }

    @Test
    public void signedInUserSendsTheBearerToken() throws Exception {
        signIn(7);
        ReleaseActivity activity = openReleases();

        // The backend marks user 7's favourite Basalt High only for that user's bearer token.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 0 is Harbor Runner and row 1 Basalt High; the heart marks a release that is not a
        // favourite, and the dustbin marks one that is, which a tap removes.
        assertEquals(R.drawable.favorite, resourceOf(list.getChildAt(0).findViewById(R.id.fav).getBackground()));
        assertEquals(R.drawable.dustbin, resourceOf(list.getChildAt(1).findViewById(R.id.fav).getBackground()));
    }

    @Test
    public void switchReloadsFromPageOneAndIsPutBackWhileLoading() throws Exception {
        signedOut();
        ReleaseActivity activity = Host.launch(ReleaseActivity.class, null);
        Button upcoming = activity.findViewById(R.id.switch_btn_left);
        Button past = activity.findViewById(R.id.switch_btn_right);

        // Clicked at once, while page 1 is still loading, the switch selection is put back to
        // upcoming.
        past.performClick();
        assertTrue(upcoming.isSelected());
        assertFalse(past.isSelected());
        Host.runUntil(() -> rows(activity).equals(UPCOMING_PAGE_1));

        past.performClick();
        // Waits for the past list, recognised as any non-empty list other than upcoming page 1.
        Host.runUntil(() -> rows(activity).size() > 0 && !rows(activity).equals(UPCOMING_PAGE_1));
        assertEquals(Arrays.asList("Quarry Boot", "Nimbus Knit", "Pylon Low", "Meridian Run"), rows(activity));
        assertTrue(past.isSelected());
        assertFalse(upcoming.isSelected());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageAndStopsAfterTheLast() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // A scroll far past the end brings the last row into view, which asks for the next page;
        // page 2 is appended, giving 8 rows.
        list.scrollBy(0, 10000);
        Host.runUntil(() -> rows(activity).size() == 8);
        List<String> all = new ArrayList<>(UPCOMING_PAGE_1);
        all.addAll(UPCOMING_PAGE_2);
        assertEquals(all, rows(activity));

        // Page 2 is the last page (8 releases at 4 a page), so another scroll to the end starts no
        // load: isLoading is already false right after it and the list is unchanged.
        list.scrollBy(0, 10000);
        assertFalse(activity.isLoading);
        assertEquals(all, rows(activity));

        // The rows of the merged list still open their release.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Falcon Max is row 8, from page 2, so the click listener works on the merged list and not
        // only on the first page.
        assertEquals("Falcon Max", ((Release) shadowOf(activity).getNextStartedActivity().getSerializableExtra("Release")).getTitle());
    }

    @Test
    public void searchReloadsPageOneWithTheTextAfterThePause() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();

        ((EditText) activity.findViewById(R.id.search)).setText("low");
        // Checked straight after the text changes: the search waits for a pause, so page 1 is
        // still shown unfiltered.
        assertEquals(UPCOMING_PAGE_1, rows(activity));
        // Of the upcoming titles, only Cinder Low contains low, matched without regard to case.
        Host.runUntil(() -> rows(activity).equals(Arrays.asList("Cinder Low")));
    }

    @Test
    public void eachSortChoiceShowsPageOneInItsOrderAndPagesOnInIt() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();
        Spinner spinner = activity.findViewById(R.id.search_spinner);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        activity.findViewById(R.id.search_btn_filter).performClick();
        // The filter button opens a popup, checked before the spinner is driven.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // By Name, By Date (latest update first), By Price.
        String[][] orders = {
                {"Aurora Trail", "Basalt High", "Cinder Low", "Drift Court", "Ember Mid", "Falcon Max", "Glacier Slide", "Harbor Runner"},
                {"Drift Court", "Basalt High", "Glacier Slide", "Harbor Runner", "Cinder Low", "Aurora Trail", "Ember Mid", "Falcon Max"},
                {"Glacier Slide", "Drift Court", "Basalt High", "Cinder Low", "Ember Mid", "Harbor Runner", "Aurora Trail", "Falcon Max"}};
        // Walking the choices from last to first makes consecutive selections differ, since a
        // Spinner reports only a changed position. Each choice must first show its own first four
        // titles, then a scroll must append the next four in the same order.
        for (int choice = 2; choice >= 0; choice--) {
            List<String> order = Arrays.asList(orders[choice]);
            spinner.setSelection(choice, false);
            Host.runUntil(() -> rows(activity).equals(order.subList(0, 4)));
            list.scrollBy(0, 10000);
            Host.runUntil(() -> rows(activity).size() == 8);
            assertEquals(order, rows(activity));
        }
    }

    @Test
    public void aListAnswerWithoutBodyLeavesTheNextLoadFree() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();
        View list = activity.findViewById(R.id.recycler_view);

        // The backend's root has no list: it answers 404, with no body for the app.
        Retrofit live = useApi(RetroFitInstance.getRetrofitInstance().newBuilder()
                .baseUrl(System.getProperty("bralator.api").replace("api/", "")).build());
        // useApi returns the instance it replaced, which the finally block puts back so the rest
        // of this test and later tests reach the working API.
        try {
            ((EditText) activity.findViewById(R.id.search)).setText("low");
            // The failed load ends with no adapter set and the list view shown.
            Host.runUntil(() -> activity.adapter == null && list.getVisibility() == View.VISIBLE);
        } finally {
            useApi(live);
        }
        // The search text low is still in force; a past-list load that succeeds, showing only
        // Pylon Low, proves the failed load did not block the next one.
        activity.findViewById(R.id.switch_btn_right).performClick();
        Host.runUntil(() -> rows(activity).equals(Arrays.asList("Pylon Low")));
    }

    @Test
    public void heartAddsTheFavouriteAndTheDustbinRemovesIt() throws Exception {
        signIn(8);
        ReleaseActivity activity = openReleases();
        View fav = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.fav);

        // The first click adds row 0 as a favourite, turning its heart into the dustbin; the
        // second removes it again, in both the icon and the release model.
        fav.performClick();
        Host.runUntil(() -> !activity.isLoading);
        assertEquals(R.drawable.dustbin, resourceOf(fav.getBackground()));

        fav.performClick();
        Host.runUntil(() -> !activity.isLoading);
        assertEquals(R.drawable.favorite, resourceOf(fav.getBackground()));
        assertFalse(activity.releases.get(0).isFavourite());
    }

    @Test
    public void refusedFavouriteShowsTheBackendsMessage() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();
        View fav = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.fav);

        // Signed out, the backend refuses the favourite with a failure message; the activity shows
        // that text in an alert and keeps the heart.
        fav.performClick();
        Host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please log in to keep favourites", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.drawable.favorite, resourceOf(fav.getBackground()));
    }

    @Test
    public void rowOpensDetailsWithItsRelease() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // The row click starts DetailsActivity carrying its Release as the serializable extra
        // named Release; row 1's release has id 102.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, ((Release) details.getSerializableExtra("Release")).getId());
    }

    @Test
    public void bottomNavigationOpensEachScreen() throws Exception {
        signedOut();
        ReleaseActivity activity = openReleases();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);

        // Home restarts ReleaseActivity, fills its icon and leaves this instance running; each
        // other item starts its own screen and finishes this one.
        navigation.setSelectedItemId(R.id.navigation_home);
        assertEquals(ReleaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.drawable.home_filled, resourceOf(navigation.getMenu().findItem(R.id.navigation_home).getIcon()));
        assertFalse(activity.isFinishing());

        // Parallel arrays: each navigation item and the activity it must open.
        int[] items = {R.id.navigation_releases, R.id.navigation_menu, R.id.navigation_restocks, R.id.navigation_retailers};
        Class<?>[] screens = {ReleaseCalanderActivity.class, MenuActivity.class, AlertActivity.class, FavoritesActivity.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void diffTimeGivesMinutesBetweenTimesAndZeroForText() {
        // diffTime works on a bare instance that was never launched.
        ReleaseActivity activity = new ReleaseActivity();
        // 10:15 AM to 01:45 PM is 3 h 30 min, so 210 minutes; reversed times give a negative
        // count, 10:30 AM being 150 minutes before 01:00 PM; text that is not a time gives 0.
        assertEquals(210, activity.diffTime("10:15 AM", "01:45 PM"));
        assertEquals(-150, activity.diffTime("01:00 PM", "10:30 AM"));
        assertEquals(0, activity.diffTime("soon", "01:45 PM"));
    }
}
