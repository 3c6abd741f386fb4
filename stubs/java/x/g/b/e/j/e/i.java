// Stand-in: the Cast SDK's Task success listener that completes a PendingResult, under its R8 name.
package x.g.b.e.j.e;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.OnSuccessListener;

public class i implements OnSuccessListener<Object> {
    private final j<Result> result;
    private final x.g.b.e.d.c.k0 mapper;

    @SuppressWarnings("unchecked")
    public i(j result, x.g.b.e.d.c.k0 mapper) {
        this.result = result;
        this.mapper = mapper;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(mapper.b(value));
    }
}
