// Stand-in for AndroidPdfViewer's render listener (short name b): c is told the page that was drawn.
package com.github.barteksc.pdfviewer.listener;

public interface b {
    void c(int page);
}
