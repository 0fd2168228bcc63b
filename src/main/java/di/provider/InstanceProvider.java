package di.provider;

import dagger.Lazy;

/**
 * A provider that always returns the instance it was created with.
 */
public final class InstanceProvider<T> implements InjectableProvider<T>, Lazy<T> {
    // Creates an instance holding null; the result is not kept.
    static {
        new InstanceProvider<>(null);
    }

    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        // Every call returns the same reference given to the constructor, including null.
        return value;
    }
}
