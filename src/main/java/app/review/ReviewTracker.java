/*
 * Contract for counting launches, stamping first start, and prompting reviews.
 */
package app.review;

import w.b.c.h;

public interface ReviewTracker {

    void incrementLaunchCount();

    void recordFirstAppStart();

    void requestReview(h activity);

}
