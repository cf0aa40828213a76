package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers; kind 3: the fragment's activity, as the ViewModelStoreOwner of activity-scoped view
 * models.
 */
public final class o0_2 implements Function0<Object> {
    public final int a;
    public final Object b;

    public o0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        if (a == 3) {
            return ((Fragment) b).requireActivity();
        }
        return null;
    }
}
