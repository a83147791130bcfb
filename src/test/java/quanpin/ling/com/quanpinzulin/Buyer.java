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

import org.robolectric.android.controller.ActivityController;

/** Helpers of the customer order tests: screens kept with their life cycle, lists, dialogs. */
public final class Buyer {

    /**
     * Only static helpers; never instantiated.
     */
    private Buyer() {
    }

    /** Logs a customer in as AppRun.login does, keeping the home screen so that back() can resume it. */
    public static quanpin.ling.com.quanpinzulin.activity.HomeActivity login(String phone) throws Exception {
        return AppRun.login(phone, api.endpoints.ApiEndpoints.customerType00);
    }

    /** Adds the member's first address (their default) through mine, settings and the address list. */
    public static void address(quanpin.ling.com.quanpinzulin.activity.HomeActivity home) throws Exception {
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(home.findViewById(R.id.im_set));
        quanpin.ling.com.quanpinzulin.activity.myactivity.SetActivity set = AppRun.next(home);
        AppRun.click(set.findViewById(R.id.rel_myaddress));
        quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity list = AppRun.next(set);
        AddressesTest.add(list, "孙七", "13800006900", "文三路7号");
        // Closing both screens leaves home as the one a later back(home) resumes.
        list.finish();
        set.finish();
    }

    /** The screen comes to the front again (the one above it closed): it pauses and resumes. */
    public static void back(Activity to) throws Exception {
        // Only the controller holding this screen is paused and resumed, so code that runs on
        // resume, such as list reloads, runs again.
        for (ActivityController<? extends Activity> c : AppRun.open) {
            if (c.get() == to) c.pause().resume();
        }
        // Gives the work posted by the resume time to run.
        AppRun.idle(100);
    }

    /** The dialog fragment shown under the tag. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        // A dialog's show() commits its transaction later, so without idling first,
        // findFragmentByTag can still return null.
        AppRun.idle(100);
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        // The cast is unchecked: a wrong type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) f;
    }

    /** The first fragment of the type anywhere under the activity. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    /**
     * Depth first: each fragment is tested before its children, in the manager's order. Returns
     * null when nothing matches.
     */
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
        // The wait's result is ignored; returning the count actually reached lets the caller's
        // assert show it, and -1 means no adapter was set.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of row i, laid out the way the screen shows it. */
    static View row(RecyclerView list, int i) {
        // Rows get view holders only after a layout pass. The width is fixed at 480, the height is
        // up to 4000 and at least 800; rows outside that height have no holder and fail the
        // assert.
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
        // For example, texts "a", "" and "b" give "a|b", because empty texts are skipped.
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first list under the view. */
    public static RecyclerView list(View view) {
        // Depth first; the view itself counts. Returns null when there is no list.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list of the order tab's fragment once it holds n rows. */
    public static RecyclerView tab(FragmentActivity orders, Class<? extends Fragment> type, int n) throws Exception {
        Fragment f = fragment(orders, type);
        // The fragment's view, its list and the adapter can all appear late, so each is looked up
        // again on every round.
        AppRun.waitFor(() -> f.getView() != null && list(f.getView()) != null && list(f.getView()).getAdapter() != null
                && list(f.getView()).getAdapter().getItemCount() == n);
        RecyclerView list = list(f.getView());
        assertNotNull(type.getSimpleName() + " has no list", list);
        // The count is asserted again because the wait's result is not checked; a missing adapter
        // counts as 0.
        org.junit.Assert.assertEquals(type.getSimpleName() + " rows", n, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        return list;
    }

    /** Buys one of the goods through its detail, forgetting the screens left started meanwhile: the order's code. */
    public static String buy(String goodsId) throws Exception {
        quanpin.ling.com.quanpinzulin.activity.DetailActivity detail = RentTest.detail(goodsId);
        AppRun.click(detail.tv_detail_now);
        quanpin.ling.com.quanpinzulin.popwindow.ProductNumBuyActivity chooser = dialog(detail, "type");
        AppRun.waitFor(() -> chooser.sku != null);
        // Screens started so far are forgotten, so the screen this click starts is the one next()
        // finds.
        AppRun.leaveScreens();
        AppRun.click(chooser.btn_Rent);
        quanpin.ling.com.quanpinzulin.activity.order.ConfirmOfSingleOrdersBuyActivity confirm = AppRun.next(detail);
        // The shop and the receiver (the address from address()) must both have loaded before
        // submitting.
        AppRun.waitFor(() -> confirm.shopDetail != null && confirm.receiverName != null);
        // The protocol box is tapped before the submit, as RentTest.submit does.
        AppRun.click(confirm.protocol_layout);
        // Forgets the confirm screen's earlier starts, so orderCode() reads the one the submit
        // causes.
        AppRun.leaveScreens();
        AppRun.click(confirm.im_submittion);
        return orderCode(confirm);
    }

    /** Rents the goods for one unit of time as buy() does: the order's code. */
    public static String rent(String goodsId) throws Exception {
        quanpin.ling.com.quanpinzulin.activity.DetailActivity detail = RentTest.detail(goodsId);
        // A term of 1.
        quanpin.ling.com.quanpinzulin.popwindow.ProductNumActivity chooser = RentTest.chooseTerm(detail, 1);
        AppRun.leaveScreens();
        AppRun.click(chooser.btn_Rent);
        quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfSingleOrdersActivity confirm = AppRun.next(detail);
        AppRun.waitFor(() -> confirm.shopDetail != null && confirm.receiverName != null);
        AppRun.click(confirm.protocol_layout);
        // Same reason as in buy().
        AppRun.leaveScreens();
        AppRun.click(confirm.im_submittion);
        return orderCode(confirm);
    }

    /** The code of the order the confirm screen placed, carried by the screen its submit opens. */
    private static String orderCode(Activity confirm) throws Exception {
        // A one-element array lets the lambda store its result, since lambdas capture only
        // effectively final locals.
        String[] code = new String[1];
        AppRun.waitFor(() -> {
            // getNextStartedActivity removes the intent from the shadow's queue. Intents without
            // an orderCode are dropped, and the screen found here is no longer there for
            // AppRun.next(confirm).
            Intent next = shadowOf(confirm).getNextStartedActivity();
            if (next != null && next.getStringExtra("orderCode") != null) code[0] = next.getStringExtra("orderCode");
            return code[0] != null;
        });
        // Null when no code arrived before the wait ended.
        return code[0];
    }

    /** Taps the positive button of the question the app asked last. */
    static void yes() throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no question asked", d);
        // The support and framework alert dialogs are unrelated classes. Any other Dialog type
        // fails with ClassCastException.
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppRun.idle(100);
    }

    /** Clicks the view after forgetting the toasts shown so far, so that toast() waits for a new one. */
    static void click(View view) throws Exception {
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(view);
    }

    /** Waits for the toast with the text. */
    static boolean toast(String text) throws Exception {
        // Returns false when time runs out, so callers must assert the result themselves.
        return AppRun.waitFor(() -> {
            try {
                return text.equals(AppRun.toast());
            } catch (Exception e) {
                return false;
            }
        });
    }
}
