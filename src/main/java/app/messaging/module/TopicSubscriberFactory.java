/*
 * Koin factory lambda that builds a TopicSubscriber around the default FirebaseMessaging instance.
 * The default Firebase app must therefore be initialised before a TopicSubscriber is requested.
 */
package app.messaging.module;

import app.messaging.TopicSubscriber;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TopicSubscriberFactory extends Lambda implements Function2 {
    public static final TopicSubscriberFactory INSTANCE = new TopicSubscriberFactory();

    public TopicSubscriberFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // The scope and the definition parameters are only null-checked; nothing is resolved from
        // them.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) it, "it");
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // Fails with an exception if getInstance() returns null, instead of passing null into
        // TopicSubscriber.
        Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
        return new TopicSubscriber(firebaseMessaging);
    }
}
