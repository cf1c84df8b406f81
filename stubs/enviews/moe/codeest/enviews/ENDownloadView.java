// Stand-in for ENViews: the player's loading view, a plain spinning progress bar.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
