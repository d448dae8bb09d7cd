// Stand-in for AndroidPdfViewer's PDFView (no renderer): load() counts the document's pages in its bytes, tells onLoad the count and onRender that the first page (0) is shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public static final class Configurator {
        private final byte[] bytes;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public void load() {
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                return;
            }
            int pages = 0;
            // Counts "/Type /Page" entries and skips "/Pages"; pages inside compressed object
            // streams are not seen, so such a file counts 0.
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
            if (pages > 0 && onRender != null) {
                // Passes 0, while the library passes the document's page count to
                // onInitiallyRendered.
                onRender.onInitiallyRendered(0);
            }
        }
    }
}
