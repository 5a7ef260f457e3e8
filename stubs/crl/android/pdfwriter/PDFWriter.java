/*
 * Stand-in for crl.android.pdfwriter's PDFWriter: only the members this app calls; not the
 * library. Writes a real one-page PDF 1.4 document from the text and lines added to it, in PDF's
 * own coordinates (points, origin at the bottom left), with the standard Type1 fonts that setFont
 * names. asString() gives the whole document as a String of one char per byte (ISO-8859-1), which
 * is how its callers write it to a file. Written directly rather than through
 * android.graphics.pdf.PdfDocument because the callers choose PDF fonts by their PDF names and
 * read the document back as a String.
 */
package crl.android.pdfwriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PDFWriter {

    private final int width;
    private final int height;
    private final StringBuilder content = new StringBuilder();
    /** One font dictionary per distinct setFont call; index i is resource /F(i+1). */
    private final List<String> fonts = new ArrayList<>();
    private int currentFont = -1;

    /** A page of the given size in points (1/72 inch). */
    public PDFWriter(int pageWidth, int pageHeight) {
        width = pageWidth;
        height = pageHeight;
    }

    /** E.g. setFont("Type1", "Times-Bold", "WinAnsiEncoding"); text added later uses this font. */
    public void setFont(String subType, String baseFont, String encoding) {
        String font = "<< /Type /Font /Subtype /" + subType + " /BaseFont /" + baseFont
                + " /Encoding /" + encoding + " >>";
        currentFont = fonts.indexOf(font);
        if (currentFont < 0) {
            fonts.add(font);
            currentFont = fonts.size() - 1;
        }
    }

    /** Text whose baseline starts at (leftPosition, topPositionFromBottom). */
    public void addText(int leftPosition, int topPositionFromBottom, int fontSize, String text) {
        if (currentFont < 0) {
            setFont("Type1", "Helvetica", "WinAnsiEncoding");
        }
        content.append("BT /F").append(currentFont + 1).append(' ').append(fontSize).append(" Tf ")
                .append(leftPosition).append(' ').append(topPositionFromBottom).append(" Td (")
                .append(escape(text)).append(") Tj ET\n");
    }

    public void addLine(int fromLeft, int fromBottom, int toLeft, int toBottom) {
        content.append(fromLeft).append(' ').append(fromBottom).append(" m ")
                .append(toLeft).append(' ').append(toBottom).append(" l S\n");
    }

    /** Backslash and brackets escaped; chars outside ISO-8859-1 become '?'. */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(text).toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                out.append('\\').append(c);
            } else {
                out.append(c > 0xFF || c < 0x20 ? '?' : c);
            }
        }
        return out.toString();
    }

    /** The whole PDF document, one char per byte. */
    public String asString() {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        StringBuilder fontRefs = new StringBuilder();
        for (int i = 0; i < fonts.size(); i++) {
            fontRefs.append(" /F").append(i + 1).append(' ').append(5 + i).append(" 0 R");
        }
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                + " /Resources << /Font <<" + fontRefs + " >> >> /Contents 4 0 R >>");
        objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        objects.addAll(fonts);

        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }
}
