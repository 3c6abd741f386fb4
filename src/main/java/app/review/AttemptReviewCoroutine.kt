package app.review

import com.google.android.play.core.review.ReviewInfo
import w.b.c.h
import x.g.b.e.j.a.j23

class AttemptReviewCoroutine(private val manager: ReviewTrackerImpl, private val activity: h) {

    // Awaits the review info, then launches the review flow and awaits its completion.
    suspend fun run() {
        val reviewInfo: ReviewInfo = j23.p1(manager.reviewManager)

        // The flow is launched only after the review info has been obtained, because it needs that
        // info.
        j23.q1(manager.reviewManager.a(activity, reviewInfo))
    }
}
