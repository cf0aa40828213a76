/*
 * Ends the activity when back is pressed on the start screen, for back handlers that m_2.d
 * registers.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handlers; kind 3: back on the start screen finishes the activity.
 */
public final class SplashFragmentCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public SplashFragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object callback) {
        // The passed callback is ignored; other kinds just return Unit, and kind 3 needs a
        // Fragment target.
        if (kind == 3) {
            ((Fragment) target).requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
