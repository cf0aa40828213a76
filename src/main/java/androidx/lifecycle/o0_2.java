package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers; kind 3: the fragment's activity, as the ViewModelStoreOwner of activity-scoped view
 * models.
 */
public final class o0_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public o0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            return ((Fragment) target).requireActivity();
        }
        return null;
    }
}
