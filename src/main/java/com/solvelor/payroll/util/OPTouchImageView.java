/*
 * Turns touch events into an image matrix. ACTION_DOWN and pointer-up record the anchor finger,
 * and pointer-down records how far apart the fingers are. Each move then either scales about the
 * fingers' midpoint or translates by the finger's travel, and applies the matrix. zoom keeps the
 * total scale so that it can be held between 1 and maxZoom.
 */
package com.solvelor.payroll.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView of the pay stub: two fingers pinch to zoom, between the original
 * size and setMaxZoom's factor, and one finger drags to pan, both through the
 * image matrix.
 */
public class OPTouchImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final PointF last = new PointF();
	private float zoom = 1f, maxZoom = 1f, lastSpan;

	public OPTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The image matrix is used for drawing only in MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
	}

	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastSpan = span(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays drags on from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			last.set(event.getX(stays), event.getY(stays));
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				float span = span(event);
				// Clamps the new total, then divides back to a step. For example, at zoom 2 with
				// spans 20 then 300 and maxZoom 6, 2×300/20 = 30 is clamped to 6, so the step is
				// 3.
				float factor = Math.max(1f, Math.min(maxZoom, zoom * span / lastSpan)) / zoom;
				zoom *= factor;
				matrix.postScale(factor, factor, (event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);
				lastSpan = span;
			} else {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
			}
			// Both branches move the anchor, so a later one-finger drag starts from where the
			// finger is now.
			last.set(event.getX(), event.getY());
			setImageMatrix(matrix);
			break;
		}
		// Consuming ACTION_DOWN is what makes the later events of the gesture arrive here.
		return true;
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
