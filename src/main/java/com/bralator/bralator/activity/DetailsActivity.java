/*
 * Shows one release passed in through the intent, then fills in server detail for it. onCreate
 * copies the intent's Release into the header views, wires two share icons and calls
 * getReleaseDetailFromServer. That method picks a bearer token from preferences, records the
 * request URL for sharing and enqueues the call. A successful reply feeds setSliderImages, which
 * builds the image pager and its dot indicators, and setRetailers, which sorts retailers into four
 * sections by region id and inflates one row per retailer. A 422 reply refreshes the token and
 * reposts the same request through myHandler until onDestroy removes it.
 */
package com.bralator.bralator.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bralator.bralator.Alert;
import com.bralator.bralator.R;
import com.bralator.bralator.adapter.ImageSliderReleaseDetailAdapter;
import com.bralator.bralator.helper.PreferencesHelper;
import com.bralator.bralator.helper.Token;
import com.bralator.bralator.model.Details;
import com.bralator.bralator.model.Release;
import com.bralator.bralator.network.GetDataServiceInterface;
import com.bralator.bralator.network.RetroFitInstance;
import com.bralator.bralator.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are filled in onCreate and read later by the network callback and the click
 * listeners, so they must be set before getReleaseDetailFromServer runs.
 */
public class DetailsActivity extends AppCompatActivity  {

