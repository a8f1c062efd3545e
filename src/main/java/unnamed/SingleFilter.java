/*
 * Turns a Single into a Maybe that emits the value only when a ThrowingPredicate accepts it.
 * subscribeActual() subscribes a FilterObserver to the source. The observer passes itself
 * downstream as the Disposable and forwards errors unchanged. On success it calls onSuccess,
 * onComplete or onError, depending on the predicate's result.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter<T> extends Maybe<T> {

    final SingleSource<T> source;
    final ThrowingPredicate<? super T> predicate;

    public SingleFilter(SingleSource<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    static final class FilterObserver<T> implements SingleObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final ThrowingPredicate<? super T> predicate;

        Disposable upstream;

        FilterObserver(MaybeObserver<? super T> observer, ThrowingPredicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            Disposable d = upstream;
            // DISPOSED is stored before the upstream is disposed, so isDisposed() reports true
            // from then on.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, and a repeated onSubscribe is disposed
            // and not forwarded downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        // Emits the value only if it passes the predicate, otherwise completes empty
        @Override
        public void onSuccess(T value) {
            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown. Any other predicate
                // failure becomes onError, so the downstream never sees both a value and an error.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            if (b) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }
    }
}
