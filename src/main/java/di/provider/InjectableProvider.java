package di.provider;

import javax.inject.Provider;

/**
 * A provider type, implemented by {@link InstanceProvider}.
 */
public interface InjectableProvider<T> extends Provider<T> {

}
