/*
 * Abstract base holding one non-null LinearLayout container, which either constructor stores after
 * registering zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding2 extends ViewDataBinding {
	@NonNull
	public final LinearLayout container;

	public LinearBaseBinding2(
		Object _bindingComponent, View _root, LinearLayout container, int i) {
		super(_bindingComponent, _root, 0);
		this.container = container;
	}

	public LinearBaseBinding2(
		Object _bindingComponent, View _root, LinearLayout container) {
		super(_bindingComponent, _root, 0);
		this.container = container;
	}
}
