/*
 * Builds one list of downloads from two sources: entries read through the cursor from
 * downloadManager.c.a(), then each download in downloadManager.o, which is first passed to e.H
 * with a MatchesRequestId for its request id and then appended.
 */
package app.download.util;

import c0.r.e;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x.g.b.b.s2.l;
import x.g.b.b.s2.n;
import x.g.b.b.s2.p;
import x.g.b.b.s2.u;

@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public final class DownloadListHelper {

  public static final List<n> mergeDownloads(u downloadManager) {
    p cursor = downloadManager.c.a();
    ArrayList<n> storedDownloads = new ArrayList<>();
    try {
      while (cursor.k0()) {
        storedDownloads.add(((l.b_2) cursor).a());
      }
    } finally {
      // Closed in finally so the cursor is released even when reading an entry throws.
      cursor.close();
    }
    List<n> mergedDownloads = e.S(storedDownloads);
    // Current downloads replace stored downloads with the same request id
    for (n download : downloadManager.o) {
      String id = download.a.b;
      e.H(mergedDownloads, new MatchesRequestId(id));
      mergedDownloads.add(download);
    }

    return mergedDownloads;
  }

  // Predicate that is true when a download's a.b equals the captured id, using null-safe equality.
  private static final class MatchesRequestId extends Lambda<Boolean> implements Function1<n, Boolean> {

    private final String id;

    MatchesRequestId(String id) {
      super(1);
      this.id = id;
    }

    @Override public Boolean invoke(n download) {
      return Intrinsics.areEqual(download.a.b, id);
    }
  }
}
