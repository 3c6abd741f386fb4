// Stand-in: androidx.lifecycle.MutableLiveData under its R8 name (k = setValue, d = getValue).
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
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
