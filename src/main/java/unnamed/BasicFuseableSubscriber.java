package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base subscriber relaying to b. c is the upstream, d its queue view when it has one, e marks
 * termination, and f holds the accepted mode.
 */
public abstract class BasicFuseableSubscriber<T, R> implements Subscriber<T>, QueueSubscription<R> {
    protected final Subscriber<? super R> b;
    protected Subscription c;
    protected QueueSubscription<T> d;
    protected boolean e;
    protected int f;

    public BasicFuseableSubscriber(Subscriber<? super R> b) {
        this.b = b;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(c, s)) {

            c = s;

            if (s instanceof QueueSubscription) {
                // d stays null when s is not a QueueSubscription, and f() then returns 0.
                this.d = (QueueSubscription<T>) s;
            }

            // c and d are stored before b.onSubscribe(this) because downstream may call request, cancel
            // or f from inside onSubscribe, and those read c and d.
            if (d()) {

                b.onSubscribe(this);

                c();
            }
        }
    }

    protected boolean d() {
        return true;
    }

    protected void c() {

    }

    @Override
    public void onComplete() {
        // e lets only the first terminal signal through; a later error goes to RxJavaPlugins.onError instead.
        if (e) {
            return;
        }
        e = true;
        b.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (e) {
            RxJavaPlugins.onError(t);
            return;
        }
        e = true;
        b.onError(t);
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final void e(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Upstream is cancelled before onError so it stops emitting toward a terminated
        // downstream.
        c.cancel();
        onError(t);
    }

    // Passes the requested mode on to the upstream queue unless bit 4 is set
    protected final int f(int mode) {
        QueueFuseable<T> qs = this.d;
        // For example, mode 6 has bit 4 set and returns 0 without asking d; a result of 0 leaves f
        // unchanged.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                f = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        c.request(n);
    }

    @Override
    public void cancel() {
        c.cancel();
    }

    @Override
    public boolean isEmpty() {
        return d.isEmpty();
    }

    @Override
    public void clear() {
        d.clear();
    }

}
