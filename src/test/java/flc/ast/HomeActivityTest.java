/*
 * Starts HomeActivity under Robolectric and checks its tab switching. At start the picture tab is
 * selected and its page shown. A click on the template tab selects that tab and shows
 * TempFragment, which holds one child fragment.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.PicFragment;
import flc.ast.fragment.TempFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null. The test
     * assumes the activity keeps all other tab pages hidden.
     */
    private static Fragment shownPage(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void startsWithItsTabsAndShowsTheSelectedPage() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.VISIBLE, activity.mDataBinding.tvTemp.getVisibility());
        // the picture tab comes first
        assertTrue(activity.mDataBinding.tvPic.isSelected());
        assertTrue(shownPage(activity) instanceof PicFragment);

        activity.mDataBinding.tvTemp.performClick();
        // Runs the pending main-looper tasks so the fragment change from the click is applied
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mDataBinding.tvTemp.isSelected());
        Fragment page = shownPage(activity);
        assertTrue(page instanceof TempFragment);
        // the template page shows the template module inside its pager
        assertEquals(1, ((TempFragment) page).getChildFragmentManager().getFragments().size());
    }
}
