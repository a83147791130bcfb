package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;

/** Helpers of the customer browsing tests (issue 5): the home screen, fragments, lists, pulls. */
final class Browse {

    private Browse() {
    }

    /** The customer home as a later launch opens it (the Firstin preferences ChooseIdentityActivity writes). */
    static HomeActivity home() throws Exception {
        AppRun.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("Firstin", 0).edit()
                .putBoolean("isFirst", false).putInt("userType", 1).putString("user", "CUST00").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRun.idle(200);
        return home;
    }

    /** The first fragment of the type anywhere under the activity. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits until the list holds at least n rows and returns its row count. */
    static int rows(RecyclerView list, int n) throws Exception {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        assertNotNull("list has no adapter", list.getAdapter());
        return list.getAdapter().getItemCount();
    }

    /** The view of row i, laid out the way the screen shows it. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, Math.max(list.getMeasuredHeight(), 800));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** Taps the first view in the row (or the row itself) that reacts to a tap, as a finger would. */
    static void tap(View row) throws InterruptedException {
        View target = clickable(row);
        assertNotNull("nothing to tap in " + row, target);
        System.out.println("DBG tap " + target + " isRow " + (target == row) + " id " + (target.getId() > 0 ? target.getResources().getResourceName(target.getId()) : "none") + " in " + row.getParent());
        AppRun.click(target);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All texts shown in the view and below it, joined. */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * A finger pulling the refresh layout's content down (refresh) or up (load more) and letting go;
     * before pulling up, the list inside is scrolled to its end as a person would.
     */
    static void pull(View refreshLayout, boolean up) {
        if (up) {
            scrollToEnd(refreshLayout);
            AppRun.idle(100);
        }
        long t = SystemClock.uptimeMillis();
        float x = 100, y = up ? 600 : 100, to = up ? 100 : 600;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        AppRun.idle(2100);
    }

    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView || view instanceof android.widget.ScrollView) {
            view.scrollBy(0, 100000);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A small PNG in the device's Pictures folder, which the picture pickers hand back. */
    static File picture(String name) throws Exception {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
