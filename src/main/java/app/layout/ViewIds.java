/*
 * Hands out view ids through a replaceable provider. idProvider starts as a function reference
 * bound to INSTANCE that calls View.generateViewId(). generateId invokes whatever provider is
 * currently set and unboxes its Integer result. Because idProvider is a public static field,
 * assigning another provider changes the ids every caller receives, ConstraintLayoutContainer
 * included.
 */
package app.layout;

import android.view.View;

import app.collections.g;
import app.collections.u;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View ID utility. Generates new view IDs with <code>View.generateViewId()</code>.
 */
public final class ViewIds {
    public static final ViewIds INSTANCE = new ViewIds();

    /**
     * Default ID provider, a reference to {@link View#generateViewId()}.
     */
    public static c0.x.b.a<Integer> idProvider;
    public static final AtomicInteger nextId;

    static {
        // Function reference "ourImplementation" bound to INSTANCE, delegating to View.generateViewId()
        final class IdProviderReference extends g implements c0.x.b.a {
            public IdProviderReference(ViewIds owner) {
                super(0, owner, null, null, null, 0);
            }

            @Override
            public Object invoke() {
                Objects.requireNonNull((ViewIds) receiver);
                return View.generateViewId();
            }

            @Override
            public final String getName() {
                // Name and signature describe the reference as a no-argument method of ViewIds
                // returning int.
                return "ourImplementation";
            }

            @Override
            public final c0.b0.d getOwner() {
                return u.a(ViewIds.class);
            }

            @Override
            public final String getSignature() {
                return "ourImplementation()I";
            }
        }
        idProvider = new IdProviderReference(INSTANCE);
        nextId = new AtomicInteger(1);
    }

    public final int generateId() {
      // The cast unboxes the provider's result, so a replacement provider that returns null makes
      // this throw NullPointerException.
      return (Integer)idProvider.invoke();
    }
}
