/*
 * Checks that each layout listed in the binder mapper's tag table inflates through DataBindingUtil
 * under the app theme. Each must give a binding attached to its own root view, with every public
 * view and nested-binding field filled. Both tests go through check, which adds problems as text
 * to a shared list instead of failing at once, so one run reports every broken layout. The second
 * test runs under the ko qualifier, so the layout id resolves to its Korean file.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.taltevex.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every layout the app's binding mapper knows inflates and binds through DataBindingUtil, with its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsWithItsViews() {
        List<String> failures = new ArrayList<>();
        // Tags of qualified folders such as layout-ko/ are skipped here, because a layout id
        // resolves by the device's qualifiers; the Korean variant gets its own test below.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.TagToLayoutId.layoutIdsByTag.entrySet()) {
            if (entry.getKey().startsWith("layout/")) {
                check(entry.getKey(), entry.getValue(), failures);
            }
        }
        // Comparing the printed list with "[]" puts every collected problem in the failure message
        // at once.
        assertEquals("[]", failures.toString());
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanRewardsDoubleLayoutBindsToItsOwnBinding() {
        List<String> failures = new ArrayList<>();
        // The tag is only the label used in failure messages; the id is the default one, and the
        // ko qualifier picks the file.
        ViewDataBinding binding = check("layout-ko/dialog_rewards_double_0", R.layout.dialog_rewards_double, failures);
        assertEquals("[]", failures.toString());
        // If check had failed and returned null, the assertion above fails first, so getClass is
        // only reached on a real binding.
        assertEquals(InviteRewardDialogBinding.class, binding.getClass());
    }

    /**
     * Returns the binding even when it is not bound to its root, so callers can inspect its class;
     * returns null only when something throws.
     */
    private static ViewDataBinding check(String tag, int layoutId, List<String> failures) {
        // AppTheme is wrapped around the application so themed attributes in the layouts resolve
        // as they would inside an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        try {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            // The root must map back to this very object; null means no binding was made, and
            // another object means the wrong binding owns the view.
            if (binding == null || DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                failures.add(tag + ": not bound");
                return binding;
            }
            // Runs the binding expressions now, so any that throw are caught below and recorded.
            binding.executePendingBindings();
            // Climbs through intermediate binding classes up to, not including, ViewDataBinding,
            // so inherited fields are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // base.BaseLayoutBinding serves two layouts, and each fills only its own pair of fields.
                    if (bound && Modifier.isPublic(mod) && !Modifier.isStatic(mod)
                            && c != base.BaseLayoutBinding.class && field.get(binding) == null) {
                        failures.add(tag + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            }
            return binding;
        } catch (Exception | LinkageError e) {
            // LinkageError is caught as well, so a binding class that fails to load for one layout
            // is recorded and the loop goes on.
            failures.add(tag + ": " + e);
            return null;
        }
    }
}
