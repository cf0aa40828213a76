package y0;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observers; kind 1 passes each value to the function it holds.
 */
public final class l_2 implements Observer<Object> {
    public final int a;
    public final Object b;

    public l_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        if (a == 1) {
            ((Function1<Object, ?>) b).invoke(value);
        }
    }
}
