/*
 * View model whose state lives in six private ValueLiveData holders: three of String, two of Int
 * and one of Double.
 */
package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

class StateViewModel : AndroidViewModel() {
    private val titleState = ValueLiveData<String>()
    private val subtitleState = ValueLiveData<String>()
    private val messageState = ValueLiveData<String>()
    private val countState = ValueLiveData<Int>()
    private val priceState = ValueLiveData<Double>()
    private val quantityState = ValueLiveData<Int>()
}
