package callbacks;

import com.galrotia.sports.tips.fragments.MatchFragment;
import com.galrotia.sports.tips.models.Match;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MatchFragment's callbacks: kind 0 hands the observed match list to the adapter, kind 1 (back
 * pressed on the match list) finishes the activity.
 */
public final class MatchFragmentCallback implements Function1<Object, Unit> {
    public final MatchFragment fragment;
    public final int kind;

    public MatchFragmentCallback(MatchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Object value) {
        if (kind == 0) {
            fragment.adapter.setMatches((List<Match>) value);
        } else if (kind == 1) {
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
