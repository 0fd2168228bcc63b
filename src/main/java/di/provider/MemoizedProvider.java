package di.provider;

import dagger.Lazy;
import javax.inject.Provider;

/** A provider that memoizes the value from a delegate provider and returns that same value on every call. */
@SuppressWarnings("rawtypes")
public final class MemoizedProvider<T> implements Provider<T>, Lazy<T> {

  /** Returns a provider that memoizes the value retrieved from {@code delegate}; a delegate that already memoizes is returned as is. */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    return (delegate instanceof MemoizedProvider) ? delegate : new MemoizedProvider<T>(delegate);
  }

  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;

  public volatile Provider<T> delegate;

  public MemoizedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // The volatile field is read once into a local, so after the value is set each call costs a
    // single volatile read.
    Object inst = instance;
    if (inst == UNINITIALIZED) {
      synchronized (this) {
        inst = instance;
        // Check again under the lock, because another thread may have stored the value while this
        // one waited.
        if (inst == UNINITIALIZED) {
          inst = delegate.get();
          // Java locks are reentrant, so a delegate that calls back into get() stores first; a
          // different object then throws.
          checkRecursion(instance, inst);
          instance = inst;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) inst;
  }

  public static Object checkRecursion(Object current, Object next) {
    boolean isAlreadyInitialized = current != UNINITIALIZED;
    // Compared by identity, so an equal but distinct result still throws.
    if (isAlreadyInitialized && current != next) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + current
              + " & "
              + next
              + ". This is likely due to a "
              + "circular dependency.");
    }

    return next;
  }
}
