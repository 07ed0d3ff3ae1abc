/*
 * Robolectric test of the picture tab in HomeActivity. It finds the PicFragment among the
 * activity's fragments and checks that a tap made before the media-reading permissions are granted
 * starts something other than AlbumActivity. It then grants the permissions and taps four entry
 * images and one item in each of four lists. Each tap must start AlbumActivity and leave its
 * static enterType (and, for lists, sChoosePos) at the expected value. The statics are read
 * straight after each click, so every case overwrites the one before it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.activity.AlbumActivity;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicFragmentTest {

    @Test
    public void entriesAndListsOpenThePickerInTheirModesOnlyOnceReadingPicturesIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Stays null if the home screen holds no PicFragment, and the first getView call then
        // throws.
        PicFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PicFragment) tab = (PicFragment) f;
        }
        // not allowed yet: the permission is asked for and no picker opens
        tab.getView().findViewById(R.id.ivLong).performClick();
        // Runs queued main-looper work so the permission request has started before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertNotEquals(AlbumActivity.class.getName(), asked.getComponent().getClassName());

        // From here on, the app holds both media-reading permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        int[][] entries = {{R.id.ivNine, 15}, {R.id.ivLandScape, 16}, {R.id.ivLong, 17}, {R.id.ivFreedom, 18}};
        for (int[] entry : entries) {
            tab.getView().findViewById(entry[0]).performClick();
            assertEquals(AlbumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(entry[1], AlbumActivity.enterType);
        }
        // list, tapped position, mode, position passed on (a filter passes its filter number)
        int[][] lists = {{R.id.rvFilter, 1, 13, 5}, {R.id.rvSticker, 4, 10, 4}, {R.id.rvBackground, 3, 11, 3}, {R.id.rvCutImage, 2, 12, 2}};
        for (int[] list : lists) {
            RecyclerView rv = tab.getView().findViewById(list[0]);
            // Scrolling and then idling lays out the row, so findViewHolderForAdapterPosition
            // returns a holder rather than null.
            rv.scrollToPosition(list[1]);
            shadowOf(Looper.getMainLooper()).idle();
            rv.findViewHolderForAdapterPosition(list[1]).itemView.performClick();
            assertEquals(AlbumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(list[2], AlbumActivity.enterType);
            assertEquals(list[3], AlbumActivity.sChoosePos);
        }
    }
}
