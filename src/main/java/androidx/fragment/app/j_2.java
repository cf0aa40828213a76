package androidx.fragment.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handlers; kind 3: back on the start screen finishes the activity.
 */
public final class j_2 implements Function1<Object, Unit> {
    public final int a;
    public final Object b;

    public j_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Unit invoke(Object callback) {
        if (a == 3) {
            ((Fragment) b).requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
