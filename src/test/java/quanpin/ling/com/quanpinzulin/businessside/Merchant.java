package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.businessside.fragment.MyBusinessFragmnet;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** Helpers of the merchant tests. */
final class Merchant {

    private Merchant() {
    }

    /** Logs in as a merchant; the home opens on "mine", which has loaded the shop once it stored its state. */
    static BusinessHomeActivity home(String phone) throws Exception {
        BusinessHomeActivity home = AppRun.login(phone, ApiEndpoints.customerType01);
        // The home has loaded the shop once this key holds a non-empty value.
        AppRun.waitFor(() -> !String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "")).isEmpty());
        return home;
    }

    static MyBusinessFragmnet mine(BusinessHomeActivity home) {
        // Fragment 2 of the merchant home is "mine".
        return (MyBusinessFragmnet) home.fragments.get(2);
    }

    /**
     * Every screen next() opened, in order; back() finds a screen here by identity.
     */
    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> open = new ArrayList<>();

    /** Opens the screen the given one started last, keeping it so that back() can bring it to the front again. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Reading the started intent takes it from the queue, so each start can be opened only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        open.add(c);
        AppRun.idle(100);
        return c.get();
    }

    /** The screen comes to the front again (the one above it closed): it pauses and resumes. */
    static void back(Activity to) {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : open) {
            // Pausing then resuming is how a screen comes back to the front. Screens not opened by
            // next() are left as they are.
            if (c.get() == to) c.pause().resume();
        }
        AppRun.idle(100);
    }

    /** Waits until the list holds at least n rows and returns its row count. */
    static int rows(RecyclerView list, int n) throws Exception {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        // After a timeout this returns the count as it stands, which may be below n (0 with no
        // adapter), so callers that care assert on it.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of row i, laid out the way the screen shows it. */
    static View row(RecyclerView list, int i) {
        // Robolectric lays nothing out by itself. The list is 480 wide and at least 800 tall, so
        // rows past that height have no holder and fail the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, Math.max(list.getMeasuredHeight(), 800));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** Opens the release screen through the given button of "mine", picks the first category three levels down, names the goods and adds a photo. */
    static quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity release(BusinessHomeActivity home, View button, String name) throws Exception {
        AppRun.click(button);
        quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity release = AppRun.next(home);
        AppRun.click(release.lin_Choose_Type);
        quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseChooseTypeActivity types = AppRun.next(release);
        // The first level lists at least two categories.
        rows(types.recycle_choose_type, 2);
        tap(types.recycle_choose_type, 0, quanpin.ling.com.quanpinzulin.R.id.item_name);
        // Once the first tap has loaded the second level, two more taps pick its first entry and
        // then the first one of the third level.
        AppRun.waitFor(() -> types.secondLevelCategoryId != null);
        tap(types.recycle_choose_type, 0, quanpin.ling.com.quanpinzulin.R.id.item_name);
        tap(types.recycle_choose_type, 0, quanpin.ling.com.quanpinzulin.R.id.item_name);
        release.release_good_title.setText(name);
        // The first cell of the photo list opens the source chooser.
        photo(release, row(release.goods_photo_recycle, 0).findViewById(quanpin.ling.com.quanpinzulin.R.id.im_icon));
        // Once the picture is in, the adapter holds two entries.
        AppRun.waitFor(() -> release.goodsPhotoAdapter.getPhotos().size() == 2);
        return release;
    }

    /** Releases the filled form, then puts the goods up for review from the success screen; their id. */
    static String shelve(Activity form, View releaseButton) throws Exception {
        AppRun.click(releaseButton);
        // The success screen opens only after the release toast.
        AppRun.waitFor(() -> "发布成功".equals(toast()));
        quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity done = AppRun.next(form);
        AppRun.click(done.tv_Main_Up);
        // The dialog's positive button confirms putting the goods up.
        inDialog(app.res.id.ViewIds.btn_pos);
        AppRun.waitFor(() -> "已上架等待审核".equals(toast()));
        return done.goodsId;
    }

    /** Taps the row's view with the id. */
    static void tap(RecyclerView list, int i, int id) throws Exception {
        View v = row(list, i).findViewById(id);
        assertNotNull("no view in row " + i, v);
        AppRun.click(v);
    }

    /** Taps the first view of row i that reacts to a tap (or the row itself). */
    static void tapRow(RecyclerView list, int i) throws Exception {
        View target = clickable(row(list, i));
        assertNotNull("nothing to tap in row " + i, target);
        AppRun.click(target);
    }

    private static View clickable(View view) {
        // Depth first: the view itself, then its children in order. The first one with a click
        // listener wins.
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
        // Texts are joined with "|". Only a TextView's own visibility is checked, so a visible
        // text under a hidden parent is still included.
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the view with the id in the dialog shown last. */
    static void inDialog(int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        AppRun.click(dialog.findViewById(id));
    }

    /**
     * Plays the picture picker the screen started for a result (the stand-in picks the newest images
     * of the Pictures folder) and hands its answer back to the screen.
     */
    static void pickPictures(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // The same start is also in the plain started list; taking it out keeps a later next()
        // from opening the picker again.
        shadowOf(from).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The picker's result code and data go back to the screen as the answer to its request.
        shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle(100);
    }

    /** Taps a view tapped before: the app takes a second tap on it within 500 ms as a double tap, so a person waits. */
    static void clickAgain(View view) throws Exception {
        // 510 ms is just past the app's 500 ms double-tap window.
        Thread.sleep(510);
        AppRun.click(view);
    }

    /** The latest toast's text, or null. */
    static String toast() {
        try {
            return AppRun.toast();
        } catch (Exception e) {
            return null;
        }
    }

    /** Picks a photo for the view that opens the source chooser ("head"): album, then the picker. */
    static void photo(android.support.v4.app.FragmentActivity screen, View opener) throws Exception {
        AppRun.click(opener);
        // The chooser is found by its tag "head"; if it is not shown, chooser is null and the next
        // line throws.
        android.support.v4.app.Fragment chooser = screen.getSupportFragmentManager().findFragmentByTag("head");
        AppRun.click(chooser.getView().findViewById(quanpin.ling.com.quanpinzulin.R.id.rel_album));
        pickPictures(screen);
    }

    /** In the city dialog ("city") the opener showed: the first province, city and district, then 确定. */
    static void pickCity(android.support.v4.app.FragmentActivity screen, View opener) throws Exception {
        AppRun.click(opener);
        quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity city = (quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity)
                screen.getSupportFragmentManager().findFragmentByTag("city");
        // In addressView, child 1 is the list and child 0 is the bar whose child 1 is 确定.
        android.widget.ListView cities = (android.widget.ListView) city.addressView.getChildAt(1);
        for (int i = 0; i < 3; i++) {
            // Three taps on the first entry pick the province, then the city, then the district,
            // as the list refills after each.
            cities.performItemClick(null, 0, 0);
            AppRun.idle(50);
        }
        AppRun.click(((ViewGroup) city.addressView.getChildAt(0)).getChildAt(1));
    }

    /** A small PNG in the device's Pictures folder, which the picture pickers hand back. */
    static File picture(String name) throws Exception {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        // The folder has to exist before the file can be written.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        // The picture is an 8×8 PNG of one colour, enough for a picker to return.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF33CC66);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Types into a field as a person does: focus it, type, then leave it (its focus listeners run). */
    static void type(android.widget.EditText field, String text, View next) {
        field.requestFocus();
        field.setText(text);
        // Moving the focus away runs the field's focus-lost listener.
        next.requestFocus();
        AppRun.idle(50);
    }
}
