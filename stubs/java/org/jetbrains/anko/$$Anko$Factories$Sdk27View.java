// Stand-in: org.jetbrains.anko.$$Anko$Factories$Sdk27View (Anko 0.10.8): factories of the plain sdk views.
package org.jetbrains.anko;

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

/**
 * This class is open and its constructor protected, so a subclass inherits the factories; Anko's
 * Kotlin object is final with a private constructor.
 */
public class $$Anko$Factories$Sdk27View {
    public static final $$Anko$Factories$Sdk27View INSTANCE = new $$Anko$Factories$Sdk27View();

    public static final l<Context, View> VIEW = View::new;
    public static final l<Context, WebView> WEB_VIEW = WebView::new;
    public static final l<Context, CheckBox> CHECK_BOX = CheckBox::new;
    public static final l<Context, EditText> EDIT_TEXT = EditText::new;
    public static final l<Context, ProgressBar> PROGRESS_BAR = ProgressBar::new;
    public static final l<Context, Space> SPACE = Space::new;
    public static final l<Context, TextView> TEXT_VIEW = TextView::new;
    public static final l<Context, VideoView> VIDEO_VIEW = VideoView::new;

    protected $$Anko$Factories$Sdk27View() {
    }

    public l<Context, TextView> getTEXT_VIEW() {
        return TEXT_VIEW;
    }

    public l<Context, ProgressBar> getPROGRESS_BAR() {
        return PROGRESS_BAR;
    }
}
