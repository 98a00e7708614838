/*
 * Base layout for share views that turns window visibility changes and the first size change after
 * each showing into onVisible, onHidden and onSizeUpdate calls for subclasses to override. Errors
 * passed to onError go to an installed ErrorHandler, or to the log when none is set; showError
 * shows them as a toast instead. Each instance keeps its own visit count and id counter. The
 * layoutDone flag links the two paths: hiding clears it, so the next size change is reported
 * again.
 */
package com.umeng.socialize.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Toast;

public abstract class BaseShareView extends LinearLayout implements ShareViewCallbacks {

    private String tag = BaseShareView.class.getName();

    private Toast toast;
    /**
     * Optional; while null, onError writes the exception to the log instead.
     */
    private ErrorHandler errorHandler;
    /**
     * Number of times the window became visible; consumeFirstVisit reads it before increasing it.
     */
    private int visibleCount = 0;
    /**
     * Last id handed out; it only grows, so one view never returns the same id twice.
     */
    private int idCounter = 0;
    /**
     * Set by the first size change after a showing and cleared on hide, so onSizeUpdate fires once
     * per showing.
     */
    private boolean layoutDone = false;

    public BaseShareView(Context context) {
        super(context);

    }

    public BaseShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onVisible() {
        // implement in subclasses
    }

    @Override
    public void onHidden() {
        // implement in subclasses
    }

    @Override
    public void onSizeUpdate(int w, int h) {
        // implement in subclasses
    }

    @Override
    public void onError(Context context, Exception ex) {
        if (errorHandler != null) {
            errorHandler.onError(context, ex);
        } else {
            Log.e(tag, "", ex);
        }
    }

    public void assignId(View child) {
        setId(generateChildId(child));
    }

    /**
     * Returns an id above every child id when the view is a group with children, otherwise the
     * next counter value. Example: counter 2 and child ids 5 and 3 give max 5, the loop raises the
     * counter to 5 and 6 is returned. With counter 7 and max 5 the loop does nothing and 8 is
     * returned.
     */
    protected int generateChildId(View child) {
        int maxId = 0;
        boolean found = false;

        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            final int childCount = group.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    int id = group.getChildAt(i).getId();
                    if (id > maxId) maxId = id;
                }
                found = true;
            }
        }

        if (!found) {
            idCounter += 1;
            return idCounter;
        } else {
            for (; idCounter < maxId; idCounter += 1) ;
            idCounter += 1;
            return idCounter;
        }
    }

    /**
     * Later resizes are ignored until a hide clears layoutDone.
     */
    protected void notifyFirstLayout(int newWidth, int newHeight) {
        if (!layoutDone) {
            layoutDone = true;
            onSizeUpdate(newWidth, newHeight);
        }
    }

    public void showError(Context context, Exception ex) {
        // Cancels the earlier toast so a new error replaces it instead of waiting behind it.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, "Error: " + ex.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyFirstLayout(w, h);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // In the layout editor none of the visibility callbacks run.
        if (!isInEditMode()) {
            if (visibility == View.VISIBLE) {
                // Every visible call reaches onVisible and bumps the count.
                consumeFirstVisit();
                onVisible();
            } else {
                layoutDone = false;
                onHidden();
            }
        } else {
            getPreviewView();
        }
    }

    /**
     * Returns the view shown in edit mode; none by default.
     */
    protected View getPreviewView() {
        return null;
    }

    protected void bumpVisibleCount() {
        visibleCount += 1;
    }

    /**
     * Returns false only on the first call, then counts this visit.
     */
    protected boolean consumeFirstVisit() {
        boolean seen = visibleCount > 0;
        bumpVisibleCount();
        return seen;
    }

    @Override
    public Activity findActivity() {
        Context c = getContext();
        // Null when the view's context is not itself an Activity, such as a wrapped context.
        return (c instanceof Activity) ? (Activity) c : null;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Returns the parent view, or this view when the parent is not a view.
     */
    protected View getAnchorView() {
        ViewParent parent = this.getParent();
        return parent instanceof View ? (View) parent : this;
    }
}
