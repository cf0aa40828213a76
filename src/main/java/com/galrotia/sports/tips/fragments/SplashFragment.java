package com.galrotia.sports.tips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.n_2;

import callbacks.SplashFragmentCallback;

import holder.FragmentSplashBinding;

import runtime.Checks;

import most.betruth.crfun.R;

/**
 * Start screen whose layout needs only btn_start. onViewCreated wires that button and registers a back
 * handler.
 */
public final class SplashFragment extends Fragment {

    public FragmentSplashBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_splash, group, false);
        MaterialButton materialButton = (MaterialButton) m_2.E(inflate, R.id.btn_start);
        if (materialButton != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            // The button is stored as the binding's child field, which onViewCreated casts back to
            // MaterialButton. A MaterialButton must be passed here.
            this.binding = new FragmentSplashBinding(root, 12, materialButton);
            Checks.checkValue("getRoot(...)", root);
            return root;
        }
        // Reached only when btn_start is absent. The message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.btn_start)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Checks.checkParameter("view", view);

        FragmentSplashBinding binding = this.binding;
        // onViewCreated depends on the binding from onCreateView. throw null ends the branch even if throwUninitialized
        // returns.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        n_2 clickListener = new n_2(7, this);
        ((MaterialButton) binding.child).setOnClickListener(clickListener);

        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this must run while attached.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Checks.checkValue("<get-onBackPressedDispatcher>(...)", dispatcher);

        // Registers a back-press callback bound to this fragment's lifecycle
        m_2.d(dispatcher, this, new SplashFragmentCallback(3, this));
    }
}
