/*
 * Carries four ints (type, position, comment count and collect count) as an event that is compared
 * and hashed on all four. Only type and commentNum have getters; the other two are read through
 * the public fields.
 */
package app.event;

public final class StrategyCommentEvent {
    public int collectNum;
    public int commentNum;
    public int position;
    public int type;

    public StrategyCommentEvent(int type, int position, int commentNum, int collectNum) {
        this.type = type;
        this.position = position;
        this.commentNum = commentNum;
        this.collectNum = collectNum;
    }

    public final int getComment() {
        return this.commentNum;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrategyCommentEvent) {
                StrategyCommentEvent strategyCommentEvent = (StrategyCommentEvent) obj;
                if (this.type == strategyCommentEvent.type && this.position == strategyCommentEvent.position && this.commentNum == strategyCommentEvent.commentNum && this.collectNum == strategyCommentEvent.collectNum) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier fold in field order; for type 1, position 2, commentNum 3 and
        // collectNum 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.type * 31) + this.position) * 31) + this.commentNum) * 31) + this.collectNum;
    }

    public String toString() {
        return "StrategyCommentEvent(type=" + this.type + ", position=" + this.position + ", commentNum=" + this.commentNum + ", collectNum=" + this.collectNum + ")";
    }
}
