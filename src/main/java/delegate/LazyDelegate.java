package delegate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The view model of the given class, made on the first getValue() from the ViewModelStoreOwner that
 * the producer gives, then kept.
 */
public final class LazyDelegate {
    public final Class<? extends ViewModel> type;
    public final Function0<?> producer;
    public ViewModel value;

    public LazyDelegate(Class<? extends ViewModel> type, Function0<?> producer) {
        this.type = type;
        this.producer = producer;
    }

    public final ViewModel getValue() {
        if (value == null) {
            value = new ViewModelProvider((ViewModelStoreOwner) producer.invoke()).get(type);
        }
        return value;
    }
}
