// Stand-in for RongCloud IMLib's TextMessage (not served on Maven Central): a plain text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    private String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
