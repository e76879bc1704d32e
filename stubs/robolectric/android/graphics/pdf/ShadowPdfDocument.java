package android.graphics.pdf;

import static org.robolectric.Shadows.shadowOf;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the PDF renderer, which Robolectric lacks: PdfDocument keeps the text drawn on each
 * finished page and writes that text, one drawn string a line, as the document. Registered for
 * every test in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument realDocument;

    private final StringBuilder text = new StringBuilder();

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int pageWidth, int pageHeight,
                                          int contentLeft, int contentTop, int contentRight, int contentBottom) {
        return 1;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Unlike Android, this does not check that the document is open and the page is its
        // current one.
        ShadowCanvas canvas = shadowOf(page.getCanvas());
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            text.append(canvas.getDrawnTextEvent(i).text).append('\n');
        }
        // Without this, startPage refuses a next page; the page never joins getPages().
        ReflectionHelpers.setField(realDocument, "mCurrentPage", null);
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        out.write(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Implementation
    protected void nativeFinishPage(long page) {
    }

    @Implementation
    protected void nativeClose(long document) {
    }
}
