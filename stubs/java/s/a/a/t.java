// Stand-in: org.jetbrains.anko._ScrollView under its R8 name.
package s.a.a;

import android.content.Context;
import android.widget.ScrollView;

public class t extends ScrollView {
    public t(Context ctx) {
        super(ctx);
    }
}
