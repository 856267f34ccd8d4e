/*
 * Abstract binding exposing a title bar, a progress bar and a WebView as public final fields. A
 * subclass hands in the three views, and they are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class BaseWebBinding extends ViewDataBinding {

    public final TitleView titleBar;
    public final ProgressBar progressBar;
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, View root, TitleView titleBar, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
