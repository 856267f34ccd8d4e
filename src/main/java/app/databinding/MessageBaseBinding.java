/*
 * Abstract binding base that keeps a message TextView and an icon ImageView from its subclass as
 * public final fields. It passes 0 to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconView;

    public MessageBaseBinding(Object bindingComponent, View root, TextView messageText, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.iconView = iconView;
    }
}
