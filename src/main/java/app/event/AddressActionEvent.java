package app.event;

import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;

/**
 * Posted by the delivery-way and address pickers: type says which choice was made and address is
 * the picked address, or null.
 */
public final class AddressActionEvent {
    public int type;
    /**
     * Null when the choice carries no address, so subscribers must check before use.
     */
    public ReceiverGoodAddressList.ResponseDataBean address;

    public AddressActionEvent(int type, ReceiverGoodAddressList.ResponseDataBean address) {
        this.type = type;
        this.address = address;
    }

    public final int getType() {
        return this.type;
    }

    public final ReceiverGoodAddressList.ResponseDataBean getAddress() {
        return this.address;
    }
}
