/*
 * Adapts a LiveData Observer to a Kotlin function chosen by kind.
 */
package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observers; kind 1 passes each value to the function it holds.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public FunctionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        // Any other kind drops the value; for kind 1 target must be a Function1 or the cast
        // throws.
        if (kind == 1) {
            ((Function1<Object, ?>) target).invoke(value);
        }
    }
}
