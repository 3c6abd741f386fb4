// Stand-in: androidx.lifecycle.MutableLiveData under its R8 name (k = postValue, d = getValue): k is what
// ResultLiveData.postError calls, and the download error handler calls it from the io dispatcher.
package w.s;

import androidx.lifecycle.MutableLiveData;

public class h0_2<T> extends MutableLiveData<T> {
    public h0_2() {
        super();
    }

    public h0_2(T value) {
        super(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }
}
