/*
 * Checks DataBinderMapperImpl from the outside. It covers how a tag string maps to a layout id,
 * how a mapped layout without a tag and an unmapped layout are each reported, and that two layouts
 * each get their own generated binding class. Views are inflated through a ContextThemeWrapper
 * with AppTheme, so layouts that use theme attributes can inflate.
 */
package com.nornerix.mbankcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.nornerix.mbankcore.databinding.FragmentInsuranceView12BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView1BindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutIdComesFromTheTagAndZeroForNullOrUnknown() {
        // A tag of the form "layout/<name>_0" gives that layout's id. Null and a layout the mapper
        // does not know, such as fragment_login, both give 0 rather than throwing.
        assertEquals(R.layout.fragment_suggestionbox, mapper.getLayoutId("layout/fragment_suggestionbox_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/fragment_login_0"));
    }

    @Test
    public void mappedLayoutWithoutTagThrowsAndUnmappedLayoutGivesNull() {
        View untagged = new View(inflater.getContext());
        try {
            // fragment_suggestionbox is mapped, so a bare View with no tag must make getDataBinder
            // throw with exactly this message, not return null.
            mapper.getDataBinder(null, untagged, R.layout.fragment_suggestionbox);
            fail("a mapped layout whose root has no tag must throw");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        View login = inflater.inflate(R.layout.fragment_login, null, false);
        // fragment_login inflates fine but is not mapped, so the mapper returns null instead of
        // throwing.
        assertNull(mapper.getDataBinder(null, login, R.layout.fragment_login));
    }

    @Test
    public void idsEitherSideOfTheDispatchSplitBothBind() {
        View view50 = inflater.inflate(R.layout.fragment_insurance_view1, null, false);
        View view51 = inflater.inflate(R.layout.fragment_insurance_view12, null, false);
        // Each layout must bind to the BindingImpl generated for it, which the instanceof checks
        // confirm.
        assertTrue(mapper.getDataBinder(null, view50, R.layout.fragment_insurance_view1)
                instanceof FragmentInsuranceView1BindingImpl);
        assertTrue(mapper.getDataBinder(null, view51, R.layout.fragment_insurance_view12)
                instanceof FragmentInsuranceView12BindingImpl);
    }
}
