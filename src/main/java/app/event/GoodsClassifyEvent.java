/*
 * Value-style events built on the Kotlin Intrinsics helpers. The outer class holds a category
 * choice as a type, three names and a third-level id; the nested class holds a type and a list of
 * receiver addresses. Each defines equals, hashCode and toString over all of its fields, so two
 * events with the same values compare equal and hash alike. The fields are public and mutable, so
 * changing one after an event is used as a hash key changes its hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;

public final class GoodsClassifyEvent {
    public String categoryIdThree;
    public String firstName;
    public String secondName;
    public String threeName;
    public int type;

    /**
     * Address-list event; equality compares type and the list by Intrinsics.a, so it depends on the
     * list's and elements' equals.
     */
    public static final class GoodsAddAddressEvent {
        /**
         * Held as given, so later changes to the caller's list show up in this event's equality
         * and hash.
         */
        public List<? extends ReceiverGoodAddressList.ResponseDataBean> addlistData;
        public int type;

        public GoodsAddAddressEvent(int type, List<? extends ReceiverGoodAddressList.ResponseDataBean> list) {
            // The list is passed to Intrinsics.c; an empty list is still accepted.
            Intrinsics.checkParameterIsNotNull(list, "addlistData");
            this.type = type;
            this.addlistData = list;
        }

        /**
         * Returns the stored list itself; the cast only narrows the wildcard type and checks
         * nothing about the elements.
         */
        public final List<ReceiverGoodAddressList.ResponseDataBean> getAddlistData() {
            return (List<ReceiverGoodAddressList.ResponseDataBean>) this.addlistData;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GoodsAddAddressEvent) {
                    GoodsAddAddressEvent goodsAddAddressEvent = (GoodsAddAddressEvent) obj;
                    if (this.type == goodsAddAddressEvent.type && Intrinsics.areEqual(this.addlistData, goodsAddAddressEvent.addlistData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields as type * 31 + listHash, with 0 for a null list; for type 2 and
            // an empty list, whose hash is 1, this gives 63.
            int i = this.type * 31;
            List<? extends ReceiverGoodAddressList.ResponseDataBean> list = this.addlistData;
            return i + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            return "GoodsAddAddressEvent(type=" + this.type + ", addlistData=" + this.addlistData + ")";
        }
    }

    public GoodsClassifyEvent(int type, String firstName, String secondName, String threeName, String categoryIdThree) {
        // Only the three names go to Intrinsics.c; categoryIdThree is stored without that call, so it may
        // be null.
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(secondName, "secondName");
        Intrinsics.checkParameterIsNotNull(threeName, "threeName");
        this.type = type;
        this.firstName = firstName;
        this.secondName = secondName;
        this.threeName = threeName;
        this.categoryIdThree = categoryIdThree;
    }

    public final String getCategoryIdThree() {
        return this.categoryIdThree;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getSecondName() {
        return this.secondName;
    }

    public final String getThreeName() {
        return this.threeName;
    }

    public boolean equals(Object obj) {
        // Returns true at once on identity; otherwise the type must match and each of the four
        // strings must be equal, with two nulls counting as equal.
        if (this != obj) {
            if (obj instanceof GoodsClassifyEvent) {
                GoodsClassifyEvent goodsClassifyEvent = (GoodsClassifyEvent) obj;
                if (this.type == goodsClassifyEvent.type && Intrinsics.areEqual(this.firstName, goodsClassifyEvent.firstName) && Intrinsics.areEqual(this.secondName, goodsClassifyEvent.secondName) && Intrinsics.areEqual(this.threeName, goodsClassifyEvent.threeName) && Intrinsics.areEqual(this.categoryIdThree, goodsClassifyEvent.categoryIdThree)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order as ((((type * 31 + h1) * 31 + h2) * 31 + h3) * 31 + h4), where
        // a null field adds 0 and overflow wraps as int. With type 1 and all four strings set to
        // null through the public fields, the result is 31^4 = 923521.
        int i = this.type * 31;
        String first = this.firstName;
        int categoryHash = 0;
        int firstHash = (i + (first != null ? first.hashCode() : 0)) * 31;
        String second = this.secondName;
        int secondHash = (firstHash + (second != null ? second.hashCode() : 0)) * 31;
        String third = this.threeName;
        int thirdHash = (secondHash + (third != null ? third.hashCode() : 0)) * 31;
        String category = this.categoryIdThree;
        if (category != null) {
            categoryHash = category.hashCode();
        }
        return thirdHash + categoryHash;
    }

    public String toString() {
        return "GoodsClassifyEvent(type=" + this.type + ", firstName=" + this.firstName + ", secondName=" + this.secondName + ", threeName=" + this.threeName + ", categoryIdThree=" + this.categoryIdThree + ")";
    }
}
