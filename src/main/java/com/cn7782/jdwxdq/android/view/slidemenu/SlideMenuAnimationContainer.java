package com.cn7782.jdwxdq.android.view.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.cn7782.jdwxdq.android.R;

/**
 * Holds the slide menu (slideMenuLinearLayout) under the content (contentLinearLayout). Opening
 * shows the menu and moves the content right by the menu's width; a touch on the moved content
 * asks the listener to close it.
 */
public class SlideMenuAnimationContainer extends FrameLayout {

    public interface StateListener {
        void onOpened();

        void onClosed();

        boolean onCloseRequested();
    }

    public interface ItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private View menu;

    private View content;

    private boolean open;

    private StateListener listener;

    private ItemSelectedListener itemSelectedListener;

    public SlideMenuAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be among the inflated children; otherwise findViewById returns null and
        // the first open or close throws.
        menu = findViewById(R.id.slideMenuLinearLayout);
        content = findViewById(R.id.contentLinearLayout);
        // Hidden at first so the menu cannot show beneath the untranslated content before the
        // first open.
        menu.setVisibility(View.INVISIBLE);
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public void setMenuItemSelectedAction(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void openMenu() {
        // Before the first layout getWidth() is 0, so the width from the layout params is used
        // instead.
        int width = menu.getWidth() > 0 ? menu.getWidth() : menu.getLayoutParams().width;
        menu.setVisibility(View.VISIBLE);
        content.setTranslationX(width);
        open = true;
        if (listener != null) {
            listener.onOpened();
        }
    }

    public void closeMenu() {
        // The content slides back first, then the menu is hidden beneath it.
        content.setTranslationX(0);
        menu.setVisibility(View.INVISIBLE);
        open = false;
        if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * While the menu is open, a touch that lands on the content goes to onCloseRequested, and is
     * kept from the content when the listener handles it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // content.getX() includes the translation, so only touches right of the menu's edge count.
        if (open && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() >= content.getX()) {
            // Returning true takes the gesture from the children; false lets the touch reach the
            // content.
            return listener != null && listener.onCloseRequested();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
