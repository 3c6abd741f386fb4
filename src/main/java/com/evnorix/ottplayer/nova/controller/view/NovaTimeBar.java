/*
 * Draws a seek bar as a thin white track, a circular thumb and three kinds of timeline marks,
 * hooking into SeekBarView through its draw callbacks. The thumb radius and the horizontal offset
 * both come from getMarkRadius, so they scale together with getScale(). Each mark type draws
 * itself at the x, y and scale it is given, and sets its own colour, text size and typeface on the
 * shared Paint before drawing. In the layout editor the constructor seeds a position, a duration
 * and marks of each kind.
 */
package com.evnorix.ottplayer.nova.controller.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import c0.r.e;
import app.collections.i;

import app.ui.seekbar.SeekBarView;

import x.g.b.e.j.a.j23;

public final class NovaTimeBar extends SeekBarView {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the constructor then gives this paint a DST_OUT transfer
     * mode and fill style.
     */
    public final Paint paint= new Paint(1);
    public static final float barHeight = j23.o0(2f);
    public static final float baseMarkRadius = j23.o0(30f) / 2f;
    /**
     * Scales the fixed base radius by the current view scale, so a scale of 1 gives baseMarkRadius
     * and a scale of 1.5 gives half as much again.
     */
    private final float getMarkRadius(){
        return getScale() * baseMarkRadius;
    }

    public NovaTimeBar(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        i.e(context, "context");
        // With DST_OUT, whatever this paint fills removes the destination pixels beneath it
        // instead of adding colour.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.paint.setStyle(Paint.Style.FILL);
        // Sample marks so the layout editor preview shows something
        if (this.isInEditMode()) {
            // Position 30 of duration 100 puts the preview thumb thirty percent along the track.
            this.setPosition(30L);
            this.setDuration(100L);
            // Preview marks land at 35 and 65 as dots, at 20 and 50 as numbers 1 and 2, and at 85
            // as the split mark numbered 3.
            e.b(this.getMarks(), new CircleMark[]{new CircleMark(35L), new CircleMark(65L)});
            e.b(this.getMarks(), new NumberMark[]{new NumberMark(20L, 1), new NumberMark(50L, 2)});
            e.b(this.getMarks(), new arc_mark[]{new arc_mark(85L, 3)});
        }
    }

    @Override
    public void drawTrack(Canvas canvas, Paint paint, float left, float top, float width, float height) {
        i.e(canvas, "canvas");
        i.e(paint, "paint");
        // -1 is the colour int for opaque white.
        paint.setColor(-1);
        // Thin bar centered vertically within the given height
        canvas.drawRect(left, top + (height - barHeight) / 2.0F, left + width, top + (height + barHeight) / 2.0F, paint);
    }

    @Override
    public void drawOverlay(Canvas canvas, Paint paint, float scale) {
        i.e(canvas, "canvas");
        i.e(paint, "paint");
    }

    @Override
    public void drawThumb(Canvas canvas, Paint paint, float x, float y) {
        i.e(canvas, "canvas");
        i.e(paint, "paint");
        // Only the radius is set here; the circle uses whatever colour the paint already carries.
        canvas.drawCircle(x, y, this.getMarkRadius(), paint);
    }

    @Override
    public void drawProgress(Canvas canvas, Paint paint, float left, float top, float width, float height, float scale) {
        i.e(canvas, "canvas");
        i.e(paint, "paint");
    }

    @Override
    public float getHorizontalOffset() {
        // Returning the thumb radius keeps this offset equal to the thumb size at every scale.
        return this.getMarkRadius();
    }

    /**
     * A white disc with a bold black number centred on the mark position.
     */
    public static final class NumberMark extends SeekBarView.Mark {
        public final int number;
        public static final int radius = j23.o0(10f);

        @Override
        public void draw(Canvas canvas, Paint paint, float scale, float x, float y, float offset, float size) {
            i.e(canvas, "canvas");
            i.e(paint, "paint");
            paint.setColor(-1);
            // The disc radius follows the scale argument, so a radius of 10 at scale 1.5 draws 15.
            canvas.drawCircle(x, y, radius * scale, paint);
            // -16777216 is 0xFF000000, opaque black, used for the digits.
            paint.setColor(-16777216);
            paint.setTextSize(j23.o0(12f) * scale);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            // Subtracting half the measured width centres the digits on x; ascent is negative, so
            // y - (ascent + descent) / 2 moves the baseline down until the glyph middle sits on y,
            // for example ascent -11 and descent 3 put the baseline at y + 4.
            canvas.drawText(String.valueOf(this.number), x - paint.measureText(String.valueOf(this.number)) / 2.0F, y - (paint.ascent() + paint.descent()) / 2.0F, paint);
        }

        public NumberMark(long position, int number) {
            super(position);
            this.number = number;
        }
    }

    /**
     * A small solid dot in the fixed colour, with no label.
     */
    public static final class CircleMark extends SeekBarView.Mark {
        public static final int radius = j23.o0(5f);
        public static final int color = Color.parseColor("#ffDB2204");

        @Override
        public void draw(Canvas canvas, Paint paint, float scale, float x, float y, float offset, float size) {
            i.e(canvas, "canvas");
            i.e(paint, "paint");
            paint.setColor(color);
            canvas.drawCircle(x, y, radius * scale, paint);
        }

        public CircleMark(long position) {
            super(position);
        }
    }

    /**
     * A disc split into a coloured half and a white half, with a bold black number on top as in
     * NumberMark.
     */
    public static final class arc_mark extends SeekBarView.Mark {
        public final int number;
        /**
         * One RectF reused across draws and reset each time, so no bounds object is allocated per
         * frame.
         */
        public final RectF arcBounds;
        public static final int radius = j23.o0(10f);
        public static final int color = Color.parseColor("#ffDB2204");

        @Override
        public void draw(Canvas canvas, Paint paint, float scale, float x, float y, float offset, float size) {
            i.e(canvas, "canvas");
            i.e(paint, "paint");
            float radiusF = radius * scale;
            this.arcBounds.set(x - radiusF, y - radiusF, x + radiusF, y + radiusF);
            // Circle split diagonally: colored half and white half
            paint.setColor(color);
            // Android angles run clockwise from three o'clock, so starting at -45 and sweeping 180
            // with the centre included fills the lower-right half.
            canvas.drawArc(this.arcBounds, -45.0F, 180.0F, true, paint);
            paint.setColor(-1);
            // -225 points the same way as 135, so this sweep fills the upper-left half and meets
            // the first along the diagonal.
            canvas.drawArc(this.arcBounds, -225.0F, 180.0F, true, paint);
            paint.setColor(-16777216);
            paint.setTextSize(j23.o0(12f) * scale);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            // Same centring as NumberMark: half the text width left of x, with the glyph midpoint
            // on y.
            canvas.drawText(String.valueOf(this.number), x - paint.measureText(String.valueOf(this.number)) / 2.0F, y - (paint.ascent() + paint.descent()) / 2.0F, paint);
        }

        public arc_mark(long position, int number) {
            super(position);
            this.number = number;
            this.arcBounds = new RectF();
        }
    }

}
