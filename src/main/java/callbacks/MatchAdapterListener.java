package callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.galrotia.sports.tips.fragments.MatchFragment;
import com.galrotia.sports.tips.fragments.ResultFragment;
import com.galrotia.sports.tips.models.Match;

import most.betruth.crfun.R;

import viewmodel.ResultViewModel;

/**
 * A tapped row's match goes into the activity-scoped ResultViewModel and ResultFragment opens on
 * the back stack, so back returns to the list.
 */
public final class MatchAdapterListener {
    public final MatchFragment fragment;

    public MatchAdapterListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    public final void onMatchClicked(Match match) {
        new ViewModelProvider(fragment.requireActivity()).get(ResultViewModel.class).match = match;
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new ResultFragment())
                .addToBackStack(null)
                .commit();
    }
}
