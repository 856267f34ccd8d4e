/*
 * Holds the profile setup views: the nickname input, the gender image and radio group with its
 * male and female buttons, the random and submit texts, and the title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_set_profile (nickname and gender).
 */
public abstract class BaseGenderBinding extends ViewDataBinding {

    public final ImageView genderImage;
    /**
     * The radio group and its two buttons are kept separately, so code can read the checked id
     * from the group or address one button directly.
     */
    public final RadioGroup genderRadio;
    public final EditText nickname;
    public final RadioButton radioFemale;
    public final RadioButton radioMale;
    public final TextView random;
    public final TextView submit;
    public final TitleView titleView;

    /**
     * radioFemale comes before radioMale here. Both are RadioButton, so swapping them compiles but
     * reverses the gender choice.
     */
    public BaseGenderBinding(
            Object bindingComponent, View root, ImageView genderImage, RadioGroup genderRadio,
            EditText nickname, RadioButton radioFemale, RadioButton radioMale, TextView random,
            TextView submit, TitleView titleView) {
        super(bindingComponent, root, 0);
        this.genderImage = genderImage;
        this.genderRadio = genderRadio;
        this.nickname = nickname;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.random = random;
        this.submit = submit;
        this.titleView = titleView;
    }
}
