package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galrotia.sports.tips.models.Match;

import java.util.List;

/**
 * Holds the match list that MatchFragment shows; activity-scoped, so it outlives the list's view.
 */
public final class MatchViewModel extends ViewModel {
    public final MutableLiveData<List<Match>> matches = new MutableLiveData<>();
}
