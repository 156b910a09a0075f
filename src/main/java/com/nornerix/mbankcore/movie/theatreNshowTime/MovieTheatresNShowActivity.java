/*
 * Shows one movie. It unwraps a MoviesDetail from the MOVIES extra, displays its name and a poster
 * image looked up by that name, and lists its theatres with MovieTheatersNShowAdapter. The
 * activity registers itself as that adapter's listener, so tapping a show opens
 * MovieSeatSelectionActivity with the chosen ShowDetail. All of the screen's content is filled
 * inside the extras check, so without extras only the bare layout appears.
 */
package com.nornerix.mbankcore.movie.theatreNshowTime;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.movies.MoviesDetail;
import com.nornerix.mbankcore.model.movies.ShowDetail;
import com.nornerix.mbankcore.model.movies.TheatreDetail;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcels;

public class MovieTheatresNShowActivity extends BaseActivity implements MovieTheatersNShowAdapter.MovieTheatersNShowAdapterInterface {

    private static final String TAG = MovieTheatresNShowActivity.class.getCanonicalName();

    public static final String MOVIES = "movies";

    SimpleDraweeView movieImageIv;

    FrameLayout movieContainer;

    RecyclerView threaterRecycler;

    TextView moviesname;

    private MoviesDetail moviesDetail;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_theatres_nshow);

        movieImageIv = findViewById(R.id.movieImageIv);
        threaterRecycler = findViewById(R.id.threaterrecycler);
        moviesname = findViewById(R.id.moviename);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same wrapped object must be present under MOVIES, since its name is read
            // straight away.
            moviesDetail = Parcels.unwrap(bundle.getParcelable(MOVIES));

            String name = moviesDetail.getName();

            moviesname.setText(name);

            /**  Working with the unexpected characters: + or : or .... etc  */
            Pattern pattern = Pattern.compile("[|?*<\":>+\\[\\]/']");
            // Removes each character in the class before the name becomes part of the image path;
            // for example "Avengers: Endgame" becomes "Avengers Endgame", and spaces are kept.
            Matcher matcher = pattern.matcher(name);
            name = matcher.replaceAll("");


            // The cleaned name plus ".png" is appended to a fixed host path, so the image is found
            // by movie name rather than by any id.
            Uri uri = Uri.parse("http://services.khalti.com/" + name + ".png");
            movieImageIv.setImageURI(uri);

            List<TheatreDetail> theatreDetails = moviesDetail.getTheatres();

            // The application context goes to the adapter, which uses it for each row's grid
            // layout manager and inner adapter.
            final MovieTheatersNShowAdapter adapter = new MovieTheatersNShowAdapter(getApplicationContext());
            threaterRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                    RecyclerView.VERTICAL, false));
            adapter.addAll(theatreDetails);
            threaterRecycler.setAdapter(adapter);
            // Set after setAdapter, which is still in time, because the nested callback reads the
            // listener only when a show is tapped.
            adapter.setItemClickListener(this);

        }


    }

    @Override
    public void onShowClicked(int position, ShowDetail showDetail) {
        Log.i(TAG, "movie name click : " + position + " : " + showDetail.getShowId());


        Intent intent = new Intent(getApplicationContext(), MovieSeatSelectionActivity.class);
        Bundle bundle = new Bundle();
        // Only the tapped ShowDetail is sent, under the "seats" key, wrapped with the same
        // Parceler library used to unwrap the movie above.
        bundle.putParcelable("seats", Parcels.wrap(showDetail));
        intent.putExtras(bundle);
        // Started for a result under request code 1122.
        startActivityForResult(intent, 1122);

    }

}
