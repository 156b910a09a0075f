/*
 * newInstance stores two JSON strings in the arguments; onCreateView parses them with Gson into a
 * ShowNTicketDetail and a Detail, shows the movie name and adds one tappable row per ticket
 * showing its name and price. A tap passes that Ticket to the listener set through
 * setOnDialogSelectionListener; the fragment does not dismiss itself.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.Ticket;

/**
 * Ticket-type dialog of one show. The show's tickets and the movie arrive as Gson JSON strings;
 * tapping a ticket hands it to the listener.
 */
public class SeatTypeFragment extends DialogFragment {
    private static final String SHOW_N_TICKET = "show_n_ticket";
    private static final String MOVIE = "movie";
    /**
     * Not kept in the arguments, so a fragment recreated by the system has no listener until one
     * is set again.
     */
    private OnDialogSelectionListener listener;

    /**
     * The strings must be Gson JSON of a ShowNTicketDetail and a Detail, since onCreateView parses
     * them back into those types.
     */
    public static SeatTypeFragment newInstance(String showNTicketDetail, String movieDetail) {
        SeatTypeFragment fragment = new SeatTypeFragment();
        Bundle args = new Bundle();
        args.putString(SHOW_N_TICKET, showNTicketDetail);
        args.putString(MOVIE, movieDetail);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDialogSelectionListener(OnDialogSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_type, container, false);
        ShowNTicketDetail showNTicketDetail = new Gson().fromJson(getArguments().getString(SHOW_N_TICKET), ShowNTicketDetail.class);
        Detail detail = new Gson().fromJson(getArguments().getString(MOVIE), Detail.class);
        ((TextView) view.findViewById(R.id.tvMovieName)).setText(detail.getName());
        LinearLayout llTickets = view.findViewById(R.id.llTickets);
        for (final Ticket ticket : showNTicketDetail.getTickets()) {
            // Inflated against llTickets with attachToRoot false so it gets that parent's layout
            // params, then attached by addView below.
            TextView textView = (TextView) inflater.inflate(R.layout.item_ticket_type, llTickets, false);
            textView.setText(getString(R.string.ticket_type_price, ticket.getName(), ticket.getPrice()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time; with no listener the tap does nothing.
                    if (listener != null) {
                        listener.onTicketSelected(ticket);
                    }
                }
            });
            llTickets.addView(textView);
        }
        return view;
    }

    public interface OnDialogSelectionListener {
        void onTicketSelected(Ticket ticket);
    }
}
