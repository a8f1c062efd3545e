package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Both overrides only delegate to LiveData and are declared public here.
 */
public class ValueLiveData<T> extends LiveData<T> {

    public ValueLiveData() {
        super();
    }

    public ValueLiveData(T value) {
        super(value);
    }

    @Override
    public void n(T value) {
        super.n(value);
    }

    @Override
    public void p(T value) {
        super.p(value);
    }
}
