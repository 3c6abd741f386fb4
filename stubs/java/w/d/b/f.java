// Stand-in: androidx.browser.customtabs.CustomTabsIntent under its R8 name (library not served): opens the url in
// the browser through a plain ACTION_VIEW intent.
package w.d.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class f {
    public final Intent intent;

    public f(Intent intent) {
        this.intent = intent;
    }

    /** launchUrl(context, url) */
    public void a(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Stand-in: CustomTabsIntent.Builder under its R8 name. */
    public static final class a {
        public final Intent intent = new Intent(Intent.ACTION_VIEW);

        /** build() */
        public f a() {
            return new f(intent);
        }
    }
}
