// Stand-in: org.jetbrains.anko.$$Anko$Factories$Sdk27View under its R8 name; the fields are the real factories.
package s.a.a;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import c0.x.b.l;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;

public final class c {
    public static final c j_2 = new c();
    public static final l<Context, View> a_5 = $$Anko$Factories$Sdk27View.VIEW;
    public static final l<Context, WebView> b_5 = $$Anko$Factories$Sdk27View.WEB_VIEW;
    public static final l<Context, CheckBox> c_3 = $$Anko$Factories$Sdk27View.CHECK_BOX;
    public static final l<Context, EditText> d_4 = $$Anko$Factories$Sdk27View.EDIT_TEXT;
    public static final l<Context, ProgressBar> e_3 = $$Anko$Factories$Sdk27View.PROGRESS_BAR;
    public static final l<Context, Space> f_3 = $$Anko$Factories$Sdk27View.SPACE;
    public static final l<Context, TextView> h_3 = $$Anko$Factories$Sdk27View.TEXT_VIEW;
    public static final l<Context, VideoView> i_2 = $$Anko$Factories$Sdk27View.VIDEO_VIEW;

    private c() {
    }
}
