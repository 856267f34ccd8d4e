package explore;

import android.app.Activity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.taltevex.android.R;
import testing.App;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LdsExploreTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void explore() throws Exception {
        App.addGoogleAccount("explore@mail.example");
        App.signIn("explore@mail.example");
        Activity a = App.start(new android.content.Intent(App.app(), com.taltevex.taltevex.mvp.main.MainActivity.class)); App.idleFor(3000);
        System.out.println("REACHED " + a.getClass().getName());
        System.out.println("TEXTS " + App.visibleTexts(a));
        App.click(a, R.id.tab_wallet);
        App.idleFor(1000);
        System.out.println("WALLET " + App.visibleTexts(a));
        App.click(a, R.id.avatar);
        android.content.Intent next = App.nextStarted();
        System.out.println("NEXT " + (next == null ? null : next.getComponent()));
        App.click(a, R.id.tab_main);
        App.idleFor(1000);
        System.out.println("HOME " + App.visibleTexts(a));
        android.view.View ld = a.findViewById(R.id.lucky_draw_container);
        System.out.println("LD view " + ld + " vis " + (ld == null ? -1 : ld.getVisibility()));
        if (ld != null) { ld.performClick(); App.idleFor(100); next = App.nextStarted(); System.out.println("NEXT2 " + (next == null ? null : next.getComponent())); }
    }
}
