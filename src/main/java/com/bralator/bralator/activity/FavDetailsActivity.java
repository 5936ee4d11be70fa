/*
 * Shows a favorited release passed in the intent, then loads its full details from the server to
 * build an image slider and four retailer lists. onCreate fills the text fields from the intent
 * right away and starts the first request. The request uses a bearer token chosen by login state,
 * and its URL is kept in URL for both share buttons. A 422 reply refreshes the token and posts
 * restartService on myHandler to retry, and onDestroy removes any pending retry. On success,
 * setSliderImages adds one dot per page, and setRetailers sorts retailers by region into four
 * groups and inflates one row per retailer.
 */
package com.bralator.bralator.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bralator.bralator.model.Login;
import com.bralator.bralator.network.GetDataServiceInterface;
import com.bralator.bralator.network.RetroFitInstance;
import com.bralator.bralator.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavDetailsActivity extends AppCompatActivity {

    LinearLayout layout_share;
    TextView item_heading, item_price, item_date, item_code, item_color, share_count;
    ImageView facebook, twitter;
    /**
     * Read from the intent in onCreate and used by the text fields, the share buttons and every
     * request, so the intent must carry a Favorite under "Release".
     */
    Login.Data.User.Favorite release = null;
    /**
     * Holds the body of the successful detail response and is set just before the slider and lists
     * are built.
     */
    Details detail = null;
    // image slider
    private ImageView[] dots;
    /**
     * Page count of the slider adapter, and the length of dots that onPageSelected walks over.
     */
    private int dotscount;
    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    LinearLayout usaRetailerList, internationalWithUSAList, internationWithoutUSAList, resellerSitesList;
    /**
     * onCreate assigns a new PreferencesHelper here before the first request, and that is the
     * instance getReleaseDetailFromServer reads tokens from.
     */
    @Inject
    PreferencesHelper prefHelper;
    /**
     * Request URL of the latest detail call, set before the call is enqueued, and shared as plain
     * text by both share buttons.
     */
    private String URL;
    /**
     * Created when the activity is built on the main thread, so posted retries run on the main
     * thread.
     */
    private final Handler myHandler = new Handler();

    /**
     * Re-runs the whole detail request, and it is posted only from the 422 branch of the response
     * callback.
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

        // Must be set before getReleaseDetailFromServer below, which reads "is_login" and the
        // tokens from it.
        prefHelper = new PreferencesHelper(getApplicationContext());

        release = (Login.Data.User.Favorite) getIntent().getSerializableExtra("Release");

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

        // The header is filled from the intent's Favorite at once, without waiting for the
        // network.
        item_heading.setText(release.getTitle());
        item_price.setText(release.getPrice());
        item_color.setText(release.getColor());
        item_date.setText(release.getReleaseDate());
        item_code.setText(release.getStyleCode());
        // Converted to a String because setText with an int would look it up as a string resource
        // id.
        share_count.setText(Integer.toString(release.getShareCount()));

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.details);
        setSupportActionBar(toolbar);
        // The default title is hidden so that only the custom toolbar_title text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewPager = findViewById(R.id.viewPager);
        sliderDotspanel = findViewById(R.id.SliderDots);
        // viewPager and sliderDotspanel are looked up first because the success callback builds
        // the slider into them. This call also sets URL before either share listener can be
        // tapped.
        getReleaseDetailFromServer();

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a text/plain chooser whose subject is the release title and whose text is
                // the detail request URL in URL.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, release.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, URL);
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });

        // Same share as the first button: same subject, same URL, same chooser.
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, release.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, URL);
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });

        // Runs after the first detail request is already enqueued, so it does not hold up that
        // request.
        Token.checkTokenValidation(getApplicationContext());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending retry does not outlive the screen.
        myHandler.removeCallbacks(restartService);
    }


    // get release details from server
    private void getReleaseDetailFromServer() {
        // A new service proxy is made from the shared Retrofit instance on every call, including
        // each retry.
        GetDataServiceInterface service = RetroFitInstance.getRetrofitInstance().create(GetDataServiceInterface.class);
        Call<Details> call;

        // When "is_login" is false the stored public token is sent, otherwise the stored user
        // token, each with the "Bearer " prefix.
        if (!prefHelper.getBoolean("is_login")) {
            call = service.getReleaseDetail(release.getId(), "Bearer " + prefHelper.getString("public_token"));
        } else {
            call = service.getReleaseDetail(release.getId(), "Bearer " + prefHelper.getString("bearer"));
        }

        // call.request() builds the HTTP request without sending it, so URL is known before any
        // reply arrives.
        URL = call.request().url().toString();

        // Retrofit runs enqueue callbacks on the Android main thread, so they can touch views
        // directly.
        call.enqueue(new Callback<Details>() {
            @Override
            public void onResponse(Call<Details> call, Response<Details> response) {

                // Replies other than 422 that have a null body or a false success flag end here
                // with nothing shown and no alert.
                if (response != null) {

                    // A 422 calls Token.getToken() and re-runs the whole request after
                    // Constants.API_DELAY through restartService. Nothing counts attempts, so
                    // every further 422 schedules another retry while the screen lives.
                    if (response.code() == 422) {
                        Token.getToken();
                        // The reply can arrive after onDestroy has already cleared the handler, so
                        // no retry is posted once the screen is destroyed.
                        if (!isDestroyed()) {
                            myHandler.postDelayed(restartService, Constants.API_DELAY);
                        }
                    } else {

                        if (response.body() != null) {

                            // Only the success flag decides whether the body is shown. The HTTP
                            // code itself is not checked beyond 422.
                            if (response.body().isSuccess()) {

                                detail = response.body();

                                // This runs at most once per screen, because only the 422 branch
                                // starts another request. Both builders append views without
                                // clearing their containers.
                                setSliderImages(response.body().getData().getReleaseDatas());
                                setRetailers(detail.getData().getReleaseRetailers());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Details> call, Throwable t) {

                // Network and conversion errors arrive here and show the throwable's message in an
                // alert titled "Error".
                Alert.displayAlert(FavDetailsActivity.this, t.getMessage(), "Error");
            }
        });
    }


    // Adding retailers details to list
    private void setRetailers(ArrayList<Details.Data.ReleaseRetailer> retailers) {

        // The four groups keep the server order of the retailers within each group.
        ArrayList<Details.Data.ReleaseRetailer> USAretailers = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> international = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> internNo = new ArrayList<>();
        ArrayList<Details.Data.ReleaseRetailer> Reseller = new ArrayList<>();

        // Region id 3 goes to the US list, 2 to international with US, 1 to international without
        // US, and any other id to resellers. For example, ids [3, 5, 2] put one retailer each in
        // the US, reseller and international-with-US groups.
        for (int i = 0; i < retailers.size(); i++) {

            if (retailers.get(i).getRetailers().getRegionId() == 3) {

                USAretailers.add(retailers.get(i));
            } else if (retailers.get(i).getRetailers().getRegionId() == 2) {

                international.add(retailers.get(i));
            } else if (retailers.get(i).getRetailers().getRegionId() == 1) {

                internNo.add(retailers.get(i));
            } else {
                Reseller.add(retailers.get(i));
            }
        }

        // An empty group hides both its title and its container, so no empty heading is left on
        // screen.
        if (USAretailers.size() == 0) {
            findViewById(R.id.usaRetailerTitle).setVisibility(View.GONE);
            usaRetailerList.setVisibility(View.GONE);
        } else {

            // pos is declared outside the row loop and reset to 0 by each link scan.
            int pos;
            LayoutInflater inflater = LayoutInflater.from(FavDetailsActivity.this);

            for (int i = 0; i < USAretailers.size(); i++) {

                // Inflating with the container as parent but attachToRoot false gives the row the
                // container's layout params. The row is added by hand once it is filled.
                View view = inflater.inflate(R.layout.list_us_retailers, usaRetailerList, false);
                TextView heading = view.findViewById(R.id.recycler_heading);
                TextView date = view.findViewById(R.id.release_date);
                ImageView icon = view.findViewById(R.id.recycler_image);
                Button directLink = view.findViewById(R.id.directLink);
                LinearLayout allLinks = view.findViewById(R.id.allLinks);

                heading.setText(USAretailers.get(i).getRetailers().getName());
                date.setText(USAretailers.get(i).getReleaseDate());
                // The same placeholder drawable is shown while loading and on a failed load.
                Picasso.get().load(USAretailers.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(icon);


                // The direct button opens the retailer's own link, not any release link.
                final String retailerLink = USAretailers.get(i).getRetailers().getLink();

                // direct link only when every release link is named "LINK"
                int isLink = 0;

                // isLink stays 0 when the list is empty or every name equals "LINK", and becomes 1
                // at the first other name. For example, ["LINK","LINK"] gives 0 and the direct
                // button, while ["LINK","Raffle"] gives 1 at pos 1. Each name must be non-null for
                // equals to be called.
                for (pos = 0; pos < USAretailers.get(i).getReleaseLinks().size(); pos++) {

                    if (USAretailers.get(i).getReleaseLinks().get(pos).getName().equals("LINK")) {
                        isLink = 0;
                    } else {
                        isLink = 1;
                        break;
                    }
                }

                // With isLink 0, none of the release links get their own rows. Only the retailer
                // link is reachable.
                if (isLink == 0) {

                    directLink.setVisibility(View.VISIBLE);

                    directLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(retailerLink));
                            startActivity(i);
                        }
                    });

                } else {

                    directLink.setVisibility(View.GONE);

                    // Every release link gets its own row labelled with its name, including any
                    // named "LINK".
                    for (int j = 0; j < USAretailers.get(i).getReleaseLinks().size(); j++) {

                        View v = inflater.inflate(R.layout.links_release_retailers, allLinks, false);
                        TextView links = v.findViewById(R.id.links);
                        links.setText(USAretailers.get(i).getReleaseLinks().get(j).getName());

                        // A final local per link lets each listener open its own URL rather than
                        // the loop's last one.
                        final String linkUrl = USAretailers.get(i).getReleaseLinks().get(j).getLink();
                        links.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(linkUrl));
                                startActivity(i);
                            }
                        });
                        allLinks.addView(v);
                    }
                }

                // The row is added only after its link rows are built, so it appears complete.
                usaRetailerList.addView(view);
            }
        }


        // The international-with-US group (region 2) repeats the US steps with the same row
        // layout. Only the source list, container and title id differ.
        if (international.size() == 0) {
            findViewById(R.id.internationalWithUSTitle).setVisibility(View.GONE);
            internationalWithUSAList.setVisibility(View.GONE);
        } else {

            int pos;
            LayoutInflater inflater = LayoutInflater.from(FavDetailsActivity.this);

            for (int i = 0; i < international.size(); i++) {


                View view = inflater.inflate(R.layout.list_us_retailers, internationalWithUSAList, false);
                TextView heading = view.findViewById(R.id.recycler_heading);
                TextView date = view.findViewById(R.id.release_date);
                ImageView icon = view.findViewById(R.id.recycler_image);
                Button directLink = view.findViewById(R.id.directLink);
                LinearLayout allLinks = view.findViewById(R.id.allLinks);

                heading.setText(international.get(i).getRetailers().getName());
                date.setText(international.get(i).getReleaseDate());
                Picasso.get().load(international.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(icon);


                // Same rule as the US rows: the direct button, when shown, opens the retailer's
                // link.
                final String retailerLink = international.get(i).getRetailers().getLink();

                // direct link only when every release link is named "LINK"
                int isLink = 0;

                // Same scan as the US rows: 0 means every name is "LINK" or there are no links,
                // and 1 means some other name was found.
                for (pos = 0; pos < international.get(i).getReleaseLinks().size(); pos++) {

                    if (international.get(i).getReleaseLinks().get(pos).getName().equals("LINK")) {
                        isLink = 0;
                    } else {
                        isLink = 1;
                        break;
                    }
                }

                if (isLink == 0) {

                    directLink.setVisibility(View.VISIBLE);

                    directLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(retailerLink));
                            startActivity(i);
                        }
                    });

                } else {

                    // Hidden direct button, so each release link becomes its own tappable row.
                    directLink.setVisibility(View.GONE);

                    for (int j = 0; j < international.get(i).getReleaseLinks().size(); j++) {

                        View v = inflater.inflate(R.layout.links_release_retailers, allLinks, false);
                        TextView links = v.findViewById(R.id.links);
                        links.setText(international.get(i).getReleaseLinks().get(j).getName());

                        final String linkUrl = international.get(i).getReleaseLinks().get(j).getLink();
                        links.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(linkUrl));
                                startActivity(i);
                            }
                        });
                        allLinks.addView(v);
                    }
                }

                internationalWithUSAList.addView(view);
            }
        }


        // The international-without-US group (region 1) follows the same steps into its own
        // container.
        if (internNo.size() == 0) {

            findViewById(R.id.internationalNoUSTitle).setVisibility(View.GONE);
            internationWithoutUSAList.setVisibility(View.GONE);

        } else {

            int pos;
            LayoutInflater inflater = LayoutInflater.from(FavDetailsActivity.this);

            for (int i = 0; i < internNo.size(); i++) {

                View view = inflater.inflate(R.layout.list_us_retailers, internationWithoutUSAList, false);
                TextView heading = view.findViewById(R.id.recycler_heading);
                TextView date = view.findViewById(R.id.release_date);
                ImageView icon = view.findViewById(R.id.recycler_image);
                Button directLink = view.findViewById(R.id.directLink);
                LinearLayout allLinks = view.findViewById(R.id.allLinks);

                heading.setText(internNo.get(i).getRetailers().getName());
                date.setText(internNo.get(i).getReleaseDate());
                Picasso.get().load(internNo.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(icon);


                final String retailerLink = internNo.get(i).getRetailers().getLink();

                // direct link only when every release link is named "LINK"
                int isLink = 0;

                // Same "LINK" scan, so an empty link list here also shows the direct button.
                for (pos = 0; pos < internNo.get(i).getReleaseLinks().size(); pos++) {

                    if (internNo.get(i).getReleaseLinks().get(pos).getName().equals("LINK")) {
                        isLink = 0;
                    } else {
                        isLink = 1;
                        break;
                    }
                }

                if (isLink == 0) {

                    directLink.setVisibility(View.VISIBLE);

                    directLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(retailerLink));
                            startActivity(i);
                        }
                    });

                } else {

                    directLink.setVisibility(View.GONE);

                    // One row per release link, each opening its own link URL when tapped.
                    for (int j = 0; j < internNo.get(i).getReleaseLinks().size(); j++) {

                        View v = inflater.inflate(R.layout.links_release_retailers, allLinks, false);
                        TextView links = v.findViewById(R.id.links);
                        links.setText(internNo.get(i).getReleaseLinks().get(j).getName());

                        final String linkUrl = internNo.get(i).getReleaseLinks().get(j).getLink();
                        links.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(linkUrl));
                                startActivity(i);
                            }
                        });
                        allLinks.addView(v);
                    }
                }

                internationWithoutUSAList.addView(view);
            }
        }


        // Resellers collect every region id other than 1, 2 or 3 and follow the same steps.
        if (Reseller.size() == 0) {
            findViewById(R.id.resellerSitesTitle).setVisibility(View.GONE);
            resellerSitesList.setVisibility(View.GONE);
        } else {

            int pos;
            LayoutInflater inflater = LayoutInflater.from(FavDetailsActivity.this);

            for (int i = 0; i < Reseller.size(); i++) {

                View view = inflater.inflate(R.layout.list_us_retailers, resellerSitesList, false);
                TextView heading = view.findViewById(R.id.recycler_heading);
                TextView date = view.findViewById(R.id.release_date);
                ImageView icon = view.findViewById(R.id.recycler_image);
                Button directLink = view.findViewById(R.id.directLink);
                LinearLayout allLinks = view.findViewById(R.id.allLinks);

                heading.setText(Reseller.get(i).getRetailers().getName());
                date.setText(Reseller.get(i).getReleaseDate());
                Picasso.get().load(Reseller.get(i).getRetailers().getImageUrl())
                        .placeholder(R.drawable.release_placeholder)
                        .error(R.drawable.release_placeholder)
                        .into(icon);


                final String retailerLink = Reseller.get(i).getRetailers().getLink();

                // direct link only when every release link is named "LINK"
                int isLink = 0;

                // Same "LINK" scan, and it decides between the direct button and the per-link
                // rows.
                for (pos = 0; pos < Reseller.get(i).getReleaseLinks().size(); pos++) {

                    if (Reseller.get(i).getReleaseLinks().get(pos).getName().equals("LINK")) {
                        isLink = 0;
                    } else {
                        isLink = 1;
                        break;
                    }
                }

                if (isLink == 0) {

                    directLink.setVisibility(View.VISIBLE);

                    directLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(retailerLink));
                            startActivity(i);
                        }
                    });

                } else {

                    directLink.setVisibility(View.GONE);

                    // Each reseller release link gets its own row, labelled with its name.
                    for (int j = 0; j < Reseller.get(i).getReleaseLinks().size(); j++) {

                        View v = inflater.inflate(R.layout.links_release_retailers, allLinks, false);
                        TextView links = v.findViewById(R.id.links);
                        links.setText(Reseller.get(i).getReleaseLinks().get(j).getName());

                        final String linkUrl = Reseller.get(i).getReleaseLinks().get(j).getLink();
                        links.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(linkUrl));
                                startActivity(i);
                            }
                        });
                        allLinks.addView(v);
                    }
                }

                resellerSitesList.addView(view);
            }
        }
    }

    /**
     * Sets the slider adapter, adds one dot image per page to sliderDotspanel, marks the first dot
     * active, and keeps the active dot in step with the selected page.
     */
    private void setSliderImages(ArrayList<Details.Data.ReleaseDetail> imageList) {

        ImageSliderReleaseDetailAdapter sliderDetailAdapter = new ImageSliderReleaseDetailAdapter(FavDetailsActivity.this, imageList);
        viewPager.setAdapter(sliderDetailAdapter);
        // The adapter's page count sets both the dots array size and the loop bounds in
        // onPageSelected.
        dotscount = sliderDetailAdapter.getCount();
        dots = new ImageView[dotscount];
        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 8 px on its left and right.
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);
        }
        // The guard skips dots[0] when the image list is empty, leaving no dots and no array
        // access.
        if (dotscount > 0) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //nothing implement
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset before the selected one is marked. For example, with 3 pages,
                // selecting page 2 makes dots 0 and 1 inactive and dot 2 active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));
                }

                // position comes from the same adapter that sized dots, so it lies between 0 and
                // dotscount minus 1.
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //nothing implement
            }
        });
    }
}
