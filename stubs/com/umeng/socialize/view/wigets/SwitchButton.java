// Stands in for the umeng socialize SDK's switch button; pending marks a request under way.
package com.umeng.socialize.view.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SwitchButton extends CheckBox {
    public boolean pending;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
