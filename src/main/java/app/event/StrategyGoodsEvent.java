/*
 * Wraps one strategy goods details bean as an event. Equality and hash are delegated entirely to
 * that bean, so two events match exactly when their beans are equal.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import quanpin.ling.com.quanpinzulin.bean.GoodsStrategyBean;

public final class StrategyGoodsEvent {
    /**
     * Public and mutable; the constructor rejects null, but a later assignment can store null, and
     * both equals and hashCode handle that.
     */
    public GoodsStrategyBean.StrategyGoodsDetailsBean data;

    public StrategyGoodsEvent(GoodsStrategyBean.StrategyGoodsDetailsBean strategyGoodsDetailsBean) {
        // The bean is passed to Intrinsics.c with the name "data" before it is stored.
        Intrinsics.checkParameterIsNotNull(strategyGoodsDetailsBean, "data");
        this.data = strategyGoodsDetailsBean;
    }

    public final GoodsStrategyBean.StrategyGoodsDetailsBean getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrategyGoodsEvent) {
                StrategyGoodsEvent strategyGoodsEvent = (StrategyGoodsEvent) obj;
                if (Intrinsics.areEqual(this.data, strategyGoodsEvent.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        GoodsStrategyBean.StrategyGoodsDetailsBean strategyGoodsDetailsBean = this.data;
        // Yields 0 for a null bean, so hashCode stays consistent with equals counting two nulls as
        // equal.
        return strategyGoodsDetailsBean != null ? strategyGoodsDetailsBean.hashCode() : 0;
    }

    public String toString() {
        return "StrategyGoodsEvent(data=" + this.data + ")";
    }
}
