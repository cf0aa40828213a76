/*
 * Shows a list of matches. onCreateView inflates fragment_match and builds a binding from five
 * required views. onViewCreated fills an activity-scoped MatchViewModel with a fixed list,
 * observes it for the life of the view, attaches a MatchAdapter to the RecyclerView, and wires a
 * click listener and a back-press callback. Because onViewCreated reads binding.c and binding.d,
 * it depends on onCreateView having returned normally. The adapter is created anew, and the list
 * republished, each time the view is created.
 */
package com.galrotia.sports.tips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.MatchAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FunctionObserver;
import callbacks.MatchAdapterListener;
import callbacks.MatchFragmentCallback;

import com.google.android.material.datepicker.n_2;
import com.galrotia.sports.tips.models.Match;

import h.w_2;

import java.util.Arrays;
import java.util.List;

import most.betruth.crfun.R;

import viewmodels.MatchViewModel;

public final class MatchFragment extends Fragment {

    /**
     * Set only at the successful end of onCreateView; a missing view throws before it is assigned.
     */
    public w_2 binding;
    public MatchViewModel viewModel;
    public MatchAdapter adapter;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        // missingId moves to the next id just before each lookup, so when a lookup returns null
        // the exception names that first missing id. With all five views present, the chain never
        // reaches the throw.
        int missingId = R.id.btn_match;
        ImageView btnMatch = (ImageView) m_2.E(view, R.id.btn_match);
        if (btnMatch != null) {
            missingId = R.id.btn_privacy;
            ImageView btnPrivacy = (ImageView) m_2.E(view, R.id.btn_privacy);
            if (btnPrivacy != null) {
                missingId = R.id.match_viewer;
                RecyclerView matchViewer = (RecyclerView) m_2.E(view, R.id.match_viewer);
                if (matchViewer != null) {
                    missingId = R.id.top_background;
                    LinearLayout topBackground = (LinearLayout) m_2.E(view, R.id.top_background);
                    if (topBackground != null) {
                        missingId = R.id.top_menu;
                        LinearLayout topMenu = (LinearLayout) m_2.E(view, R.id.top_menu);
                        if (topMenu != null) {
                            // The cast requires fragment_match's root to be a ConstraintLayout,
                            // otherwise a ClassCastException is thrown.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new w_2(root, btnMatch, btnPrivacy, matchViewer, topBackground, topMenu);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown as a NullPointerException carrying the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        // Scoped to the host activity, so the same MatchViewModel instance survives this
        // fragment's view being recreated. requireActivity throws when the fragment is not
        // attached.
        this.viewModel = new ViewModelProvider(requireActivity())
                .get(MatchViewModel.class);

        this.adapter = new MatchAdapter(
                new MatchAdapterListener(this)
        );

        // Twelve hard-coded entries built by Arrays.asList, which is a fixed-size list backed by
        // the array, so add or remove on it throws UnsupportedOperationException.
        final List<Match> matchList = Arrays.asList(

                new Match("Sevilla", "PSV", R.drawable.ic_icon_sevilla, R.drawable.ic_icon_psg,
                        2, 1, 1, 2, 1, 1, 0, 0, 0, 0, 4.5, 3.5, 3.75, 1.96, 3.75, "40%", "20%",
                        "11.01.2024", "18:45"),

                new Match("Galatasaray", "Manchester United", R.drawable.ic_icon_galatasaray,
                        R.drawable.ic_icon_manchester_united,
                        0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 1.5, 0.5, 5.22, 4.3, 5.22, "0%", "0%",
                        "17.01.2024", "13:30"),

                new Match("Benfica", "Inter", R.drawable.ic_icon_benfica, R.drawable.ic_icon_inter,
                        3, 1, 2, 1, 1, 0, 0, 0, 0, 2, 4.5, 3.5, 2.40, 3.75, 4.56, "60%", "10%",
                        "11.02.2024", "12:00"),

                new Match("Braga", "Union Berlin", R.drawable.ic_icon_braga, R.drawable.ic_icon_union_berlin,
                        0, 0, 0, 1, 0, 1, 0, 2, 0, 0, 2.5, 1.5, 5.50, 4.23, 3.8, "0%", "16.67%",
                        "13.02.2024", "20:45"),

                new Match("Bayern Munich", "Copenhagen",
                        R.drawable.ic_icon_bayern_munchen, R.drawable.ic_icon_copenhagen,
                        0, 0, 0, 2, 0, 2, 1, 2, 0, 0, 2.5, 3.5, 6.71, 3.65, 2.10, "0%", "50%",
                        "02.02.2024", "23:00"),

                new Match("Real Sociedad", "Salzburg", R.drawable.ic_icon_real_sociedad,
                        R.drawable.ic_icon_red_bull_salzburg,
                        2, 1, 1, 3, 1, 2, 0, 0, 0, 1, 5.5, 4.5, 6.80, 5.50, 4.78, "66.6%", "37.5%",
                        "21.03.2024", "18:10"),

                new Match("Arsenal", "Lorient", R.drawable.ic_icon_arsenal, R.drawable.ic_icon_lorient,
                        3, 1, 2, 3, 1, 2, 0, 0, 0, 0, 6.5, 5.5, 2.98, 1.56, 2.98, "100%", "60%",
                        "16.03.2024", "20:45"),

                new Match("Real Madrid", "Napoli", R.drawable.ic_icon_real_madrid, R.drawable.ic_icon_neapel,
                        2, 1, 1, 1, 1, 0, 0, 1, 0, 0, 3.5, 2.5, 3.20, 4.80, 5.45, "20%", "20%",
                        "19.03.2024", "19:30"),

                new Match("Shakhtar Donetsk", "Antwerp", R.drawable.ic_icon_shakhtar,
                        R.drawable.ic_icon_royal_antwerp,
                        1, 0, 1, 2, 0, 2, 2, 0, 1, 0, 3.5, 2.5, 7.8, 6.33, 4.45, "14.3%", "20%",
                        "27.04.2024", "00:45"),

                new Match("Lazio", "Celtic", R.drawable.ic_icon_lazio, R.drawable.ic_icon_celtic,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1.5, 0.5, 3.78, 2.10, 3.75, "0%", "0%",
                        "22.05.2024", "18:00"),

                new Match("PSV", "Newcastle", R.drawable.ic_icon_psg, R.drawable.ic_icon_newcastle,
                        1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 2.5, 1.5, 4.22, 3.90, 4.22, "25%", "50%",
                        "16.06.2024", "23:00"),

                new Match("Young Boys", "Red Star Belgrade", R.drawable.ic_icon_young_boys,
                        R.drawable.ic_icon_crvena_zvezda,
                        0, 0, 0, 3, 0, 3, 0, 0, 0, 1, 4.5, 3.5, 7.88, 5.85, 2.5, "0%", "43%",
                        "16.06.2024", "17:40")
        );

        // Every view creation overwrites the stored list with these same entries.
        viewModel.matches.setValue(matchList);

        // The view lifecycle owner only exists while the fragment has a view
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observing with the view's owner stops delivery once the view is destroyed. A newly
        // active observer still receives the list set just above, since LiveData hands the latest
        // value to it.
        viewModel.matches.observe(viewLifecycleOwner, new FunctionObserver(1, new MatchFragmentCallback(this, 0)));

        ((RecyclerView) binding.d).setAdapter(adapter);
        ((RecyclerView) binding.d).setMotionEventSplittingEnabled(false);

        ((ImageView) binding.c).setOnClickListener(new n_2(4, this));

        // Uses the activity's back-press dispatcher with a second MatchFragmentCallback, built
        // with 1 where the observer's uses 0.
        m_2.d(requireActivity().getOnBackPressedDispatcher(), this,
                new MatchFragmentCallback(this, 1));
    }

}
