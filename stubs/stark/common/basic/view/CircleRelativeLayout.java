// Replacement for the stark.common library's view of this name, which no registry serves: a plain RelativeLayout.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class CircleRelativeLayout extends RelativeLayout {
    public CircleRelativeLayout(Context context) {
        super(context);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
