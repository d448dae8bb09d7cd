/*
 * A Runnable that, when which is 4, scrolls the content page's web view to the element whose id is
 * the pdf anchor; any other which does nothing.
 */
package androidx.appcompat.widget;

import com.valmerix.activity.ContentPageActivity_Depricated;

/**
 * The app's runnable in this package: one of its actions on target, chosen by
 * which.
 */
public final class PdfAnchorRunnable implements Runnable {
    public final Object target;
    public final int which;

    public PdfAnchorRunnable(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 4) {
            // Scrolls the content page to its pdf anchor.
            ContentPageActivity_Depricated activity = (ContentPageActivity_Depricated) target;
            // Escaping each apostrophe keeps the anchor inside the quoted id, e.g. ab'c becomes
            // ab\'c; if no element has that id, the if skips the scroll.
            activity.contentView.loadUrl("javascript:(function(){var a=document.getElementById('"
                    + activity.pdfAnchor.replace("'", "\\'") + "');if(a){a.scrollIntoView();}})()");
        }
    }
}
