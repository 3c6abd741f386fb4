/*
 * Declares contentFlow and loadContent, which takes a refresh flag and continuation.
 */
package app.download;

import c0.p;

public interface ContentFeed {
    d0.a.j2.e<p> contentFlow();

    Object loadContent(boolean refresh, c0.u.d<? super p> continuation);
}
