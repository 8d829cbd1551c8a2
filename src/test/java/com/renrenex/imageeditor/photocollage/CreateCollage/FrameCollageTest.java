package com.renrenex.imageeditor.photocollage.CreateCollage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.MainActivity;
import com.renrenex.imageeditor.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class FrameCollageTest {

    @Test
    public void explore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_create_collage).performClick();
        Intent toSelect = shadowOf(home).getNextStartedActivity();
        SelectFrame select = Robolectric.buildActivity(SelectFrame.class, toSelect).setup().get();
        GridView grid = select.findViewById(R.id.grid_view);
        StringBuilder sb = new StringBuilder();
        sb.append("count=").append(grid.getAdapter().getCount()).append('\n');
        for (int p = 0; p < grid.getAdapter().getCount(); p++) {
            grid.performItemClick(null, p, 0);
            Intent open = shadowOf(select).getNextStartedActivity();
            CreateCollage cc = Robolectric.buildActivity(CreateCollage.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<View> cells = new ArrayList<>();
            collect(CreateCollage.vw_collage_frame, cells);
            TreeSet<Integer> tags = new TreeSet<>();
            int leaves = 0, zero = 0;
            for (View c : cells) { tags.add((Integer) c.getTag()); }
            for (View c : cells) {
                List<View> inner = new ArrayList<>();
                if (c instanceof ViewGroup) for (int i=0;i<((ViewGroup)c).getChildCount();i++) collect(((ViewGroup)c).getChildAt(i), inner);
                if (inner.isEmpty()) { leaves++; if (c.getWidth()==0||c.getHeight()==0) zero++; }
            }
            String err = "";
            for (View c : cells) {
                try { c.performClick(); } catch (Throwable t) { err += " click" + c.getTag() + ":" + t.getClass().getSimpleName(); }
            }
            sb.append(p).append(" children=").append(CreateCollage.vw_collage_frame.getChildCount())
              .append(" clickables=").append(cells.size()).append(" leaves=").append(leaves).append(" zero=").append(zero)
              .append(" tags=").append(tags).append(err).append('\n');
        }
        System.out.println(sb);
    }

    private static void collect(View v, List<View> out) {
        if (v.hasOnClickListeners() && v.getTag() instanceof Integer) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