    /**
     * Read from the "Release" serializable extra in onCreate. The header text, the request id and
     * the share subject all dereference it, so the activity needs that extra to be present.
     */
    Release release = null;
    /**
     * Holds the most recent successful response body; only the success branch of the callback
     * assigns it.
     */
    Details detail = null;
    ViewPager viewPager;
    /**
     * One ImageView per slider page, rebuilt in setSliderImages.
     */
    private ImageView[] dots;
    /**
     * Equals the adapter's page count and bounds every loop over dots.
     */
    private int dotscount;
    LinearLayout sliderDotspanel;
    TextView item_code, item_price, item_color, item_heading, item_date,share_count;
    /**
     * Request URL of the latest detail call, stored before each enqueue, retries included. Both
     * share buttons send this string as their text.
     */
    private String URL;
    LinearLayout resellerSitesList,internationWithoutUSAList,internationalWithUSAList,usaRetailerList,layout_share;
    ImageView facebook,twitter;
    @Inject
    PreferencesHelper prefHelper;
    /**
     * Created while the activity is constructed, so posted retries run on that same thread and can
     * touch views directly.
     */
    private final Handler myHandler = new Handler();
    /**
     * Reruns the whole detail request. It is posted with a delay after a 422 reply and removed in
     * onDestroy.
     */
    private final Runnable restartService = new Runnable() {
        @Override
        public void run() {
            getReleaseDetailFromServer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // The helper is built here from the application context, before getReleaseDetailFromServer
        // reads the login flag and tokens from it.
        prefHelper = new PreferencesHelper(getApplicationContext());
        // This must run before the setText calls and the request below, since all of them use the
        // release.
        release = (Release) getIntent().getSerializableExtra("Release");
        facebook = findViewById(R.id.icon_facebook);
        twitter = findViewById(R.id.icon_twitter);
        layout_share = findViewById(R.id.layout_share);
        item_heading = findViewById(R.id.item_heading);
        item_price = findViewById(R.id.item_price);
        item_date = findViewById(R.id.item_release_date);
        item_code = findViewById(R.id.item_style_code);
        item_color = findViewById(R.id.item_color);
        share_count = findViewById(R.id.shareCount);
        usaRetailerList = findViewById(R.id.list_us_retailers);
        internationalWithUSAList = findViewById(R.id.list_international_retailers);
        internationWithoutUSAList = findViewById(R.id.list_international_no_retailers);
        resellerSitesList = findViewById(R.id.list_reseller_sites);
        item_heading.setText(release.getTitle());
        item_price.setText(release.getPrice());
        item_color.setText(release.getColor());
        item_date.setText(release.getReleaseDate());
        item_code.setText(release.getStyleCode());
        // The share count is an int, so it is turned into text first; passing the int straight to
        // setText would be taken as a string resource id.
        share_count.setText(Integer.toString(release.getShareCount()));
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.details);
        setSupportActionBar(toolbar);
        // Turns off the action bar's own title so only the R.string.details text in toolbar_title
        // shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The pager and the dot panel are looked up before the request starts, because the
        // callback's setSliderImages uses both.
        viewPager = findViewById(R.id.viewPager);
        sliderDotspanel = findViewById(R.id.SliderDots);
        // First request for detail; it also sets URL, which the share listeners below send.
        getReleaseDetailFromServer();

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a plain-text share of the release title and the detail request URL,
                // offered through a system chooser.
                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("text/plain");

                // Marks the chosen share target to be cleared from this task the next time the
                // task is reset, so relaunching the app returns here rather than to it.
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


                share.putExtra(Intent.EXTRA_SUBJECT, release.getTitle());
                share.putExtra(Intent.EXTRA_TEXT,URL);

                startActivity(Intent.createChooser(share, "Share"));
            }
        });
        // Builds the same share intent as the Facebook icon; the two icons send identical content,
        // and the chooser decides the target app.
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("text/plain");

                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


                share.putExtra(Intent.EXTRA_SUBJECT, release.getTitle());
                share.putExtra(Intent.EXTRA_TEXT,URL);

                startActivity(Intent.createChooser(share, "Share"));
            }
        });

        Token.checkTokenValidation(getApplicationContext());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending retry does not outlive the screen.
        myHandler.removeCallbacks(restartService);
    }

    /**
     * Rebuilds the Retrofit service and the call on every attempt, so a retry picks up whatever
     * tokens preferences hold at that moment.
     */
    private void getReleaseDetailFromServer(){
        Call<Details> call;
        GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().create(GetDataServiceInterface.class);
            // When not logged in, the header uses public_token; when logged in, it uses bearer,
            // each prefixed with "Bearer ". For example, is_login false and public_token "abc"
            // give the header "Bearer abc".
            if (!prefHelper.getBoolean("is_login")){
                call = service.getReleaseDetail(release.getId(),"Bearer " + prefHelper.getString("public_token"));
            }else {
                call = service.getReleaseDetail(release.getId(),"Bearer " + prefHelper.getString("bearer"));
            }
            // Reading the request URL does not send the call; the value is overwritten on each
            // attempt.
            URL = call.request().url().toString();
        // Enqueue the request; a 422 refreshes the token and retries later.
        call.enqueue(new Callback<Details>() {
            @Override
            public void onResponse(Call<Details> call, Response<Details> response) {
                if (response != null){
                    // Every 422 schedules another attempt after Constants.API_DELAY, so repeated
                    // 422 replies keep retrying at that interval while the screen lives.
                    if (response.code() == 422){
                        // The token refresh starts before the retry is scheduled, and the retry
                        // rebuilds the call from preferences when it fires.
                        Token.getToken();
                        // onDestroy removes pending callbacks only once, so a reply that arrives
                        // after destruction would otherwise post a fresh retry against a finished
                        // screen.
                        if (!isDestroyed()) {
                            myHandler.postDelayed(restartService, Constants.API_DELAY);
                        }
                    } else if (response.body() != null && response.body().isSuccess()){
                        // Any other status code, or a body that is missing or not successful,
                        // leaves the screen as it was filled from the intent.
                        detail = response.body();
                        setSliderImages(response.body().getData().getReleaseDatas());
                        setRetailers(detail.getData().getReleaseRetailers());
                    }
                }
            }

            @Override
            public void onFailure(Call<Details> call, Throwable t) {
                // Transport or conversion failures only show an alert with the throwable's
                // message; this path schedules no retry.
                Alert.displayAlert(DetailsActivity.this,t.getMessage(),"Error");
            }
        });
    }

    /**
     * Partitions the retailers by region id: 3 goes to us_list, 2 to international_list, 1 to
     * international_no_us_list and any other id to reseller_list, keeping server order. Each list
     * then drives one section. For example, ids [3, 5, 3, 1] give two US rows, one row under the
     * no-US list, one reseller row, and a hidden international section.
     */
    private void setRetailers(ArrayList<Details.Data.ReleaseRetailer> releaseRetailers){

        ArrayList<Details.Data.ReleaseRetailer> us_list = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> international_list = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> international_no_us_list = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> reseller_list = new ArrayList<>();
        for (int i =0;i<releaseRetailers.size();i++){
            if (releaseRetailers.get(i).getRetailers().getRegionId() == 3){
                us_list.add(releaseRetailers.get(i));
            }else if (releaseRetailers.get(i).getRetailers().getRegionId() == 2){
                international_list.add(releaseRetailers.get(i));
            }else if (releaseRetailers.get(i).getRetailers().getRegionId() == 1){
                international_no_us_list.add(releaseRetailers.get(i));
            }else {
                reseller_list.add(releaseRetailers.get(i));
            }
        }

        // An empty section hides both its title and its container rather than showing an empty
        // header.
        if (us_list.size() == 0){
            findViewById(R.id.usaRetailerTitle).setVisibility(View.GONE);
            usaRetailerList.setVisibility(View.GONE);
        }else {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i =0;i<us_list.size();i++){
                // Inflated with the container as parent so the row gets its layout params, but not
                // attached; the row is added explicitly once it is filled in.
                final View view_layout = inflater.inflate(R.layout.list_us_retailers, usaRetailerList,false);
                TextView heading_text = view_layout.findViewById(R.id.recycler_heading);
                TextView date = view_layout.findViewById(R.id.release_date);
                ImageView imageView = view_layout.findViewById(R.id.recycler_image);
                Button d_link = view_layout.findViewById(R.id.directLink);
                LinearLayout linearLayout = view_layout.findViewById(R.id.allLinks);

                heading_text.setText(us_list.get(i).getRetailers().getName());
                date.setText(us_list.get(i).getReleaseDate());

                Picasso.get().load(us_list.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(imageView);

                // The retailer's own link, captured as final for the fallback button's listener.
                final String link = us_list.get(i).getRetailers().getLink();

                // Becomes true as soon as any release link has a name that is neither null nor
                // "LINK". For example, names ["LINK", null] leave it false, while ["LINK",
                // "Online"] set it true at the second entry.
                boolean isDirectLink = false;
                for (int j = 0;j<us_list.get(i).getReleaseLinks().size();j++){
                    if (us_list.get(i).getReleaseLinks().get(j).getName() == null || us_list.get(i).getReleaseLinks().get(j).getName().equals("LINK"))
                        continue;
                    else{
                        isDirectLink = true;
                        break;
                    }
                }
                // With no named link, the single button opens the retailer's link through whatever
                // app handles ACTION_VIEW for it.
                if(!isDirectLink){
                    d_link.setVisibility(View.VISIBLE);
                    d_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(link));
                            startActivity(i);
                        }
                    });
                }else {
                    // With a named link, the button is hidden and every release link gets its own
                    // row, including those named "LINK".
                    d_link.setVisibility(View.GONE);
                    for (int j = 0;j<us_list.get(i).getReleaseLinks().size();j++){
                        final View view_link = inflater.inflate(R.layout.links_release_retailers, linearLayout,false);

                        TextView link_heading = view_link.findViewById(R.id.links);

                        link_heading.setText(us_list.get(i).getReleaseLinks().get(j).getName());

                        // Each row captures its own URL, so a click opens that release link, not
                        // the retailer's link.
                        String final_link = us_list.get(i).getReleaseLinks().get(j).getLink();
                        link_heading.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(final_link));
                                startActivity(i);
                            }
                        });

                        linearLayout.addView(view_link);
                    }
                }

                usaRetailerList.addView(view_layout);
            }
        }
        // Builds region id 2 rows exactly as the US section does, into internationalWithUSAList.
        if (international_list.size() == 0){
            findViewById(R.id.internationalWithUSTitle).setVisibility(View.GONE);
            internationalWithUSAList.setVisibility(View.GONE);
        }else {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i =0;i<international_list.size();i++){
                final View view_layout = inflater.inflate(R.layout.list_us_retailers, internationalWithUSAList,false);
                TextView heading_text = view_layout.findViewById(R.id.recycler_heading);
                TextView date = view_layout.findViewById(R.id.release_date);
                ImageView imageView = view_layout.findViewById(R.id.recycler_image);
                Button d_link = view_layout.findViewById(R.id.directLink);
                LinearLayout linearLayout = view_layout.findViewById(R.id.allLinks);

                heading_text.setText(international_list.get(i).getRetailers().getName());
                date.setText(international_list.get(i).getReleaseDate());

                Picasso.get().load(international_list.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(imageView);

                // The same fallback link and named-link test as the US section apply to these
                // rows.
                final String link = international_list.get(i).getRetailers().getLink();

                boolean isDirectLink = false;
                for (int j = 0;j<international_list.get(i).getReleaseLinks().size();j++){
                    if (international_list.get(i).getReleaseLinks().get(j).getName() == null || international_list.get(i).getReleaseLinks().get(j).getName().equals("LINK"))
                        continue;
                    else{
                        isDirectLink = true;
                        break;
                    }
                }
                if(!isDirectLink){
                    d_link.setVisibility(View.VISIBLE);
                    d_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(link));
                            startActivity(i);
                        }
                    });
                }else {
                    d_link.setVisibility(View.GONE);
                    for (int j = 0;j<international_list.get(i).getReleaseLinks().size();j++){
                        final View view_link = inflater.inflate(R.layout.links_release_retailers, linearLayout,false);

                        TextView link_heading = view_link.findViewById(R.id.links);

                        link_heading.setText(international_list.get(i).getReleaseLinks().get(j).getName());

                        String final_link = international_list.get(i).getReleaseLinks().get(j).getLink();
                        link_heading.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(final_link));
                                startActivity(i);
                            }
                        });

                        linearLayout.addView(view_link);
                    }
                }

                internationalWithUSAList.addView(view_layout);
            }
        }
        // Builds region id 1 rows the same way, into internationWithoutUSAList.
        if (international_no_us_list.size() == 0){
            findViewById(R.id.internationalNoUSTitle).setVisibility(View.GONE);
            internationWithoutUSAList.setVisibility(View.GONE);
        }else {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i =0;i<international_no_us_list.size();i++){
                final View view_layout = inflater.inflate(R.layout.list_us_retailers, internationWithoutUSAList,false);
                TextView heading_text = view_layout.findViewById(R.id.recycler_heading);
                TextView date = view_layout.findViewById(R.id.release_date);
                ImageView imageView = view_layout.findViewById(R.id.recycler_image);
                Button d_link = view_layout.findViewById(R.id.directLink);
                LinearLayout linearLayout = view_layout.findViewById(R.id.allLinks);

                heading_text.setText(international_no_us_list.get(i).getRetailers().getName());
                date.setText(international_no_us_list.get(i).getReleaseDate());

                Picasso.get().load(international_no_us_list.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(imageView);

                // The same fallback link and named-link test as the US section apply to these
                // rows.
                final String link = international_no_us_list.get(i).getRetailers().getLink();

                boolean isDirectLink = false;
                for (int j = 0;j<international_no_us_list.get(i).getReleaseLinks().size();j++){
                    if (international_no_us_list.get(i).getReleaseLinks().get(j).getName() == null || international_no_us_list.get(i).getReleaseLinks().get(j).getName().equals("LINK"))
                        continue;
                    else{
                        isDirectLink = true;
                        break;
                    }
                }
                if(!isDirectLink){
                    d_link.setVisibility(View.VISIBLE);
                    d_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(link));
                            startActivity(i);
                        }
                    });
                }else {
                    d_link.setVisibility(View.GONE);
                    for (int j = 0;j<international_no_us_list.get(i).getReleaseLinks().size();j++){
                        final View view_link = inflater.inflate(R.layout.links_release_retailers, linearLayout,false);

                        TextView link_heading = view_link.findViewById(R.id.links);

                        link_heading.setText(international_no_us_list.get(i).getReleaseLinks().get(j).getName());

                        String final_link = international_no_us_list.get(i).getReleaseLinks().get(j).getLink();
                        link_heading.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(final_link));
                                startActivity(i);
                            }
                        });

                        linearLayout.addView(view_link);
                    }
                }

                internationWithoutUSAList.addView(view_layout);
            }
        }
        // Puts rows for every region id other than 1, 2 or 3 into resellerSitesList.
        if (reseller_list.size() == 0){
            findViewById(R.id.resellerSitesTitle).setVisibility(View.GONE);
            resellerSitesList.setVisibility(View.GONE);
        }else {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i =0;i<reseller_list.size();i++){
                final View view_layout = inflater.inflate(R.layout.list_us_retailers, resellerSitesList,false);
                TextView heading_text = view_layout.findViewById(R.id.recycler_heading);
                TextView date = view_layout.findViewById(R.id.release_date);
                ImageView imageView = view_layout.findViewById(R.id.recycler_image);
                Button d_link = view_layout.findViewById(R.id.directLink);
                LinearLayout linearLayout = view_layout.findViewById(R.id.allLinks);

                heading_text.setText(reseller_list.get(i).getRetailers().getName());
                date.setText(reseller_list.get(i).getReleaseDate());

                Picasso.get().load(reseller_list.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(imageView);

                // The same fallback link and named-link test as the US section apply to these
                // rows.
                final String link = reseller_list.get(i).getRetailers().getLink();

                boolean isDirectLink = false;
                for (int j = 0;j<reseller_list.get(i).getReleaseLinks().size();j++){
                    if (reseller_list.get(i).getReleaseLinks().get(j).getName() == null || reseller_list.get(i).getReleaseLinks().get(j).getName().equals("LINK"))
                        continue;
                    else{
                        isDirectLink = true;
                        break;
                    }
                }
                if(!isDirectLink){
                    d_link.setVisibility(View.VISIBLE);
                    d_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(link));
                            startActivity(i);
                        }
                    });
                }else {
                    d_link.setVisibility(View.GONE);
                    for (int j = 0;j<reseller_list.get(i).getReleaseLinks().size();j++){
                        final View view_link = inflater.inflate(R.layout.links_release_retailers, linearLayout,false);

                        TextView link_heading = view_link.findViewById(R.id.links);

                        link_heading.setText(reseller_list.get(i).getReleaseLinks().get(j).getName());

                        String final_link = reseller_list.get(i).getReleaseLinks().get(j).getLink();
                        link_heading.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse(final_link));
                                startActivity(i);
                            }
                        });

                        linearLayout.addView(view_link);
                    }
                }

                resellerSitesList.addView(view_layout);
            }
        }
    }
    /**
     * Binds the detail images to the pager, then creates one dot per page in sliderDotspanel and
     * keeps the dot for the selected page highlighted.
     */
    private void setSliderImages(ArrayList<Details.Data.ReleaseDetail> detail_list){
        ImageSliderReleaseDetailAdapter imageSliderReleaseDetailAdapter = new ImageSliderReleaseDetailAdapter(this,detail_list);
        viewPager.setAdapter(imageSliderReleaseDetailAdapter);

        // The dot count comes from the adapter rather than the list, so dots and pages stay the
        // same length.
        dotscount = imageSliderReleaseDetailAdapter.getCount();
        dots = new ImageView[dotscount];

        for(int i = 0; i < dotscount; i++){

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are in pixels: 8 on the left and 8 on the right, none above or below.
            params.setMargins(8, 0, 8, 0);

            // Dots are appended in page order, so dots[i] always matches page i.
            sliderDotspanel.addView(dots[i], params);

        }
        // Highlights page 0, which the pager shows first, when there is one.
        if (dotscount > 0) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
        }


        // Only onPageSelected does any work; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int PageNo) {

                // Resets every dot and then marks the selected one. For example, with 3 pages,
                // selecting page 2 makes dots 0 and 1 inactive and dot 2 active.
                for(int i = 0; i< dotscount; i++){
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));
                }
                dots[PageNo].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
