/*
 * Cycles a view through an out animation and an in animation while stepping an index over a shared
 * list of strings, and reports each step to a listener. All state is static and reached through
 * the Companion object, so every caller shares one index, one list and one flag. startOrderOut
 * advances the index and plays order_report_out. When that animation ends, it reports the new
 * index and chains into startOrderIn, which plays order_report_in and then calls onOrderIn.
 * Setting the flag to -1 stops further animations, though the index still advances.
 */
package app.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;

public final class OrderReportAnimator {
    public static final OrderReportAnimatorCompanion Companion = new OrderReportAnimatorCompanion(null);
    /**
     * Shared list whose size bounds the index; setItems replaces it as a whole and rejects null.
     */
    public static List<String> items = new ArrayList();
    /**
     * Index into items; startOrderOut resets it to 0 once it passes items.size() - 1.
     */
    public static int subCount = 0;
    public static Thread thread;
    /**
     * At -1, startOrderOut skips the animation and both listener callbacks; any other value,
     * including the default 0, lets it run.
     */
    public static int threadStarFlag;

    /**
     * Callbacks fired when each animation ends; onOrderOut receives the index as it reads at that
     * moment.
     */
    public interface OrderOutInListener {
        void onOrderIn();

        void onOrderOut(int subCount);
    }

    public static final class OrderReportAnimatorCompanion {
        public OrderReportAnimatorCompanion() {
        }

        /**
         * Constructor taking a DefaultConstructorMarker argument; it just delegates to the no-argument constructor.
         */
        public OrderReportAnimatorCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getSubCount() {
            return OrderReportAnimator.subCount;
        }

        public final List<String> getItems() {
            return OrderReportAnimator.items;
        }

        public final Thread getThread() {
            return OrderReportAnimator.thread;
        }

        public final int getThreadStarFlag() {
            return OrderReportAnimator.threadStarFlag;
        }

        public final void setSubCount(int i) {
            OrderReportAnimator.subCount = i;
        }

        public final void setItems(List<String> list) {
            Intrinsics.checkParameterIsNotNull(list, "<set-?>");
            OrderReportAnimator.items = list;
        }

        public final void setThreadStarFlag(int i) {
            OrderReportAnimator.threadStarFlag = i;
        }

        public final void startOrderIn(Context context, View view, final OrderOutInListener orderOutInListener) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(orderOutInListener, "orderOutInListener");
            // The in-step ends by calling onOrderIn only; it neither touches the index nor checks
            // the flag.
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.order_report_in);
            view.startAnimation(loadAnimation);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    orderOutInListener.onOrderIn();
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
        }

        public final void startOrderOut(final Context context, final View view, final OrderOutInListener orderOutInListener) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(orderOutInListener, "orderOutInListener");
            // Wraps the index: with three items it runs 1, 2, 0, 1. With an empty list size() - 1
            // is -1, so it resets to 0 on every call.
            setSubCount(getSubCount() + 1);
            if (getSubCount() > getItems().size() - 1) {
                setSubCount(0);
            }
            // At -1 the index has already moved, but no animation, callback or chained in-step
            // happens.
            if (getThreadStarFlag() != -1) {
                Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.order_report_out);
                view.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        // The index is re-read when the animation ends, so the listener sees any
                        // setSubCount made while it ran. Calling startOrderIn afterwards completes
                        // the out-then-in pair on the same view.
                        orderOutInListener.onOrderOut(OrderReportAnimator.Companion.getSubCount());
                        OrderReportAnimator.Companion.startOrderIn(context, view, orderOutInListener);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        }
    }
}
