// Stand-in for AndroidPdfViewer's OnLoadCompleteListener: loadComplete is told the document's page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
