package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (its host here): runs HomeActivity and prints what its screen
 * shows. Not a test: `mvn -q test -Dtest=HomeLauncher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        System.out.println("== " + activity.getTitle() + " ==");
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, HomeActivity activity) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            boolean tab = view.getParent() == activity.mDataBinding.tvTemp.getParent();
            System.out.println((tab ? (view.isSelected() ? "[tab*] " : "[tab]  ") : "       ")
                    + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), activity);
        }
    }
}
