package com.dradetro.message;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the message platform (mail, SMS and fax; an outside server, not part of this
 * project): {@link #send} writes each message as a file into the outbox folder that
 * {@code message.outbox} in btms.properties names, and reports the result.
 */
public class MessagePlatform {

    public enum Channel {
        MAIL, SMS, FAX
    }

    /** The result of a send: success or failure. */
    public static class SendResult {

        private final boolean success;

        SendResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    private final Path outbox;

    public MessagePlatform(String outbox) {
        this.outbox = Paths.get(outbox);
    }

    /**
     * Writes the message as a new file "&lt;channel&gt;-&lt;number&gt;.txt" in the outbox: the channel,
     * recipient (mail address, mobile or fax number), copies (where there are any) and title lines, a
     * blank line, the content, then the attachment where there is one.
     */
    public SendResult send(Channel channel, String recipient, String[] cc, String title, String content,
            String attachment) {
        if (recipient == null || recipient.trim().isEmpty()) {
            return new SendResult(false);
        }
        String message = "channel: " + channel + "\nto: " + recipient
                + (cc == null || cc.length == 0 ? "" : "\ncc: " + String.join(", ", cc))
                + "\ntitle: " + (title == null ? "" : title)
                + "\n\n" + (content == null ? "" : content)
                + (attachment == null ? "" : "\n\nattachment:\n" + attachment);
        try {
            Files.createDirectories(outbox);
            Files.write(Files.createTempFile(outbox, channel + "-", ".txt"), message.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new SendResult(false);
        }
        return new SendResult(true);
    }
}
