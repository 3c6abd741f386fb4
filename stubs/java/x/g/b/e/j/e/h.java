// Stand-in: the Cast SDK's Task failure listener that completes a PendingResult with a failure Status, under its
// R8 name.
package x.g.b.e.j.e;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.OnFailureListener;

public class h implements OnFailureListener {
    private final j<Result> result;
    private final x.g.b.e.d.c.j0 mapper;

    @SuppressWarnings("unchecked")
    public h(j result, x.g.b.e.d.c.j0 mapper) {
        this.result = result;
        this.mapper = mapper;
    }

    @Override
    public void onFailure(Exception exception) {
        result.setResult(mapper.b(exception));
    }
}
