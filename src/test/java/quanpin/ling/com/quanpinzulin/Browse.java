package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.awen.photo.photopick.ui.PhotoPickActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.application.App;

/** Helpers of the customer browsing tests: the home screen, fragments, list rows, pulls, pickers. */
public final class Browse {

    private Browse() {
    }

    /** The customer home as a later launch opens it (with the Firstin preferences ChooseIdentityActivity writes). */
    static HomeActivity home() throws Exception {
        AppRun.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("Firstin", 0).edit()
                .putBoolean("isFirst", false).putInt("userType", 1).putString("user", "CUST00").commit();
        // Built directly, not through AppRun.launch, so it is not in AppRun.open.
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
            // Depth first, into each fragment's children; the first match in list order is
            // returned.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The dialog fragment shown under the tag. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(FragmentManager fm, String tag) {
        // The cast is unchecked: a fragment of another type fails where the caller uses it.
        T found = (T) fm.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, found);
        return found;
    }

    /** Waits until the list holds at least n rows and returns its row count. */
    static int rows(RecyclerView list, int n) throws Exception {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        // The count is returned even when the wait ran out below n.
        return list.getAdapter().getItemCount();
    }

    /** The view of row i, laid out as the screen shows it. */
    static View row(RecyclerView list, int i) {
        // 480 wide and up to 4000 high, laid out at least 800 high; a row outside that height has
        // no view holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, Math.max(list.getMeasuredHeight(), 800));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** The texts shown in row i, joined. */
    static String text(RecyclerView list, int i) {
        return texts(row(list, i));
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Each text is followed by "|", depth first, so row texts read in layout order.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the first view in the row that reacts to a tap, as a finger would. */
    static void tap(View row) throws InterruptedException {
        View target = clickable(row);
        assertNotNull("nothing to tap in " + row, target);
        AppRun.click(target);
    }

    private static View clickable(View view) {
        if (reactsToTap(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The app wraps every view's click listener (App.DebouncedClickListener), mostly around none. */
    private static boolean reactsToTap(View view) {
        // A view with no listener at all does not react.
        if (!view.hasOnClickListeners()) return false;
        try {
            // The click listener is kept in View's hidden ListenerInfo, reached by reflection.
            java.lang.reflect.Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object li = info.invoke(view);
            java.lang.reflect.Field f = li.getClass().getDeclaredField("mOnClickListener");
            f.setAccessible(true);
            Object listener = f.get(li);
            // A debounce wrapper around no listener does nothing on a tap, so it does not count.
            return !(listener instanceof App.DebouncedClickListener) || ((App.DebouncedClickListener) listener).listener != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text, for waiting on it. */
    static String toast() {
        try {
            return AppRun.toast();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger pulling the refresh layout's content down (refresh) or up (load more) and letting go;
     * before pulling up, the list inside is scrolled to its end as a person would.
     */
    public static void pull(View refreshLayout, boolean up) {
        if (up) {
            scrollToEnd(refreshLayout);
            AppRun.idle(100);
        }
        long t = SystemClock.uptimeMillis();
        // Up pulls from y 600 to 100, down from 100 to 600, in ten moves of 50 px.
        float y = up ? 600 : 100, to = up ? 100 : 600;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + (to - y) * i / 10, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, to, 0));
        // Lets the layout's timed refresh or load-more steps run after the finger lifts.
        AppRun.idle(2100);
    }

    private static void scrollToEnd(View view) {
        // 100000 px is past the end of any list, so it stops at the last row.
        if (view instanceof RecyclerView || view instanceof android.widget.ScrollView) view.scrollBy(0, 100000);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
    }

    /** The picture picker the screen started (a stand-in that picks from the Pictures folder) answers it. */
    static void pickerAnswers(Activity from) {
        // The screen must have started the picker for a result; taking the request consumes it.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no picker started", asked);
        Activity picker = Robolectric.buildActivity(PhotoPickActivity.class, asked.intent).setup().get();
        // The picker's result code and intent reach the screen as its activity result.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A small PNG in the device's Pictures folder, which the picture pickers hand back. */
    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A filled colour, so the file holds a real picture.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
