/*
 * Carries an int type and a boolean flag as an event that is compared and hashed on both.
 */
package app.event;

public final class UserNewEvent {
    public boolean isNewFlag;
    public int type;

    public UserNewEvent(int type, boolean isNewFlag) {
        this.type = type;
        this.isNewFlag = isNewFlag;
    }

    public final boolean isNewFlag() {
        return this.isNewFlag;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserNewEvent) {
                UserNewEvent userNewEvent = (UserNewEvent) obj;
                if (this.type == userNewEvent.type && this.isNewFlag == userNewEvent.isNewFlag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.type * 31;
        boolean flag = this.isNewFlag;
        if (flag) {
            flag = true;
        }
        // Hash is type * 31 plus 1 for true or 0 for false; type 2 gives 63 with the flag set and
        // 62 without it.
        return i + (flag ? 1 : 0);
    }

    public String toString() {
        return "UserNewEvent(type=" + this.type + ", isNewFlag=" + this.isNewFlag + ")";
    }
}
