package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrotia.sports.tips.fragments.MatchFragment;
import com.galrotia.sports.tips.fragments.PrivacyFragment;

import most.betruth.crfun.R;

/**
 * The screens' click listeners; kind picks what a click on the target fragment's view does.
 */
public final class n_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = (Fragment) target;
        switch (kind) {
            case 4: // match list -> privacy
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyFragment()).commit();
                break;
            case 5: // privacy -> match list
            case 7: // start -> match list
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new MatchFragment()).commit();
                break;
            case 6: // result -> the match list it was opened from
                fragment.getParentFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
}
