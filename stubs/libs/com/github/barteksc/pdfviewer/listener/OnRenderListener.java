// Stand-in for AndroidPdfViewer's OnRenderListener: onInitiallyRendered is told when the document is first drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
