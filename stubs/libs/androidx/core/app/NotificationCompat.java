package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

/**
 * Stand-in for AndroidX Core's NotificationCompat (an AAR): its builder and styles build the
 * platform's Notification.
 */
public class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final Notification.Builder builder;
        private int color;

        public Builder(Context context, String channelId) {
            this.context = context;
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setColor(int argb) {
            color = argb;
            builder.setColor(argb);
            return this;
        }

        public int getColor() {
            return color;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /**
         * A button; icon 0 means none.
         */
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            Icon image = icon == 0 ? null : Icon.createWithResource(context, icon);
            builder.addAction(new Notification.Action.Builder(image, title, intent).build());
            return this;
        }

        public Builder setStyle(Style style) {
            // A null style throws here, while NotificationCompat's builder takes null as no style.
            builder.setStyle(style.platformStyle());
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    public abstract static class Style {
        abstract Notification.Style platformStyle();
    }

    public static class BigTextStyle extends Style {
        private final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public BigTextStyle setBigContentTitle(CharSequence title) {
            style.setBigContentTitle(title);
            return this;
        }

        public BigTextStyle bigText(CharSequence text) {
            style.bigText(text);
            return this;
        }

        @Override
        Notification.Style platformStyle() {
            return style;
        }
    }

    public static class BigPictureStyle extends Style {
        private final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public BigPictureStyle bigPicture(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        @Override
        Notification.Style platformStyle() {
            return style;
        }
    }
}
