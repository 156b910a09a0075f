package tmpbinding;

import static org.junit.Assert.*;

import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import android.app.AlertDialog;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import androidx.appcompat.widget.Toolbar;

@RunWith(RobolectricTestRunner.class)
public class TmpSuggestionTest {
    @Test
    public void opens() {
        SuggestionboxActivity a = Robolectric.buildActivity(SuggestionboxActivity.class).setup().get();
        Toolbar t = a.findViewById(com.nornerix.mbankcore.R.id.toolbar);
        assertEquals("Feedback Box", t.getTitle().toString());
        assertNotNull(a.findViewById(com.nornerix.mbankcore.R.id.et_email_id));
        final boolean[] clicked = {false};
        MaterialDialog d = new MaterialDialog.Builder(a).title("T").content("C").neutralText(com.nornerix.mbankcore.R.string.ok)
            .onNeutral((dialog, which) -> clicked[0] = true).show();
        assertSame(d, ShadowDialog.getLatestDialog());
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
        MaterialDialog p = new MaterialDialog.Builder(a).title("Please wait").content("x").progress(true, 0).show();
        assertTrue(p.isShowing()); p.dismiss();
    }
}
