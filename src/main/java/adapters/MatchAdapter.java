/*
 * Shows a list of Match objects in a RecyclerView, one inflated item_match row per match.
 * setMatches swaps in a new list and redraws, onCreateViewHolder inflates a row whose ViewHolder
 * looks up its six views once, and onBindViewHolder fills those views from the match at that
 * position and wires the row's tap to the listener. Until setMatches is first called the list is
 * empty, so no rows appear.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.MatchAdapterListener;

import com.galrotia.sports.tips.models.Match;

import java.util.Collections;
import java.util.List;

import most.betruth.crfun.R;

/**
 * A row each match: both logos, both names, date and time. A tap hands the match to the listener.
 */
public final class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {
    public final MatchAdapterListener listener;
    /**
     * Starts as the shared immutable empty list so getItemCount returns 0 before any data arrives;
     * setMatches stores the caller's list itself rather than a copy.
     */
    public List<Match> matches = Collections.emptyList();

    public MatchAdapter(MatchAdapterListener listener) {
        this.listener = listener;
    }

    public final void setMatches(List<Match> matches) {
        this.matches = matches;
        // A full refresh with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Match match = matches.get(position);
        holder.teamImageOne.setImageResource(match.getTeamOneImage());
        holder.teamImageTwo.setImageResource(match.getTeamTwoImage());
        holder.teamNameOne.setText(match.getTeamOneName());
        holder.teamNameTwo.setText(match.getTeamTwoName());
        holder.date.setText(match.getDate());
        holder.time.setText(match.getTime());
        // Set on every bind because holders are reused: the lambda captures this position's match,
        // so a recycled row reports its new match.
        holder.itemView.setOnClickListener(view -> listener.onMatchClicked(match));
    }

    @Override
    public final int getItemCount() {
        return matches.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView teamImageOne;
        public final ImageView teamImageTwo;
        public final TextView teamNameOne;
        public final TextView teamNameTwo;
        public final TextView date;
        public final TextView time;

        public ViewHolder(View view) {
            super(view);
            teamImageOne = view.findViewById(R.id.iv_team_image_one);
            teamImageTwo = view.findViewById(R.id.iv_team_image_two);
            teamNameOne = view.findViewById(R.id.tv_team_name_one);
            teamNameTwo = view.findViewById(R.id.tv_team_name_two);
            date = view.findViewById(R.id.tv_date);
            time = view.findViewById(R.id.tv_clock);
        }
    }
}
