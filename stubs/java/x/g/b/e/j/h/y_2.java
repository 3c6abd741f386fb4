// Stand-in: UMP's consent form manager under its R8 name: b = the available form data (set by d2), a = the
// form component chain (builder -> a(data) -> zza() component -> c provider -> zza() form).
package x.g.b.e.j.h;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class y_2 {
    public final Provider<FormBuilder> a;
    public final AtomicReference<b0_2> b = new AtomicReference<>();

    y_2(Application application) {
        this.a = () -> new FormBuilder(application);
    }

    public static class FormBuilder {
        private final Application application;
        private b0_2 data;

        FormBuilder(Application application) {
            this.application = application;
        }

        public FormBuilder a(b0_2 data) {
            this.data = data;
            return this;
        }

        public FormComponent zza() {
            return new FormComponent(application, data);
        }
    }

    public static class FormComponent {
        public final Provider<s_2> c;

        FormComponent(Application application, b0_2 data) {
            this.c = () -> new s_2(application, data);
        }
    }
}
