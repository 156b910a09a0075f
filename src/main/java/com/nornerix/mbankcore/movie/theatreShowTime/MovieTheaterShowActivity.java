/*
 * Movie detail screen with a three-day date picker. It unwraps a Detail from the MOVIES extra,
 * shows its name and landscape image, and lists the theatres through MovieTheaterShowAdapter for
 * the chosen date string. Tapping a show stores that ShowDetail and asks the presenter for its
 * ticket info. The answer arrives through setUpShowInfo, which opens SeatTypeFragment; a chosen
 * ticket then leads to MovieSeatSelectionActivity with the show, the movie and the ticket detail.
 * The presenter field is assigned only in setPresenter, and onCreate builds
 * MovieTicketSelectionPresenter with this activity as its view.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movie.TheatreDetail;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.Ticket;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;
import com.nornerix.mbankcore.movie.theatreShowTime.mvp.MovieTicketSelectionContract;
import com.nornerix.mbankcore.movie.theatreShowTime.mvp.MovieTicketSelectionPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class MovieTheaterShowActivity extends BaseActivity implements MovieTheaterShowAdapter.MovieTheaterShowAdapterInterface,
        View.OnClickListener, MovieTicketSelectionContract.View {

    public static final String MOVIES = "movies";
    LinearLayout linearBackB;
    ImageView backPressButtonB;
    TextView toolbar_titleB;
    ImageView movieImageIv;
    /**
     * The show tapped last, kept so that makeTransactionToSeatActivity can send it after the
     * ticket lookup and the ticket choice.
     */
    ShowDetail showDetail;
    FrameLayout movieContainer;
    RecyclerView threaterRecycler;
    TextView moviesname;
    private RadioButton todayRb;
    private RadioButton tommorowRb;
    private RadioButton dayAfterTommorowRb;
    LinearLayoutManager linearLayoutManager;
    private Detail moviesDetail;
    /**
     * Dates in dd-MM-yyyy for today and the next two days, computed once in onCreate and handed to
     * the adapter by the radio buttons.
     */
    private String todayAsString;
    private String tomorrowAsString;
    private String thirdDayString;

    MovieTicketSelectionContract.Presenter presenter;

    private MaterialDialog progressDialog;

    private DaoSession daoSession;
    private TmkSharedPreferences preferences;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with MovieTheatresNShowActivity.
        setContentView(R.layout.activity_movie_theatres_nshow);
        Utility.setStatusBarColor(this, R.color.colorPrimaryDark);
        movieImageIv = findViewById(R.id.movieImageIv);
        threaterRecycler = findViewById(R.id.threaterrecycler);

        toolbar_titleB = findViewById(R.id.toolbar_titleB);
        linearBackB = findViewById(R.id.linearBackB);
        backPressButtonB = findViewById(R.id.backPressButtonB);

        todayRb = findViewById(R.id.todayRb);
        todayRb.setOnClickListener(this);

        tommorowRb = findViewById(R.id.tommorowRb);
        tommorowRb.setOnClickListener(this);

        dayAfterTommorowRb = findViewById(R.id.dayAfterTommorowRb);
        dayAfterTommorowRb.setOnClickListener(this);

        SegmentedGroup segmentedGroup = findViewById(R.id.segmented2);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any exception while unwrapping or binding is caught and printed; the list then stays
            // unbound, but the rest of onCreate still runs.
            try {
                moviesDetail = Parcels.unwrap(bundle.getParcelable(MOVIES));

                if (moviesDetail.getName() != null) {
                    toolbar_titleB.setText(moviesDetail.getName());
                } else {
                    toolbar_titleB.setText("Movie Details");
                }

                // A missing movie info or images object gives a null path instead of a
                // NullPointerException.
                String landscape = moviesDetail.getMovieInfo() == null || moviesDetail.getMovieInfo().getImages() == null
                        ? null : moviesDetail.getMovieInfo().getImages().getLandscape();

                // With a null path, Glide is given a null model and the placeholder banner stays;
                // otherwise the relative landscape path is appended to a fixed host.
                Glide.with(this)
                        .load(landscape == null ? null : "http://services.khalti.com" + landscape)
                        .fitCenter()
                        .placeholder(R.drawable.bank_banner)
                        .into(movieImageIv);

                // One Calendar is moved forward twice in place, giving today, today + 1 and today
                // + 2; adding to DAY_OF_YEAR rolls over month and year, so the last day of a year
                // is followed by the first two days of the next.
                final Calendar calendar = Calendar.getInstance();
                final Date todayDate = calendar.getTime();

                calendar.add(Calendar.DAY_OF_YEAR, 1);
                final Date tommorowDate = calendar.getTime();

                calendar.add(Calendar.DAY_OF_YEAR, 1);
                final Date thirdday = calendar.getTime();


                // Formatting uses the device's default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                todayAsString = simpleDateFormat.format(todayDate);
                tomorrowAsString = simpleDateFormat.format(tommorowDate);
                thirdDayString = simpleDateFormat.format(thirdday);

                Long aLong = System.currentTimeMillis() / 1000;
                String stringTime = aLong.toString();

                // Today's shows are bound first, before any radio button is pressed.
                setadapter(todayAsString);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Set up after the extras block, so the presenter is built even when extras are missing or
        // unwrapping failed.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();

        preferences = new TmkSharedPreferences(this);

        // The new instance is not kept here; only what comes back through setPresenter is stored.
        new MovieTicketSelectionPresenter(this, daoSession, preferences);

        linearBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backPressButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Rebuilds the list for one date with a new layout manager and a new adapter each time, so
     * switching days replaces the previous adapter instead of filtering it.
     */
    public void setadapter(String date) {
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off in this layout manager, so the list never
                // scrolls itself.
                return false;
            }

        };

        List<TheatreDetail> theatreDetails = moviesDetail.getTheatres();


        final MovieTheaterShowAdapter adapter = new MovieTheaterShowAdapter(getApplicationContext(), date);


        threaterRecycler.setLayoutManager(linearLayoutManager);

        adapter.addAll(theatreDetails);
        threaterRecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);

    }

    @Override
    public void onShowClicked(int position, ShowDetail showDetail) {
        this.showDetail = showDetail;

        // Only the show id is sent; the reply comes back through setUpShowInfo, and the stored
        // showDetail is used later by makeTransactionToSeatActivity.
        presenter.getShowInfo(showDetail.getShowId()); //passing the showId Id
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each date radio button maps to its precomputed string; any other id is ignored.
        if (id == R.id.todayRb) {
            setadapter(todayAsString);
        } else if (id == R.id.tommorowRb) {
            setadapter(tomorrowAsString);
        } else if (id == R.id.dayAfterTommorowRb) {
            setadapter(thirdDayString);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }


    @Override
    public void setPresenter(MovieTicketSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Overwrites the stored dialog, so hideProgress dismisses only the most recent one.
        this.progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(this, title, msg);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean goHome) {
    }

    @Override
    public void setUpShowInfo(final ShowNTicketDetail showNTicketDetail) {
        showTicketFragment(showNTicketDetail);
    }

    private void showTicketFragment(final ShowNTicketDetail showNTicketDetail) {
        // Both objects reach the fragment as JSON strings built with Gson, not as parcels.
        final SeatTypeFragment seatTypeFragment = SeatTypeFragment.newInstance(new Gson().toJson(showNTicketDetail), new Gson().toJson(moviesDetail));
        seatTypeFragment.setOnDialogSelectionListener(new SeatTypeFragment.OnDialogSelectionListener() {
            @Override
            public void onTicketSelected(Ticket ticket) {
                // dismissAllowingStateLoss lets the fragment close even if the activity's state
                // has already been saved.
                seatTypeFragment.dismissAllowingStateLoss();
                // The chosen ticket is stored on the same showNTicketDetail before it is wrapped
                // for the next screen.
                showNTicketDetail.setSelectedTicket(ticket);
                makeTransactionToSeatActivity(showNTicketDetail);
            }
        });
        seatTypeFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Sends three extras under "seats", "details" and "ticket"; "seats" is the show stored by
     * onShowClicked, so this runs only after a show has been tapped.
     */
    private void makeTransactionToSeatActivity(ShowNTicketDetail showNTicketDetail) {
        Intent intent = new Intent(getApplicationContext(), MovieSeatSelectionActivity.class);
        Bundle bundle = new Bundle();


        Parcelable showDetails = Parcels.wrap(showDetail);
        Parcelable moviesDetails = Parcels.wrap(moviesDetail);

        Parcelable ticketDetails = Parcels.wrap(showNTicketDetail);

        bundle.putParcelable("seats", showDetails);
        bundle.putParcelable("details", moviesDetails);
        bundle.putParcelable("ticket", ticketDetails);
        intent.putExtras(bundle);
        // Uses the same request code, 1122, as MovieTheatresNShowActivity.
        startActivityForResult(intent, 1122);
    }


}
