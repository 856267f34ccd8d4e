/*
 * Abstract base that holds an icon, a title, an input field, a container and a label as non-null
 * public view fields, filled by subclass constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {
	@NonNull
	public final ImageView icon;
	@NonNull
	public final EditText input;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final TextView label;
	@NonNull
	public final TextView title;

	public InputBaseBinding(
		Object _bindingComponent, View _root, ImageView icon
		, TextView title, EditText input
		, LinearLayout container, TextView label) {
		// 0 tells ViewDataBinding that no observable fields are tracked. The parameters are in a
		// different order from the field declarations, so callers must pass them by position.
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.title = title;
		this.input = input;
		this.container = container;
		this.label = label;
	}
}
