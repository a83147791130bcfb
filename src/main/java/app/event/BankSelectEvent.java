package app.event;

/**
 * Event carrying the bank picked in the bank list and which field it is for (chooseType).
 */
public final class BankSelectEvent {
    /**
     * Lets one bank list feed several fields; each subscriber matches it against its own field.
     */
    public int chooseType;
    public String bankName;

    public BankSelectEvent(int chooseType, String bankName) {
        this.chooseType = chooseType;
        this.bankName = bankName;
    }

    public final int getChooseType() {
        return this.chooseType;
    }

    public final String getBankName() {
        return this.bankName;
    }
}
