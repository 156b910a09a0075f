/*
 * Drives the movie ticket screens against a local BankServer. setUp points Constant.BaseURL at it
 * and stores a token from its token endpoint. The tests host MovieTicketBookingFragment in a plain
 * BaseActivity, then follow each started intent into the theatre, show-time and seat screens by
 * building those activities from the captured intents. They check list contents, poster URIs,
 * per-day show filtering, seat colour filters and the error dialogs. Replies arrive
 * asynchronously, so the tests poll with await, which idles the main looper between checks.
 */
package com.nornerix.mbankcore.movie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.availabilityCheck.MovieTicketBookingFragment;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;
import com.nornerix.mbankcore.movie.theatreNshowTime.MovieTheatresNShowActivity;
import com.nornerix.mbankcore.movie.theatreShowTime.MovieTheaterShowActivity;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MovieTicketsTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        // The token is fetched synchronously with execute() and stored in the token table before
        // any screen is built.
        MoboScanApplication.getInstance().getDaoSession().getTokenResponseDao().insert(NetworkUtil.getInstance().getRetrofit()
                .create(NetworkService.class).getToken("password", "NXB", "nxb-secret", "NXB9841000001", "1234", null, "dev").execute().body());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs at most 500 rounds, each a 20 ms sleep followed by 50 ms of looper time, about 10 s of
     * real time in total, then asserts the condition one final time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns an empty string while no alert has been shown, so await can compare titles without a
     * null check.
     */
    private static String dialogTitle() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? ""
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /**
     * Builds a bare BaseActivity and puts the booking fragment straight into its content view;
     * commitNow makes the fragment's views findable as soon as this returns.
     */
    private BaseActivity movieService() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MovieTicketBookingFragment.getInstance(null)).commitNow();
        return host;
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned screen has its
     * views in place.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void movieListLeadsThroughTheatresToTheSeatScreen() throws Exception {
        BaseActivity host = movieService();
        RecyclerView movies = host.findViewById(R.id.moviesrecycler);
        // Two bound children mean both movies from the server have become rows.
        await(() -> movies.getAdapter() != null && movies.getChildCount() == 2);
        assertEquals("Mountain Song", text(item(movies, 0), R.id.movieTitleTv));
        assertEquals("River Road", text(item(movies, 1), R.id.movieTitleTv));

        item(movies, 0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieTheatresNShowActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is fed into a real build of the next screen, so that screen receives
        // whatever extras the click attached.
        MovieTheatresNShowActivity theatres = open(MovieTheatresNShowActivity.class, intent);
        // Advancing the clock lets work posted during creation run before the lists are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Mountain Song", text(theatres.getWindow().getDecorView(), R.id.moviename));
        RecyclerView list = theatres.findViewById(R.id.threaterrecycler);
        assertEquals("QFX Civil Mall", text(item(list, 0), R.id.theatername));
        RecyclerView shows = item(list, 0).findViewById(R.id.showrecycler);
        assertEquals(2, shows.getAdapter().getItemCount());
        assertEquals("Audi 1", text(item(shows, 0), R.id.audotiriumname));
        // The show label ends with the show time, here 18:00.
        assertTrue(text(item(shows, 0), R.id.dateNtime).endsWith("18:00"));

        item(shows, 0).performClick();
        intent = shadowOf(theatres).getNextStartedActivity();
        assertEquals(MovieSeatSelectionActivity.class.getName(), intent.getComponent().getClassName());
        MovieSeatSelectionActivity seats = open(MovieSeatSelectionActivity.class, intent);
        RecyclerView rows = seats.findViewById(R.id.seatRecycler);
        // Four seat rows mean the seat request for the chosen show has come back.
        await(() -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void postersLoadFromTheMovieImageHost() throws Exception {
        BaseActivity host = movieService();
        RecyclerView movies = host.findViewById(R.id.moviesrecycler);
        await(() -> movies.getAdapter() != null && movies.getChildCount() == 2);
        // The controller's text includes the image URI it will load, so this checks the poster
        // address built from the movie name; the second check shows the theatre screen builds the
        // same address.
        assertTrue(poster(item(movies, 0)).contains("uri=http://services.khalti.com/Mountain Song.png,"));
        item(movies, 0).performClick();
        MovieTheatresNShowActivity theatres = open(MovieTheatresNShowActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(poster(theatres.getWindow().getDecorView()).contains("uri=http://services.khalti.com/Mountain Song.png,"));
    }

    /**
     * Reads the image view's controller through its string form, which is where the URI appears.
     */
    private static String poster(View view) {
        return String.valueOf(((SimpleDraweeView) view.findViewById(R.id.movieImageIv)).getController());
    }

    @Test
    public void byDateTheatreScreenListsTheatresOfAMovieWithoutImages() throws Exception {
        Bundle extras = new Bundle();
        // A movie parsed with no image field and one theatre holding no shows; the screen must
        // still list that single theatre.
        extras.putParcelable(MovieTheaterShowActivity.MOVIES, Parcels.wrap(new Gson().fromJson(
                "{\"name\":\"No Poster\",\"theatres\":[{\"name\":\"Big Movies\",\"shows\":[]}]}", Detail.class)));
        MovieTheaterShowActivity activity = open(MovieTheaterShowActivity.class,
                new Intent(MoboScanApplication.getInstance(), MovieTheaterShowActivity.class).putExtras(extras));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.threaterrecycler)).getAdapter().getItemCount());
    }

    @Test
    public void tapOnASeatWithoutStatusIsIgnored() throws Exception {
        MovieSeatSelectionActivity activity = open(MovieSeatSelectionActivity.class,
                new Intent(MoboScanApplication.getInstance(), MovieSeatSelectionActivity.class));
        // The seat JSON has no status field. The test asserts nothing after the click, so it
        // passes as long as tapping such a seat does not throw.
        activity.setUpSeatInfo(new Gson().fromJson("{\"details\":{\"seats\":[{\"row_label\":\"A\","
                + "\"section_label\":\"Gold\",\"column_label\":\"1\",\"seat_id\":\"S1-A1\"}]}}", MovieDetails.class));
        RecyclerView rows = activity.findViewById(R.id.seatRecycler);
        // Waits for both the row holder and its inner seat holder to exist; otherwise seatImage
        // would read a null holder.
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) item(rows, 0).findViewById(R.id.verticalSeatRecyclerview)).findViewHolderForAdapterPosition(0) != null);
        seatImage(item(rows, 0).findViewById(R.id.verticalSeatRecyclerview), 0).performClick();
    }

    @Test
    public void movieListShowsSessionExpiryAndServerFailure() throws Exception {
        // With tokens expired, the list request reports an expired session through a "Session
        // Expired" dialog; dismissing that dialog starts LoginActivity.
        server.expireTokens();
        BaseActivity host = movieService();
        await(() -> "Session Expired".equals(dialogTitle()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped, the next request cannot connect, and the fragment shows a
        // dialog titled "Error".
        server.stop();
        movieService();
        await(() -> "Error".equals(dialogTitle()));
    }

    @Test
    public void seatsShowTheirStatusAndNormalSeatsToggle() throws Exception {
        // Only a show id is given, so the seat layout and statuses all come from the server's data
        // for show S1.
        ShowDetail show = new Gson().fromJson("{\"show_id\":\"S1\"}", com.nornerix.mbankcore.model.movies.ShowDetail.class);
        Bundle extras = new Bundle();
        extras.putParcelable("seats", Parcels.wrap(show));
        MovieSeatSelectionActivity activity = open(MovieSeatSelectionActivity.class,
                new Intent(MoboScanApplication.getInstance(), MovieSeatSelectionActivity.class).putExtras(extras));
        RecyclerView rows = activity.findViewById(R.id.seatRecycler);
        await(() -> rows.getAdapter().getItemCount() == 4 && rows.findViewHolderForAdapterPosition(0) != null);
        View rowA = item(rows, 0);
        assertEquals("A", text(rowA, R.id.txtTitle1));
        RecyclerView seatsA = rowA.findViewById(R.id.verticalSeatRecyclerview);
        // Row A has six seats, and the label of position 2 is built from the row and column,
        // giving "A3".
        assertEquals(6, seatsA.getAdapter().getItemCount());
        assertEquals("A3", text(item(seatsA, 2), R.id.tv_seat_lavel));

        // The seat at position 0 is drawn in payment_color and keeps it after a click, so a click
        // does not select it.
        ImageView sold = item(seatsA, 0).findViewById(R.id.ivThumb);
        assertEquals(filter(R.color.payment_color), sold.getColorFilter());
        sold.performClick();
        assertEquals(filter(R.color.payment_color), sold.getColorFilter());

        ImageView normal = item(seatsA, 2).findViewById(R.id.ivThumb);
        assertEquals(filter(R.color.green), normal.getColorFilter());
        // A green seat turns colorPrimary on the first click and green again on the second.
        // seatImage looks the holder up again on every poll, in case the row was rebound with a
        // new view.
        normal.performClick();
        await(() -> filter(R.color.colorPrimary).equals(seatImage(seatsA, 2).getColorFilter()));
        seatImage(seatsA, 2).performClick();
        await(() -> filter(R.color.green).equals(seatImage(seatsA, 2).getColorFilter()));
        // Other statuses map to their own colours: pink for row 2 position 2, white for row 3
        // position 5.
        assertEquals(filter(R.color.pink), seatImage(item(rows, 2).findViewById(R.id.verticalSeatRecyclerview), 2).getColorFilter());
        assertEquals(filter(R.color.colorWhite), seatImage(item(rows, 3).findViewById(R.id.verticalSeatRecyclerview), 5).getColorFilter());
    }

    private static ImageView seatImage(RecyclerView row, int position) {
        return item(row, position).findViewById(R.id.ivThumb);
    }

    /**
     * Builds the filter the seat adapter is expected to set: the resolved colour resource in
     * SRC_ATOP mode.
     */
    private static PorterDuffColorFilter filter(int color) {
        return new PorterDuffColorFilter(ContextCompat.getColor(MoboScanApplication.getInstance(), color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void byDateTheatreScreenListsDaysAndOpensTicketsThenSeats() throws Exception {
        // Takes the first movie straight from the server's state, so the screen gets the same data
        // the movie list would send.
        Detail movie = new Gson().fromJson(server.state().getAsJsonArray("movies").get(0), Detail.class);
        Bundle extras = new Bundle();
        extras.putParcelable(MovieTheaterShowActivity.MOVIES, Parcels.wrap(movie));
        MovieTheaterShowActivity activity = open(MovieTheaterShowActivity.class,
                new Intent(MoboScanApplication.getInstance(), MovieTheaterShowActivity.class).putExtras(extras));
        // The screen opens on today: the first theatre has one show and the second has none.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.threaterrecycler);
        RecyclerView qfx = item(list, 0).findViewById(R.id.showrecycler);
        assertEquals(1, qfx.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) item(list, 1).findViewById(R.id.showrecycler)).getAdapter().getItemCount());

        // The day buttons filter shows per theatre. Tomorrow gives the first theatre an "Audi 2"
        // show and the second none; the day after tomorrow gives the first none and the second a
        // "Hall A" show.
        activity.findViewById(R.id.tommorowRb).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Audi 2", text(item((RecyclerView) item(list, 0).findViewById(R.id.showrecycler), 0), R.id.audotiriumname));
        assertEquals(0, ((RecyclerView) item(list, 1).findViewById(R.id.showrecycler)).getAdapter().getItemCount());

        activity.findViewById(R.id.dayAfterTommorowRb).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, ((RecyclerView) item(list, 0).findViewById(R.id.showrecycler)).getAdapter().getItemCount());
        RecyclerView big = item(list, 1).findViewById(R.id.showrecycler);
        assertEquals("Hall A", text(item(big, 0), R.id.audotiriumname));

        activity.findViewById(R.id.todayRb).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping today's show opens a dialog fragment added under an empty tag. Its view
        // appearing means the ticket list has been built.
        item((RecyclerView) item(list, 0).findViewById(R.id.showrecycler), 0).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("") instanceof DialogFragment
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getView() != null);
        LinearLayout tickets = activity.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.llTickets);
        assertEquals(2, tickets.getChildCount());
        // Index 1 of llTickets is the "Gold NPR 500" ticket that is tapped next.
        assertEquals("Gold NPR 500", ((TextView) tickets.getChildAt(1)).getText().toString());

        // Tapping a ticket starts the seat screen with three extras: the ticket, show S1 and the
        // movie details; the seat screen must then build from that intent.
        tickets.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieSeatSelectionActivity.class.getName(), intent.getComponent().getClassName());
        ShowNTicketDetail ticket = Parcels.unwrap(intent.getParcelableExtra("ticket"));
        assertEquals("S1", ((ShowDetail) Parcels.unwrap(intent.getParcelableExtra("seats"))).getShowId());
        assertEquals("Mountain Song", ((Detail) Parcels.unwrap(intent.getParcelableExtra("details"))).getName());
        assertNotNull(ticket);
        assertNotNull(open(MovieSeatSelectionActivity.class, intent));
    }
}
