/*
 * Shows a paged list of releases, upcoming or past, loaded from the server, with a debounced text
 * search, a sort spinner, favourite toggling and bottom navigation. Every list load goes through
 * getAllReleasesFromServer, which is guarded by isLoading and reads the shared paging state:
 * currentPageNo, maxNoOfPages, isUpComing, searchKey and sortKey. Switching lists, new search text
 * or a sort choice resets paging and nulls the adapter, so the next successful response rebuilds
 * the RecyclerView through initRecyclerView. Later pages are requested by the scroll listener and
 * appended to releases. A 422 response fetches a token and retries the same request after a delay
 * through myHandler.
 */
package com.bralator.bralator.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pwittchen.infinitescroll.library.InfiniteScrollListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bralator.bralator.Alert;
import com.bralator.bralator.BottomNavigationViewHelper;
import com.bralator.bralator.CustomSwitch;
import com.bralator.bralator.R;
import com.bralator.bralator.adapter.ReleasesRecyclerViewAdapter;
import com.bralator.bralator.helper.PreferencesHelper;
import com.bralator.bralator.helper.Token;
import com.bralator.bralator.model.Login;
import com.bralator.bralator.model.Release;
import com.bralator.bralator.model.Releases;
import com.bralator.bralator.network.GetDataServiceInterface;
import com.bralator.bralator.network.RetroFitInstance;
import com.bralator.bralator.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseActivity extends AppCompatActivity {

    EditText search;

    Button upcoming, past_releases, search_btn_filter;
    Spinner search_spinner;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    /**
     * Backs the adapter and is indexed by the row and favourite click handlers. Each later page
     * replaces it with a new merged list rather than adding to it in place.
     */
    ArrayList<Release> releases = null;
    /**
     * currentPageNo is the next page to request and maxNoOfPages the server's last page. Both
     * start at 1 so the first request goes out, and every reset puts them back to 1.
     */
    int currentPageNo = 1, maxNoOfPages = 1;
    InfiniteScrollListener infiniteScrollListener;
    LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener and handed to refreshView when a page is merged in.
     */
    int firstVisibleItemPosition;
    /**
     * Chooses which list parameter the request sends, "upcoming" or "past". Only the switch
     * changes it.
     */
    boolean isUpComing = true;

    /**
     * Sent with every request. It is only replaced when the debounce timer fires, so it holds the
     * last settled text.
     */
    String searchKey = "";
    /**
     * The sort key of the last sort request sent, kept for the pages and retries that follow it.
     */
    String sortKey = "";

    @Inject
    PreferencesHelper prefHelper;

    /**
     * Guards against overlapping requests: list loads and switch changes are ignored while it is
     * true. Favourite requests also set it, so paging and switching wait for them too.
     */
    boolean isLoading = false;
    /**
     * Null means the next successful response builds a fresh adapter and list instead of appending
     * to the current one.
     */
    ReleasesRecyclerViewAdapter adapter = null;
    /**
     * Created with the activity on the main thread, so the delayed retry runs on the UI thread.
     */
    private final Handler myHandler = new Handler();

    /**
     * Retries the list with the kept sort key after a token refresh.
     */
    private final Runnable restartService = new Runnable() {
        @Override
        public void run() {
            // An empty key keeps sortKey and the unchanged currentPageNo, so the failed page is
            // requested again.
            getAllReleasesFromServer("");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);

        // Must come before any request, because getAllReleasesFromServer reads the login flag and
        // tokens from it.
        prefHelper = new PreferencesHelper(getApplicationContext());

        search = findViewById(R.id.search);
        upcoming = findViewById(R.id.switch_btn_left);
        past_releases = findViewById(R.id.switch_btn_right);
        search_btn_filter = findViewById(R.id.search_btn_filter);
        search_spinner = findViewById(R.id.search_spinner);

        progressBar = findViewById(R.id.progressBar1);
        recyclerView = findViewById(R.id.recycler_view);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        TextView mTitle = myToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("RELEASES");

        setSupportActionBar(myToolbar);
        // The toolbar shows its own title view, so the default action bar title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        CustomSwitch cs = new CustomSwitch(findViewById(R.id.upcoming_switch));
        cs.setOnChangeListener(new CustomSwitch.OnSelectedChangeListener() {
            @Override
            public void OnSelectedChange(CustomSwitch self) {
                // Both branches clear paging and the adapter and hide the list until the new list
                // type's first page arrives.
                if (!isLoading) {
                    if (self.getCheckedIndex() == 0) {
                        currentPageNo = 1;
                        maxNoOfPages = 1;
                        isUpComing = true;
                        adapter = null;
                        recyclerView.setVisibility(View.GONE);
                        getAllReleasesFromServer("");
                    } else if (self.getCheckedIndex() == 1) {
                        currentPageNo = 1;
                        maxNoOfPages = 1;
                        isUpComing = false;
                        adapter = null;
                        recyclerView.setVisibility(View.GONE);
                        getAllReleasesFromServer("");
                    }
                } else {

                    // While loading, revert a switch away from the current list
                    int checkedIndex = isUpComing ? 1 : 0;

                    // checkedIndex is the index of the list not being shown. Touching it during a
                    // load swaps the button states back and reselects the other index.
                    if (self.getCheckedIndex() == checkedIndex) {

                        if (self.getCheckedIndex() == 0) {
                            self.buttons[0].setSelected(false);
                            self.buttons[1].setSelected(true);
                        } else {
                            self.buttons[0].setSelected(true);
                            self.buttons[1].setSelected(false);
                        }

                        // Reselects the index opposite the one just touched, which restores the
                        // switch to the list that is loading.
                        self.setSelected(self.getCheckedIndex() == 0 ? 1 : 0);

                    }

                }
            }
        });
// Choose default item
        cs.setSelected(0);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationViewHelper.removeShiftMode(navigation);
        // Marks the first menu item as the current tab. Icon tinting is turned off on the next
        // line so the icons keep their own colours.
        navigation.getMenu().getItem(0).setChecked(true);
        navigation.setItemIconTintList(null);

        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);

        // Resizes every tab icon to 32 dp. applyDimension converts dp to pixels by the screen
        // density; at a density of 2.0 that is 64 px.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(androidx.media.R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // set your height here
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
            // set your width here
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }

        // Subscribes this device to the "internal-news" messaging topic. The completion listener
        // is empty, so the outcome is ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("internal-news")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });

        search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Debounce. Every keystroke cancels the previous timer in onTextChanged, and this
                // schedules a new one 600 ms out. Typing "abc" within 600 ms therefore searches
                // once, for "abc".
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {

                                // The timer fires on a background thread; runOnUiThread moves the
                                // state changes and the view access to the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The text is read when the timer fires, not when it was
                                        // scheduled. Paging resets but sortKey is kept, so the
                                        // chosen order still applies to the new search.
                                        searchKey = s.toString();
                                        currentPageNo = 1;
                                        maxNoOfPages = 1;
                                        adapter = null;
                                        if (recyclerView != null) {
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                        getAllReleasesFromServer("");
                                    }
                                });

                            }
                        },
                        600
                );

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (timer != null) {
                    timer.cancel();
                }

            }
        });

        Token.checkTokenValidation(getApplicationContext());

        // filters is an instance field initialised at construction, so it is already filled when
        // onCreate builds the adapter here.
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<String>(ReleaseActivity.this, android.R.layout.simple_spinner_item, filters);

        spinnerAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        search_spinner.setAdapter(spinnerAdapter);

        search_btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button has no list of its own; it opens the spinner's dropdown.
                search_spinner.performClick();
            }
        });
        search_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                // The chosen entry's text is compared against filters to pick the sort key. If a
                // load is running, getAllReleasesFromServer ignores the choice.
                String selectedItem = parent.getItemAtPosition(position).toString();

                // The spinner positions map to server sort keys in filters order: name to "title",
                // date to "updated_at", price to "price". Reordering filters changes which key
                // each entry sends. A sort starts again from page 1, as a list change does.
                if (selectedItem.equals(filters[0])) {
                    getAllReleasesFromServer("title");
                } else if (selectedItem.equals(filters[1])) {
                    getAllReleasesFromServer("updated_at");

                } else if (selectedItem.equals(filters[2])) {
                    getAllReleasesFromServer("price");
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending search or retry does not outlive the screen.
        myHandler.removeCallbacks(restartService);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Holds only the latest debounce timer. Each new one replaces it, and onTextChanged and
     * onDestroy cancel it.
     */
    private Timer timer;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Every tab except home finishes this activity after starting the target, so Back does
            // not return here. The home case starts another ReleaseActivity and keeps this one.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    item.setIcon(R.drawable.home_filled);
                    startActivity(new Intent(ReleaseActivity.this, ReleaseActivity.class));
                    return true;
                case R.id.navigation_releases:
                    startActivity(new Intent(ReleaseActivity.this, ReleaseCalanderActivity.class));
                    finish();
                    return true;
                case R.id.navigation_menu:
                    startActivity(new Intent(ReleaseActivity.this, MenuActivity.class));
                    finish();
                    return true;
                case R.id.navigation_restocks:
                    startActivity(new Intent(ReleaseActivity.this, AlertActivity.class));
                    finish();
                    return true;
                case R.id.navigation_retailers:
                    startActivity(new Intent(ReleaseActivity.this, FavoritesActivity.class));
                    finish();
                    return true;
            }
            // Returning false for an unknown id leaves the bottom navigation selection unchanged.
            return false;
        }
    };

    /**
     * Both the spinner's display text and the values its listener matches on to choose a sort key.
     */
    private String[] filters = {"By Name", "By Date", "By Price"};

    /**
     * Parses two "hh:mm aa" times and returns end minus start in minutes. From "10:15 AM" to
     * "11:45 AM" the difference is 90 minutes: diffMinutes is 90 % 60 = 30 and diffHours is 1,
     * giving 1 * 60 + 30 = 90.
     */
    public long diffTime(String start_date, String end_date) {

        long minutes = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            Date d1 = format.parse(start_date);
            Date d2 = format.parse(end_date);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;

            minutes = (diffHours * 60) + diffMinutes;

        } catch (Throwable e) {
            // Any parse failure is printed and the method returns the initial 0.
            e.printStackTrace();
        }

        return minutes;
    }

    /**
     * orderBy is non-empty only for a sort choice. Every other caller passes "" and relies on the
     * kept sortKey and the current page.
     */
    private void getAllReleasesFromServer(String orderBy) {

        // A call made while another load or favourite request is running is dropped, not queued.
        if (!isLoading) {

            isLoading = true;
            progressBar.setVisibility(View.VISIBLE);
            // A sort request keeps its key for the pages after it and starts again from page 1.
            if (!orderBy.equals("")) {
                sortKey = orderBy;
                currentPageNo = 1;
                maxNoOfPages = 1;
                adapter = null;
            }

            // Once every page has been fetched, no request is sent and the list is just shown
            // again. For example, after page 3 of 3, currentPageNo is 4 and maxNoOfPages is 3.
            if (currentPageNo > maxNoOfPages && orderBy == "") {
                recyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.progressBar1).setVisibility(View.GONE);

                isLoading = false;
            } else {

                GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().
                        create(GetDataServiceInterface.class);
                String listType = isUpComing ? "upcoming" : "past";

                Call<Releases> call;

                Map<String, String> params = new HashMap<>();
                // The list type becomes the parameter name with the value "true", for example
                // upcoming=true.
                params.put(listType, "true");
                params.put("page", Integer.toString(currentPageNo));
                params.put("searchKey", searchKey);
                params.put("orderBy", sortKey);

                // Signed-out users send the stored public token and signed-in users their own
                // bearer token.
                if (!prefHelper.getBoolean("is_login")) {
                    call = service.getReleases(params, "Bearer " + prefHelper.getString("public_token"));
                } else {
                    call = service.getReleases(params, "Bearer " + prefHelper.getString("bearer"));
                }

                call.enqueue(new Callback<Releases>() {
                    @Override
                    public void onResponse(Call<Releases> call, Response<Releases> response) {

                        if (response != null) {

                            // A 422 triggers a token fetch and a delayed retry of the same page.
                            // isLoading is cleared first so the retry is not dropped by the guard.
                            if (response.code() == 422) {
                                isLoading = false;
                                Token.getToken();
                                // Skips scheduling the retry once the screen is destroyed;
                                // onDestroy also removes any pending one.
                                if (!isDestroyed()) {
                                    myHandler.postDelayed(restartService, Constants.API_DELAY);
                                }
                            } else {

                                if (response.body() != null) {

                                    if (response.body().isSuccess()) {

                                        // The server's current page plus one becomes the next
                                        // request. A response for page 2 with last page 5 sets
                                        // currentPageNo to 3 and maxNoOfPages to 5.
                                        currentPageNo = response.body().getData().getCurrentPage() + 1;
                                        maxNoOfPages = response.body().getData().getLastPage();

                                        // After any reset the adapter is null, so the first page
                                        // replaces releases and initRecyclerView builds a new list
                                        // around it.
                                        if (adapter == null) {
                                            releases = response.body().getData().getReleases();
                                            initRecyclerView();
                                        } else {
                                            // A copy of the current items is extended with the new
                                            // page, then swapped into releases.
                                            ArrayList<Release> newReleases = new ArrayList<Release>(releases);
                                            ArrayList<Release> responseResult = response.body().getData().getReleases();
                                            // Each response item is appended, so the new page
                                            // follows the existing items in its own order. For
                                            // example, [A,B] plus response [C,D] becomes [A,B,C,D].
                                            for (int i = 0; i < responseResult.size(); i++) {
                                                newReleases.add(responseResult.get(i));
                                            }
                                            releases = newReleases;

                                            // The merged list's adapter keeps the row and
                                            // favourite listeners of the first page's.
                                            try {
                                                // The adapter built from the merged list is handed
                                                // to refreshView together with the first visible
                                                // position recorded when the end was reached. Any
                                                // exception is only printed.
                                                infiniteScrollListener.refreshView(recyclerView, adapter.withReleases(releases),
                                                        firstVisibleItemPosition);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            progressBar.setVisibility(View.GONE);

                                            isLoading = false;
                                        }

                                    } else {

                                        // When the server reports failure, its message is shown
                                        // and the page counters are left as they were, so the same
                                        // page can be requested again.
                                        Alert.displayAlert(ReleaseActivity.this,
                                                response.body().getMessage(), "Error");
                                        findViewById(R.id.progressBar1).setVisibility(View.GONE);

                                    }
                                }

                            }
                        }

                        // The list is shown again after every response, including 422 and failed
                        // bodies, because resets hide it before loading, and the next load may run.
                        recyclerView.setVisibility(View.VISIBLE);
                        isLoading = false;

                    }

                    @Override
                    public void onFailure(Call<Releases> call, Throwable t) {
                        // A network or parse failure shows its message and clears the loading
                        // state.
                        Alert.displayAlert(ReleaseActivity.this,
                                t.getMessage(), "Error");
                        findViewById(R.id.progressBar1).setVisibility(View.GONE);
                        isLoading = false;
                    }

                });

            }

        }

    }

    /**
     * Builds a new layout manager, adapter and scroll listener for the current releases. It is
     * reached only when the adapter is null, which is after a reset or on the first load.
     */
    private void initRecyclerView() {

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new ReleasesRecyclerViewAdapter(this, getApplicationContext(),
                releases);
        recyclerView.setAdapter(adapter);

        infiniteScrollListener = createInfiniteScrollListener();
        recyclerView.addOnScrollListener(infiniteScrollListener);

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter stores each row's position in the view tag; it indexes releases,
                // which always matches the adapter's data.
                int position = (int) view.getTag();

                Intent intent = new Intent(ReleaseActivity.this, DetailsActivity.class);
                intent.putExtra("Release", releases.get(position));
                startActivity(intent);
            }
        });
        adapter.setClickListenerFav(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Setting isLoading blocks paging and list switches until the favourite request
                // finishes.
                isLoading = true;
                ReleaseActivity.this.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);

                int position = (int) view.getTag();
                // The item's current favourite flag decides whether the add or the remove endpoint
                // is called.
                if (!releases.get(position).isFavourite()) {

                    GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().
                            create(GetDataServiceInterface.class);

                    SharedPreferences pref = getApplicationContext().getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
                    // Reads the bearer token directly from shared preferences. The "Bearer "
                    // prefix is added only if a token is stored, so signed-out users send an empty
                    // header value.
                    String ut = pref.getString("bearer", "");

                    if (!ut.equals("")) {
                        ut = "Bearer " + ut;
                    }

                    // Sends the stored user id, or -1 if none is stored, with the release's id.
                    Call<Login> call = service.callFavRelease(pref.getInt("user_id", -1), releases.get(position).getId(), ut);
                    call.enqueue(new Callback<Login>() {
                        @Override
                        public void onResponse(Call<Login> call, Response<Login> response) {

                            if (response != null) {

                                if (response.body() != null) {

                                    if (response.body().isSuccess()) {

                                        // After a successful add, the button shows the remove
                                        // icon and the release counts as a favourite.
                                        releases.get(position).setFavourite(true);
                                        view.findViewById(R.id.fav).setBackground(ContextCompat.
                                                getDrawable(getApplicationContext(), R.drawable.dustbin));

                                    } else {
                                        Alert.displayAlert(ReleaseActivity.this,
                                                response.body().getMessage(), "Error");
                                    }

                                }

                            }

                            // Whatever the outcome, the spinner is hidden and the loading guard
                            // cleared.
                            ReleaseActivity.this.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                            isLoading = false;
                        }

                        @Override
                        public void onFailure(Call<Login> call, Throwable t) {
                            Alert.displayAlert(ReleaseActivity.this,
                                    t.getMessage(), "Error");

                            ReleaseActivity.this.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                            isLoading = false;
                        }

                    });

                } else {

                    GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().
                            create(GetDataServiceInterface.class);

                    SharedPreferences pref = getApplicationContext().getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
                    // Token handling is the same as for adding: an empty stored token is sent as
                    // is.
                    String ut = pref.getString("bearer", "");

                    if (!ut.equals("")) {
                        ut = "Bearer " + ut;
                    }

                    // Uses the same user id and release id as the add call, but the remove
                    // endpoint.
                    Call<Login> call = service.callUnFavRelease(pref.getInt("user_id", -1), releases.get(position).getId(), ut);
                    call.enqueue(new Callback<Login>() {
                        @Override
                        public void onResponse(Call<Login> call, Response<Login> response) {

                            if (response != null) {

                                if (response.body() != null) {

                                    if (response.body().isSuccess()) {

                                        // After a successful remove, the button shows the add icon
                                        // again and the release no longer counts as a favourite.
                                        releases.get(position).setFavourite(false);
                                        view.findViewById(R.id.fav).setBackground(ContextCompat.
                                                getDrawable(getApplicationContext(), R.drawable.favorite));

                                    } else {
                                        Alert.displayAlert(ReleaseActivity.this,
                                                response.body().getMessage(), "Error");

                                    }

                                }

                            }

                            // As with adding, the spinner is hidden and the guard cleared whatever
                            // the outcome.
                            ReleaseActivity.this.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                            isLoading = false;
                        }

                        @Override
                        public void onFailure(Call<Login> call, Throwable t) {

                            Alert.displayAlert(ReleaseActivity.this,
                                    t.getMessage(), "Error");

                            ReleaseActivity.this.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                            isLoading = false;
                        }

                    });

                }
            }
        });

        // Releases the guard once the first page is shown; the surrounding response handler also
        // clears it afterwards.
        isLoading = false;
        findViewById(R.id.progressBar1).setVisibility(View.GONE);

    }

    private InfiniteScrollListener createInfiniteScrollListener() {
        // 100 is passed to the library as the items-per-request setting.
        return new InfiniteScrollListener(100, layoutManager) {
            @Override
            public void onScrolledToEnd(final int firstVisibleItemPosition) {

                // Stores the position for the merge step in getAllReleasesFromServer, and keeps
                // this listener as the one refreshView is called on.
                ReleaseActivity.this.firstVisibleItemPosition = firstVisibleItemPosition;
                infiniteScrollListener = this;

                // An empty key requests the next page with the kept sortKey. It does nothing if a
                // load is running or the last page has already been loaded.
                getAllReleasesFromServer("");

            }
        };
    }

}
