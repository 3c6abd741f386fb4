/*
 * A Kotlin Function0 that, when invoked, puts the bitmap held in a Ref.ObjectRef onto the holder's
 * thumbnail view and returns Unit.
 */
package app.nova.list;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ImageBitmapUpdater extends Lambda implements Function0 {
    public final ListFragment.ItemAdapter.ItemViewHolder holder;
    /**
     * The ref is read at invoke time, so a bitmap assigned to element after construction is the
     * one shown.
     */
    public final Ref.ObjectRef<Bitmap> bitmap;

    public ImageBitmapUpdater(ListFragment.ItemAdapter.ItemViewHolder holder, Ref.ObjectRef<Bitmap> bitmap)   {
        // Arity 0 matches Function0.
        super(0);
        this.holder = holder;
        this.bitmap = bitmap;
    }

    public ImageBitmapUpdater(ListFragment.ItemAdapter.ItemViewHolder holder, Bitmap bitmap)   {
        // Wraps a plain bitmap in a new ref.
        this(holder, new Ref.ObjectRef<Bitmap>());
        this.bitmap.element = bitmap;
    }

    @Override
    public Object invoke() {
        this.holder.thumbnail.setImageBitmap(this.bitmap.element);
        return Unit.INSTANCE;
    }
}
