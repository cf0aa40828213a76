/*
 * Inflates fragment_privacy, checks that six views are present and keeps them in a c4 binding,
 * then attaches a listener to binding.b once the view exists.
 */
package com.galrotia.sports.tips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.n_2;

import h.c4;

import most.betruth.crfun.R;

/**
 * Static screen whose only wired action is the single click listener set in onViewCreated.
 */
public final class PrivacyFragment extends Fragment {
    /**
     * Assigned only when every lookup succeeds; onViewCreated reads binding.b from it.
     */
    public c4 binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first view whose lookup returned null. For instance, a layout lacking layout_title stops
        // there and reports that id.
        int missingId = R.id.btn_match;
        ImageView btnMatch = (ImageView) m_2.E(view, R.id.btn_match);
        if (btnMatch != null) {
            missingId = R.id.btn_privacy;
            ImageView btnPrivacy = (ImageView) m_2.E(view, R.id.btn_privacy);
            if (btnPrivacy != null) {
                missingId = R.id.layout_title;
                LinearLayout layoutTitle = (LinearLayout) m_2.E(view, R.id.layout_title);
                if (layoutTitle != null) {
                    missingId = R.id.top_background;
                    LinearLayout topBackground = (LinearLayout) m_2.E(view, R.id.top_background);
                    if (topBackground != null) {
                        missingId = R.id.top_menu;
                        LinearLayout topMenu = (LinearLayout) m_2.E(view, R.id.top_menu);
                        if (topMenu != null) {
                            missingId = R.id.win_card;
                            CardView winCard = (CardView) m_2.E(view, R.id.win_card);
                            if (winCard != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new c4(root, btnMatch, btnPrivacy, layoutTitle, topBackground, topMenu,
                                        winCard);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView returned the root, so binding is already set; n_2 receives 5 and
     * this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) binding.b).setOnClickListener(
                new n_2(5, this)
        );
    }

}
