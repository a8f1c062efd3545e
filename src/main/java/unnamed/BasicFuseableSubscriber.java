package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base subscriber relaying to downstream. upstream is the subscription, qs its queue view when it
 * has one, done marks termination, and sourceMode holds the accepted mode.
 */
public abstract class BasicFuseableSubscriber<T, R> implements Subscriber<T>, QueueSubscription<R> {
    protected final Subscriber<? super R> downstream;
    protected Subscription upstream;
    protected QueueSubscription<T> qs;
    protected boolean done;
    protected int sourceMode;

    public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {

            upstream = s;

            if (s instanceof QueueSubscription) {
                // qs stays null when s is not a QueueSubscription, and transitiveBoundaryFusion() then
                // returns 0.
                this.qs = (QueueSubscription<T>) s;
            }

            // upstream and qs are stored before downstream.onSubscribe(this) because downstream may
            // call request, cancel or transitiveBoundaryFusion from inside onSubscribe, and those read
            // upstream and qs.
            if (beforeDownstream()) {

                downstream.onSubscribe(this);

                afterDownstream();
            }
        }
    }

    protected boolean beforeDownstream() {
        return true;
    }

    protected void afterDownstream() {

    }

    @Override
    public void onComplete() {
        // done lets only the first terminal signal through; a later error goes to RxJavaPlugins.onError instead.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Upstream is cancelled before onError so it stops emitting toward a terminated
        // downstream.
        upstream.cancel();
        onError(t);
    }

    // Passes the requested mode on to the upstream queue unless bit 4 is set
    protected final int transitiveBoundaryFusion(int mode) {
        QueueFuseable<T> qs = this.qs;
        // For example, mode 6 has bit 4 set and returns 0 without asking qs; a result of 0 leaves
        // sourceMode unchanged.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return qs.isEmpty();
    }

    @Override
    public void clear() {
        qs.clear();
    }

}
