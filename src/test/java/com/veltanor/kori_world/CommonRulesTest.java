/*
 * Checks three shared pieces through a bare EventListActivity: the data-binding mapper,
 * PermissionRequester's return values and MainBottomAdapter's handling of recycled rows. The
 * binding test first shows that the activity's content root carries its binding in its tag. It
 * then feeds DataBinderMapperImpl a root of the wrong layout, a root with no tag and a layout it
 * has no binding for, and each gets its own answer. The permission test changes the shadow package
 * manager and the application between calls, so the order of its three requests matters.
 */
package com.veltanor.kori_world;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltanor.kori_world.databinding.ActivityEventListBinding;
import com.veltanor.kori_world.modules.adapters.MainBottomAdapter;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.modules.common.PermissionRequester;
import com.veltanor.kori_world.views.EventListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Rules the 2019 screens rest on: the data-binding path, PermissionRequester's answers and the bottom titles. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void aScreenBindsItsLayoutAndARootOfAnotherLayoutIsRefused() {
        EventListActivity screen = Robolectric.buildActivity(EventListActivity.class).setup().get();
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Data binding keeps the binding object in the root view's tag, so reading the tag yields
        // the binding whose event is the activity itself.
        ActivityEventListBinding bound = (ActivityEventListBinding) root.getTag();
        assertSame(screen, bound.getEvent());
        assertSame(screen.findViewById(R.id.event_close), bound.eventClose);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A root inflated with a plain LayoutInflater still carries the layout's tag, and the
        // mapper compares that tag with the requested layout id.
        View other = LayoutInflater.from(screen).inflate(R.layout.activity_event_list, null);
        try {
            mapper.getDataBinder(null, other, R.layout.activity_main);
            fail("a root tagged for activity_event_list was bound as activity_main");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("layout/activity_event_list_0"));
        }
        other.setTag(null);
        try {
            mapper.getDataBinder(null, other, R.layout.activity_event_list);
            fail("an untagged root was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // For a layout it has no binding for, the mapper answers null even with the tag cleared,
        // so the layout is checked before the tag.
        assertNull(mapper.getDataBinder(null, other, R.layout.menu_list_item));
    }

    @Test
    public void permissionRequesterAnswersZeroWhenItAsksAndMinusOneWhenHeld() {
        Activity host = Robolectric.buildActivity(EventListActivity.class).setup().get();
        final int[] explained = {0};
        PermissionRequester requester = new PermissionRequester.Builder(host).create();
        PermissionRequester.OnClickDenyButtonListener deny = activity -> explained[0]++;

        assertEquals(0, requester.request(Manifest.permission.CAMERA, 20000, deny));
        assertEquals(20000, shadowOf(host).getLastRequestedPermission().requestCode);
        assertEquals(0, explained[0]);
        // Once the rationale should be shown, request still asks and returns 0, and it also calls
        // the deny listener once.
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        assertEquals(0, requester.request(Manifest.permission.CAMERA, 20000, deny));
        assertEquals(1, explained[0]);

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(-1, requester.request(Manifest.permission.CAMERA, 20000, deny));
    }

    @Test
    public void aRecycledBottomTitleShowsItsOwnTitleAndTheClickedColour() {
        Activity host = Robolectric.buildActivity(EventListActivity.class).setup().get();
        Globar g = new Globar(host);
        MainBottomAdapter adapter = new MainBottomAdapter(host, host.getLayoutInflater());
        ViewGroup parent = new FrameLayout(host);
        // The row built for position 0 is handed back as the convert view for position 1, with
        // clickPosition already 1. Both the title and the background must therefore be rewritten
        // for the new position instead of being kept from the old one.
        View row = adapter.getView(0, null, parent);
        adapter.clickPosition = 1;
        TextView title = adapter.getView(1, row, parent).findViewById(R.id.bottom_text);
        assertEquals(g.titles[1].getBottomTitle(), title.getText().toString());
        assertEquals(g.bottomBt_Click_Color, ((ColorDrawable) title.getBackground()).getColor());
    }
}
