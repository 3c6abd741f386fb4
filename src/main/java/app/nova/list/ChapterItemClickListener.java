/*
 * Forwards a click on one chapter row to the chapter adapter's onItemSelected callback, passing
 * the Chapter captured when this listener was built for that row.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.player.model.Chapter;

public final class ChapterItemClickListener
  implements View.OnClickListener
{
  public final ListFragment.ChapterAdapter adapter;
  public final Chapter chapter;
  
  public ChapterItemClickListener(ListFragment.ChapterAdapter paramChapterAdapter, Chapter paramChapter)
  {
    adapter = paramChapterAdapter;
    chapter = paramChapter;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ListFragment.ChapterAdapter chapterAdapter = adapter;
    Chapter localChapter = chapter;
    Intrinsics.checkNotNullParameter(chapterAdapter, "this$0");
    Intrinsics.checkNotNullParameter(localChapter, "$chapter");
    // The adapter and chapter are fixed at construction, so each row needs its own listener
    // instance.
    chapterAdapter.onItemSelected.invoke(localChapter);
  }
}
