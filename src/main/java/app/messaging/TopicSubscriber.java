/*
 * Subscribes the device to Firebase Cloud Messaging topics and unsubscribes it, through one
 * FirebaseMessaging instance given at construction. Every argument is null-checked first.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriber {
    public final FirebaseMessaging firebaseMessaging;

    public TopicSubscriber(FirebaseMessaging firebaseMessaging) {
        Intrinsics.checkNotNullParameter(firebaseMessaging, "firebaseMessaging");
        this.firebaseMessaging = firebaseMessaging;
    }

    public final void subscribe(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        // The Task that Firebase returns is not kept, so the request runs asynchronously and this
        // method returns before it completes.
        this.firebaseMessaging.subscribeToTopic(topicId);
    }

    public final void unsubscribe(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.firebaseMessaging.unsubscribeFromTopic(topicId);
    }
}
