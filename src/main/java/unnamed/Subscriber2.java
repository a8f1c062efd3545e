package unnamed;

import org.reactivestreams.Subscription;

/**
 * Callbacks for one subscription: the handle, each item, failure and completion.
 */
public interface Subscriber2<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T t);
    void onError(Throwable t);
    void onComplete();
}
