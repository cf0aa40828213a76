package runtime;

/**
 * The class reference that LazyDelegate makes its view model of.
 */
public final class ClassReferences {

    private ClassReferences() {
    }

    public static <T> Class<T> of(Class<T> type) {
        return type;
    }
}
