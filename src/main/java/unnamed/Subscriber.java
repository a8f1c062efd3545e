package unnamed;

import org.reactivestreams.Subscription;

/**
 * Copy of reactive-streams' org.reactivestreams.Subscriber: callbacks for one subscription: the handle, each item,
 * failure and completion.
 */
public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T t);
    void onError(Throwable t);
    void onComplete();
}
