/*
 * Abstract binding base for a home header that keeps eleven views, among them a Banner, an
 * AutoIncreaseNumberView and a ByRecyclerView, as public final fields; subclasses pass them in
 * constructor order, and the constructor stores each and declares zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.AutoIncreaseNumberView;
import com.youth.banner.Banner;

import me.jingbin.library.ByRecyclerView;

public abstract class HomeHeaderBaseBinding extends ViewDataBinding {
    public final Banner banner;
    public final AutoIncreaseNumberView counterView;
    public final AppCompatImageView helpIcon;
    public final LinearLayout firstRow;
    public final View headerDivider;
    public final ImageView bannerIcon;
    public final LinearLayout listView0;
    public final LinearLayout listView1;
    /**
     * Unlike listView0 and listView1, which are LinearLayouts, this one is a ByRecyclerView.
     */
    public final ByRecyclerView listView2;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * listView0 and listView1, and titleText and subtitleText, share types, so swapping either
     * pair compiles and binds the wrong views.
     */
    public HomeHeaderBaseBinding(Object bindingComponent, View root
        , View headerDivider, AutoIncreaseNumberView counterView
        , AppCompatImageView helpIcon, LinearLayout firstRow
        , LinearLayout listView0, LinearLayout listView1, ByRecyclerView listView2
        , ImageView bannerIcon, Banner banner
        , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.headerDivider = headerDivider;
        this.counterView = counterView;
        this.helpIcon = helpIcon;
        this.firstRow = firstRow;
        this.listView0 = listView0;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.bannerIcon = bannerIcon;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
