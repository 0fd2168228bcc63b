package di.provider;

/**
 * A provider type, implemented by {@link InstanceProvider}.
 */
public interface InjectableProvider<T> extends f0.a.a<T> {

}
