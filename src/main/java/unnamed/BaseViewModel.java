/*
 * Base view model that carries UI events from subclasses to the screen through RxJava subjects.
 * Subclasses push values with onNext or helpers such as postMessage and showLoading, and views
 * subscribe through the observe methods, each of which delivers on the Android main thread.
 * Loading and alert state live in BehaviorSubjects, so a late subscriber first gets the latest
 * value. The other streams are PublishSubjects and drop anything emitted before a subscription
 * exists.
 */
package unnamed;

import android.util.Pair;

import com.valvavan.base.models.AddFragmentModel;
import com.valvavan.base.models.BaseStatus;
import com.valvavan.base.models.FinishActivityModel;
import com.valvavan.base.models.StartActivityModel;
import com.valvavan.rennenia.ui.ValvavanApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class BaseViewModel extends androidx.databinding.BaseObservable {

    /**
     * Subclasses add their subscriptions here. disposeAll clears it, which disposes them but
     * leaves the container usable for new ones.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    protected final PublishSubject<StartActivityModel> startActivitySubject
            = PublishSubject.create();

    protected final PublishSubject<AddFragmentModel> addFragmentSubject
            = PublishSubject.create();

    @Deprecated
    protected final PublishSubject<androidx.fragment.app.DialogFragment> fragmentSubject
            = PublishSubject.create();

    protected final BehaviorSubject<Pair<Boolean, androidx.fragment.app.DialogFragment>> fragmentVisibilitySubject
            = BehaviorSubject.create();

    protected final PublishSubject<FinishActivityModel> finishActivitySubject
            = PublishSubject.create();

    /**
     * Starts at false, so a view that subscribes before any showLoading call is told that loading
     * is off.
     */
    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);

    private PublishSubject<Boolean> refreshSubject = PublishSubject.create();

    private PublishSubject<ChildResult> messageSubject = PublishSubject.create();

    /**
     * Starts as (false, 0) and each subscriber gets the current pair on subscription. hideAlert
     * replaces it with a pair whose second value is null.
     */
    private BehaviorSubject<Pair<Boolean, Integer>> alertSubject = BehaviorSubject.createDefault(new Pair<>(false, 0));

    protected final PublishSubject<BaseStatus> statusSubject = PublishSubject.create();

    public BaseViewModel() {
    }

    public void showError(Throwable error) {
        // Posts the error as a type_error message with drawable 0, then turns loading and alert
        // off so neither stays on screen over the message.
        postMessage("type_error", ErrorMapper.toMessage(error), 0);
        hideLoading();
        hideAlert();
    }

    protected void postMessage(String type, String text, int drawable) {
        messageSubject.onNext(new ChildResult.Message(type, text, drawable));
    }

    public Observable<StartActivityModel> observeStartActivity() {
        return startActivitySubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AddFragmentModel> observeAddFragment() {
        return addFragmentSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public void disposeAll() {
        disposables.clear();
    }

    protected ValvavanApplication getValvavanApplication() {
        return ValvavanApplication.getInstance2();
    }

    /**
     * Builds the injector from the application singleton's app component, so the application
     * instance must be available when this is called.
     */
    protected ViewModelInjector createComponent() {
        return DaggerViewModelInjector.builder()
                .appComponent(getValvavanApplication().getAppComponent())
                .build();
    }

    @Deprecated
    public void hideLoading() {
        loadingSubject.onNext(false);
    }

    @Deprecated
    public final void showLoading() {
        loadingSubject.onNext(true);
    }

    protected void hideAlert() {
        alertSubject.onNext(new Pair<>(false, null));
    }

    public Observable<Boolean> observeLoading() {
        return loadingSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChildResult> observeMessage() {
        return messageSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseStatus> observeStatus() {
        return statusSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<androidx.fragment.app.DialogFragment> observeFragment() {
        return fragmentSubject.observeOn(AndroidSchedulers.mainThread());
    }
}
