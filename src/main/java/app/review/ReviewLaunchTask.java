/*
 * Works as an explicit state machine: invoke makes a fresh instance for the continuation and calls
 * invokeSuspend. invokeSuspend starts AttemptReviewCoroutine and uses label to tell a first run
 * from a resumption.
 */
package app.review;

import c0.u.d;
import c0.x.b.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.nova.fade.CollectionUtils;

/**
 * Coroutine body launched when the activity is resumed: runs one review attempt.
 */
public final class ReviewLaunchTask extends c0.u.j.a.h implements p {
    public final ReviewTrackerImpl tracker;
    public final w.b.c.h activity;
    /**
     * 0 before the attempt starts and 1 after; any other value throws.
     */
    public int label;

    public ReviewLaunchTask(ReviewTrackerImpl tracker, w.b.c.h activity, d dVar) {
        super(2, dVar);
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final d<c0.p> create(Object obj, d<?> completion) {
        // A fresh instance for each run, so label always starts at 0.
        return (d<c0.p>) (d) new ReviewLaunchTask(this.tracker, this.activity, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the second argument, the continuation, reaches create; obj is ignored there.
        return ((ReviewLaunchTask) create(obj, d.of((Continuation<?>) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CollectionUtils.throwOnFailure(obj);
                // Set before the call, so a resumption after suspension takes case 1 and does not
                // start a second attempt.
                this.label = 1;
                // Suspends until the review info has been obtained and the review flow has finished.
                if (new AttemptReviewCoroutine(this.tracker, this.activity).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CollectionUtils.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
