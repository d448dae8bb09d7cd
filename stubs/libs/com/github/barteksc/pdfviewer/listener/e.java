// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (short name e): a is told the document's page count.
package com.github.barteksc.pdfviewer.listener;

public interface e {
    void a(int nbPages);
}
