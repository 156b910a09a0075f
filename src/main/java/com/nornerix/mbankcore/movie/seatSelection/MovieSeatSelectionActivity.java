/*
 * Draws a seat grid as a vertical list of rows, each row holding its seats. onCreate fills the
 * grid with 9 generated rows, creates the presenter, reads the show id from the extras and asks
 * the presenter for that show's seats. When they arrive, setUpSeatInfo replaces the generated rows
 * with the server's seats grouped by row label. Every change to arrayListVertical, the list handed
 * to the vertical adapter, is followed by notifyDataSetChanged.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movie.seatSelection.HorizontalModel;
import com.nornerix.mbankcore.model.movie.seatSelection.VerticalModel;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SeatInfo;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionContract;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Shows the seat grid for one show and asks the presenter for that show's info.
 */
public class MovieSeatSelectionActivity extends BaseActivity implements MovieSeatSelectionContract.View {
    private TextView audiotoriumname, theatername, moviesname, showTime;
    /**
     * The show unwrapped from the extras; only its show id is read.
     */
    private ShowDetail showDetail;
    private String show_id, row_labels[];
    private static final String TAG = MovieSeatSelectionActivity.class.getCanonicalName();
    private TmkSharedPreferences preferences;
    private MaterialDialog progressDialog;
    private DaoSession daoSession;
    private MovieSeatSelectionContract.Presenter presenter;
    private RecyclerView verticalSeatRecycler;
    /**
     * Rows in display order; filled by setData, then rebuilt by setUpSeatInfo.
     */
    private ArrayList<VerticalModel>  arrayListVertical;
    private MovieSeatSelectionVerticalAdapter verticalAdapter;
    private FrameLayout movieContainer;
    private SimpleDraweeView movieImageIv;
    private RecyclerView seatRecycler;
    /**
     * Extras key under which the Parcels-wrapped ShowDetail arrives.
     */
    public static final String SEAT="seats";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_seat_selections);
       // Created before the adapter so the adapter receives a list, not null.
       arrayListVertical=new ArrayList<>();
       verticalSeatRecycler=findViewById(R.id.seatRecycler);
       verticalSeatRecycler.setFitsSystemWindows(true);
       verticalSeatRecycler.setLayoutManager(new LinearLayoutManager(this,
               LinearLayoutManager.VERTICAL,false));

       // The adapter must be attached before setData, which calls notifyDataSetChanged on it.
       verticalAdapter=new MovieSeatSelectionVerticalAdapter(this,arrayListVertical);
       verticalSeatRecycler.setAdapter(verticalAdapter);
       // Runs before the fetch, so the generated rows are on screen until the server's seats
       // replace them.
       setData();
        // daoSession and preferences must exist before the presenter is built, since its
        // constructor passes both to a new MainModel and calls setPresenter on this activity.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(this);
        // presenter is only assigned in setPresenter, so setPresenter must have run before
        // getShowInfo below.
        new MovieSeatSelectionPresenter(this, daoSession, preferences);
        Bundle extras = getIntent().getExtras();
        // Without extras, show_id stays null and is still passed to getShowInfo.
        if (extras!=null)
        {
            // Parcels.unwrap reverses the sender's Parcels.wrap; the declared type
            // model.movie.ShowDetail also accepts its model.movies subclass.
            showDetail = Parcels.unwrap(extras.getParcelable(SEAT));
            show_id = showDetail.getShowId();
        }
        // The seats come back later through setUpSeatInfo; when offline the presenter shows an
        // error dialog instead and sends no request.
        presenter.getShowInfo(show_id);
    }
    /**
     * Appends to arrayListVertical without clearing it, so a second call would give 18 rows.
     */
    private void setData()
    {
                // Builds 9 rows titled "A1" to "A9", each with 13 items numbered 0 to 12, for 117
                // items in all.
                for (int i = 1; i <= 9; i++) {

                    VerticalModel verticalModel = new VerticalModel();
                    verticalModel.setTitle("A" + i);

                    ArrayList<HorizontalModel>
                            arrayList = new ArrayList<>();

                    for (int j = 0; j <= 12; j++) {

                        // The no-argument constructor leaves rowLabel, seatType and seat_detail of
                        // the ColumnDetail null.
                        HorizontalModel horizontalModel = new HorizontalModel();
                        horizontalModel.setDescription("Description:" + j);
                        horizontalModel.setName("Name: " + j);
                        arrayList.add(horizontalModel);
                    }

                    verticalModel.setArrayList(arrayList);
                    arrayListVertical.add(verticalModel);
                }
        verticalAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MovieSeatSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {
        // Kept so hideProgress can dismiss it; a later showProgress replaces the reference.
        progressDialog = Utility.showProgressDialog(this, title, message);

    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress running before any showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);

    }

    @Override
    public void showSuccessSms(String s) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setUpSeatInfo(MovieDetails movieDetails) {
        // The server's seats replace the grid, one row per row label in the order they come.
        arrayListVertical.clear();
        // LinkedHashMap gives rows in first-seen order and a one-lookup search by label; e.g.
        // seats labelled A, A, B, A give row A with 3 seats, then row B with 1.
        Map<String, VerticalModel> rows = new LinkedHashMap<>();
        for (SeatInfo seatInfo : movieDetails.getDetails().getSeats()) {
            if (!rows.containsKey(seatInfo.getRowLabel())) {
                VerticalModel verticalModel = new VerticalModel();
                verticalModel.setTitle(seatInfo.getRowLabel());
                verticalModel.setArrayList(new ArrayList<HorizontalModel>());
                rows.put(seatInfo.getRowLabel(), verticalModel);
                arrayListVertical.add(verticalModel);
            }
            // HorizontalModel(SeatInfo) goes through ColumnDetail, which parses the column label
            // with Integer.valueOf, so a non-numeric label throws NumberFormatException here.
            rows.get(seatInfo.getRowLabel()).getArrayList().add(new HorizontalModel(seatInfo));
        }
        // The clear above was not announced on its own; this one call redraws every rebuilt row.
        verticalAdapter.notifyDataSetChanged();
    }

    @Override
    public void accessTokenFailed(boolean valid) {

    }

    @Override
    public void setUpShowInfo(ShowNTicketDetail showNTicketDetail) {

    }
}
