/*
 * Binds a web page layout with a LinearLayout root. mapBindings fills four slots, and the
 * TitleView, ProgressBar and WebView from slots 1, 3 and 2 go to the BaseWebBinding constructor in
 * that order. The root in slot 0 then has its tag cleared, the binding stores itself on the root
 * view and invalidateAll queues the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class WebViewBinding extends BaseWebBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.web_progress, 3);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    private WebViewBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order, so the ProgressBar comes from slot 3, ahead of
        // the WebView from slot 2.
        super(bindingComponent, rootView,((TitleView) bindings[1]), ((ProgressBar) bindings[3]), ((WebView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as executeBindings.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
