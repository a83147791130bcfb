package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the customer order tests (issue 6): screens kept with their life cycle, lists, dialogs. */
final class Buyer {

    private Buyer() {
    }

    private static final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /** Opens the screen the given one started last, keeping it so that back() can bring it forward again. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        open.add(c);
        AppRun.idle(100);
        return c.get();
    }

    /** The screen comes to the front again (the one above it closed): it pauses and resumes. */
    static void back(Activity to) throws Exception {
        for (ActivityController<? extends Activity> c : open) {
            if (c.get() == to) c.pause().resume();
        }
        AppRun.idle(100);
    }

    /** The dialog fragment shown under the tag. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        AppRun.idle(100);
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        return (T) f;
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

    /** Waits until the list holds n rows and returns the count. */
    static int rows(RecyclerView list, int n) throws Exception {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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

    /** All texts shown in the view and below it, joined with "|". */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Waits for the toast with the text. */
    static boolean toast(String text) throws Exception {
        return AppRun.waitFor(() -> {
            try {
                return text.equals(AppRun.toast());
            } catch (Exception e) {
                return false;
            }
        });
    }
}
