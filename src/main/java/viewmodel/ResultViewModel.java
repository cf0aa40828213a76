package viewmodel;

import androidx.lifecycle.ViewModel;

import com.galrotia.sports.tips.models.Match;

/**
 * Holds the match that ResultFragment shows; MatchAdapterListener sets it when a row is tapped.
 */
public final class ResultViewModel extends ViewModel {
    public Match match;
}
