package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Base subscriber relaying to b. c is the upstream, d its queue view when it has one, e marks
 * termination, and f holds the accepted mode.
 */
public abstract class i40<T, R> implements jy0<T>, nk5<R> {
    protected final jy0<? super R> b;
    protected z37 c;
    protected nk5<T> d;
    protected boolean e;
    protected int f;

    public i40(jy0<? super R> b) {
        this.b = b;
    }

    @Override
    public final void a(z37 s) {
        if (SubscriptionHelper.m(c, s)) {

            c = s;

            if (s instanceof nk5) {
                // d stays null when s is not an nk5, and f() then returns 0.
                this.d = (nk5<T>) s;
            }

            // c and d are stored before b.a(this) because downstream may call i, cancel or f from
            // inside a, and those read c and d.
            if (d()) {

                b.a(this);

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
        // e lets only the first terminal signal through; a later error goes to q86.s instead.
        if (e) {
            return;
        }
        e = true;
        b.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (e) {
            q86.s(t);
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
        iw1.b(t);
        // Upstream is cancelled before onError so it stops emitting toward a terminated
        // downstream.
        c.cancel();
        onError(t);
    }

    // Passes the requested mode on to the upstream queue unless bit 4 is set
    protected final int f(int mode) {
        mk5 qs = this.d;
        // For example, mode 6 has bit 4 set and returns 0 without asking d; a result of 0 leaves f
        // unchanged.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.b(mode);
            if (m != 0) {
                f = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void i(long n) {
        c.i(n);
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
